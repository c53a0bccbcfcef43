package com.alleno.hmrmyy.fee.model;

/**
 * 费用历史接口返回model: 未缴费
 */

public class FeeUnPay {

}
