/*
 * An empty Serializable bean; it declares no fields or methods of its own.
 */
package com.soltebex.txutils.network.model;

public class SimpleDoctorBean extends BaseBean {
}
