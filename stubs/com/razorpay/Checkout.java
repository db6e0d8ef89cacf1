// Stand-in for Razorpay Checkout's com.razorpay.Checkout: billing can't happen here, so every payment
// stays unpaid: open() reports onPaymentError to the activity.
package com.razorpay;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import org.json.JSONObject;

public class Checkout {
    public static final int PAYMENT_CANCELED = 0;

    public void setImage(int drawableRes) {
    }

    public void setKeyID(String keyId) {
    }

    public void open(final Activity activity, JSONObject options) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (activity instanceof PaymentResultListener) {
                    ((PaymentResultListener) activity).onPaymentError(PAYMENT_CANCELED,
                            "{\"error\":{\"code\":\"BAD_REQUEST_ERROR\",\"description\":\"Payment was not completed.\","
                                    + "\"reason\":\"payment_cancelled\"}}");
                }
            }
        });
    }
}
