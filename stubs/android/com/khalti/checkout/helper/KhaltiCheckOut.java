// Stand-in for the Khalti checkout SDK's com.khalti.checkout.helper.KhaltiCheckOut (a payment service, not rebuilt):
// show() takes no payment and answers the listener's onError on the main looper. Only a test may make the next show()
// answer paid, through payNext().
package com.khalti.checkout.helper;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public class KhaltiCheckOut {
    private static String[] nextPaid;
    private final Config config;

    public KhaltiCheckOut(Context context, Config config) {
        this.config = config;
    }

    /** Test hook: the next show() answers onSuccess with this token and transaction idx. */
    public static synchronized void payNext(String token, String idx) {
        nextPaid = new String[]{token, idx};
    }

    private static synchronized String[] takeNextPaid() {
        String[] paid = nextPaid;
        nextPaid = null;
        return paid;
    }

    public void show() {
        String[] paid = takeNextPaid();
        new Handler(Looper.getMainLooper()).post(() -> {
            if (paid == null) {
                config.listener.onError("payment", Collections.singletonMap("detail",
                        "Khalti payments are not available in this build; nothing was paid."));
                return;
            }
            Map<String, Object> data = new HashMap<>();
            data.put("token", paid[0]);
            data.put("idx", paid[1]);
            data.put("amount", config.amount);
            data.put("product_identity", config.productId);
            data.put("product_name", config.productName);
            data.put("mobile", config.mobile);
            config.listener.onSuccess(data);
        });
    }
}
