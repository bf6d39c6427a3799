// Stand-in for com.android.billingclient.api.SkuDetails of Google Play Billing (the older product
// details; the app only declares an always empty list of them).
package com.android.billingclient.api;

public class SkuDetails {
}
