/*
 * An empty Serializable bean that adds nothing to BaseBean.
 */
package com.soltebex.txutils.network.model;

public class JsonBean extends BaseBean {
}
