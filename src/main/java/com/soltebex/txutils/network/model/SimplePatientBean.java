/*
 * Serializable but empty; all it has comes from BaseBean.
 */
package com.soltebex.txutils.network.model;

public class SimplePatientBean extends BaseBean {
}
