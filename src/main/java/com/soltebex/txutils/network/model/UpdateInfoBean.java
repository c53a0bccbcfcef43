package com.soltebex.txutils.network.model;

public class UpdateInfoBean extends BaseBean {
}
