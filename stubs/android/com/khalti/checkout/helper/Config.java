// Stand-in for the Khalti checkout SDK's com.khalti.checkout.helper.Config (not served here): what one checkout is for
// and whom it answers, built by Config.Builder.
package com.khalti.checkout.helper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class Config {
    final String publicKey, productId, productName;
    final long amount;
    final OnCheckOutListener listener;
    List<PaymentPreference> paymentPreferences = new ArrayList<>();
    Map<String, Object> additionalData = new HashMap<>();
    String productUrl, mobile;

    private Config(String publicKey, String productId, String productName, long amount, OnCheckOutListener listener) {
        this.publicKey = publicKey;
        this.productId = productId;
        this.productName = productName;
        this.amount = amount;
        this.listener = listener;
    }

    public static final class Builder {
        private final Config config;

        /** @param amount in paisa */
        public Builder(String publicKey, String productId, String productName, Long amount, OnCheckOutListener listener) {
            config = new Config(publicKey, productId, productName, amount, listener);
        }

        public Builder paymentPreferences(List<PaymentPreference> preferences) {
            config.paymentPreferences = preferences;
            return this;
        }

        public Builder additionalData(Map<String, Object> data) {
            config.additionalData = data;
            return this;
        }

        public Builder productUrl(String url) {
            config.productUrl = url;
            return this;
        }

        public Builder mobile(String mobile) {
            config.mobile = mobile;
            return this;
        }

        public Config build() {
            return config;
        }
    }
}
