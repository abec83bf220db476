// Stand-in for Play Billing ProxyBillingActivityV2 (library code, not available here).
package com.android.billingclient.api;

import android.app.Activity;
import android.os.ResultReceiver;

public class ProxyBillingActivityV2 extends Activity {
    public ResultReceiver f;
}
