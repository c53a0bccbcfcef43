/*
 * The common Serializable root that every model bean here extends; it adds no members of its own.
 */
package com.soltebex.txutils.network.model;

import java.io.Serializable;

public class BaseBean implements Serializable {
}
