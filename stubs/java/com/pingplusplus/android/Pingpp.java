// Stand-in for the Ping++ payment SDK (com.pingplusplus.android): a billing service that is not
// rebuilt here. No wallet app is opened and nothing is charged: the payment screen answers
// "cancel" (unpaid). Only a test may make the next payment answer otherwise, through
// answerNextPayment; a "success" answer first tells the server the charge was paid, as the
// service's webhook would.
package com.pingplusplus.android;

import android.app.Activity;
import android.content.Intent;

public class Pingpp {
    public static final int REQUEST_CODE_PAYMENT = 1;

    static String nextResult;

    /** For tests: the pay_result the next payment hands back ("success", "fail", "cancel"). */
    public static void answerNextPayment(String payResult) {
        nextResult = payResult;
    }

    /** Starts the payment of a charge (the JSON the server made); the result comes back to the
     * activity's onActivityResult with REQUEST_CODE_PAYMENT. */
    public static void createPayment(Activity activity, String charge) {
        Intent intent = new Intent(activity, PaymentActivity.class);
        intent.putExtra(PaymentActivity.EXTRA_CHARGE, charge);
        activity.startActivityForResult(intent, REQUEST_CODE_PAYMENT);
    }
}
