// Stand-in for the eSewa SDK's com.esewa.android.sdk.payment.ESewaPaymentActivity (a payment service, not rebuilt):
// takes no payment and finishes at once with RESULT_CANCELED (result 2 with a message when the configuration or payment
// extra is missing). Only a test may make the next start answer paid, through payNext().
package com.esewa.android.sdk.payment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import org.json.JSONException;
import org.json.JSONObject;

public class ESewaPaymentActivity extends Activity {
    private static final String EXTRA_CONFIGURATION = "com.esewa.android.sdk.config";
    private static final String EXTRA_PAYMENT = "com.esewa.android.sdk.payment";
    private static final String EXTRA_RESULT_MESSAGE = "com.esewa.android.sdk.paymentConfirmation";
    private static final int RESULT_EXTRAS_INVALID = 2;
    private static String nextReferenceId;

    /** Test hook: the next start of this activity answers RESULT_OK, paid under this reference id. */
    public static synchronized void payNext(String referenceId) {
        nextReferenceId = referenceId;
    }

    private static synchronized String takeNextReferenceId() {
        String referenceId = nextReferenceId;
        nextReferenceId = null;
        return referenceId;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ESewaConfiguration configuration = getIntent().getParcelableExtra(EXTRA_CONFIGURATION);
        ESewaPayment payment = getIntent().getParcelableExtra(EXTRA_PAYMENT);
        String referenceId = takeNextReferenceId();
        if (configuration == null || payment == null) {
            setResult(RESULT_EXTRAS_INVALID, new Intent().putExtra(EXTRA_RESULT_MESSAGE, "Invalid payment configuration or payment details"));
        } else if (referenceId == null) {
            setResult(RESULT_CANCELED);
        } else {
            setResult(RESULT_OK, new Intent().putExtra(EXTRA_RESULT_MESSAGE, confirmation(configuration, payment, referenceId)));
        }
        finish();
    }

    private static String confirmation(ESewaConfiguration configuration, ESewaPayment payment, String referenceId) {
        try {
            return new JSONObject()
                    .put("productId", payment.productId)
                    .put("productName", payment.productName)
                    .put("totalAmount", payment.amount)
                    .put("environment", configuration.environment)
                    .put("message", new JSONObject().put("successMessage", "Payment completed successfully"))
                    .put("transactionDetails", new JSONObject()
                            .put("referenceId", referenceId)
                            .put("status", "COMPLETE")
                            .put("date", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(new Date())))
                    .toString();
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }
}
