package com.soltebex.txutils.network.model;

/**
 * A bean with no members, serializable through BaseBean.
 */
public class SurveyBean extends BaseBean {
}
