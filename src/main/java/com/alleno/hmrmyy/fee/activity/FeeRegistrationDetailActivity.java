package com.alleno.hmrmyy.fee.activity;

import com.github.mzule.activityrouter.annotation.Router;

/**
 * @说明: 挂号详情：按 id 查询的一条挂号（与挂号缴费明细同一页面）
 */
@Router("fee/register_detail")
public class FeeRegistrationDetailActivity extends FeePay0DetailActivity {
}
