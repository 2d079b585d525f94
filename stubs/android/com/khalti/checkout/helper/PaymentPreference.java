// Stand-in for the Khalti checkout SDK's com.khalti.checkout.helper.PaymentPreference (not served here).
package com.khalti.checkout.helper;

public enum PaymentPreference { KHALTI }
