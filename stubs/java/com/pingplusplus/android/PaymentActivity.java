// Stand-in for the Ping++ SDK's payment screen: answers at once with the result Pingpp holds for
// it (unpaid unless a test said otherwise). A paid answer posts the charge.succeeded event to the
// webhook address the charge names before it returns.
package com.pingplusplus.android;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.Charset;

public class PaymentActivity extends Activity {
    static final String EXTRA_CHARGE = "charge";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Unlike the Ping++ SDK, which passes the charge to a payment channel's app, this opens no
        // channel and takes the result from Pingpp.nextResult.
        final String result = Pingpp.nextResult == null ? "cancel" : Pingpp.nextResult;
        Pingpp.nextResult = null;
        if (!"success".equals(result)) {
            Toast.makeText(this, "cancel".equals(result) ? "支付已取消" : "支付失败", Toast.LENGTH_SHORT).show();
            answer(result, "cancel".equals(result) ? "user_cancelled" : "payment_failed");
            return;
        }
        final String charge = getIntent().getStringExtra(EXTRA_CHARGE);
        new Thread(new Runnable() {
            @Override
            public void run() {
                // Ping++ sends webhooks from its servers; here the device posts the event itself
                // and reports fail unless the post gets 200.
                final String error = notifyPaid(charge);
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        answer(error == null ? "success" : "fail", error == null ? "" : error);
                    }
                });
            }
        }).start();
    }

    private void answer(String payResult, String errorMsg) {
        Intent data = new Intent();
        data.putExtra("pay_result", payResult);
        data.putExtra("error_msg", errorMsg);
        setResult(RESULT_OK, data);
        finish();
    }

    /** Posts {"type":"charge.succeeded","data":{"object":charge}} to the charge's webhook; null when it was taken. */
    private static String notifyPaid(String charge) {
        try {
            JSONObject object = new JSONObject(charge);
            JSONObject event = new JSONObject().put("type", "charge.succeeded")
                    .put("data", new JSONObject().put("object", object));
            HttpURLConnection connection = (HttpURLConnection) new URL(object.getString("webhook")).openConnection();
            connection.setRequestMethod("POST");
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type", "application/json");
            OutputStream out = connection.getOutputStream();
            out.write(event.toString().getBytes(Charset.forName("UTF-8")));
            out.close();
            int status = connection.getResponseCode();
            connection.disconnect();
            return status == 200 ? null : "webhook_" + status;
        } catch (JSONException | IOException e) {
            return "invalid_charge";
        }
    }
}
