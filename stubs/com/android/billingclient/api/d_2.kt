// Stand-in for Google Play Billing: d_2 is the app's R8 name of BillingResult.
package com.android.billingclient.api

typealias d_2 = BillingResult
