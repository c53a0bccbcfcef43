/*
 * An empty Serializable bean with no members beyond those of BaseBean.
 */
package com.soltebex.txutils.network.model;

public class NotifiStateBean extends BaseBean {
}
