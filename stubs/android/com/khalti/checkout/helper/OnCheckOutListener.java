// Stand-in for the Khalti checkout SDK's com.khalti.checkout.helper.OnCheckOutListener (not served here): the outcome
// of KhaltiCheckOut.show().
package com.khalti.checkout.helper;

import java.util.Map;

public interface OnCheckOutListener {
    void onError(String action, Map<String, String> errorMap);

    void onSuccess(Map<String, Object> data);
}
