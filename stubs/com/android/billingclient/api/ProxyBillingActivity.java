// Stand-in for com.android.billingclient.api.ProxyBillingActivity of Google Play Billing, which shows
// Play's purchase screen from the BUY_INTENT. There is no Play Store here: the stand-in client has
// already answered the flow (see a_2), so this activity closes at once.
package com.android.billingclient.api;

import android.app.Activity;
import android.os.Bundle;

public class ProxyBillingActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        finish();
    }
}
