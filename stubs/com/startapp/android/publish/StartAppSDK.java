/*
 * Stand-in for the StartApp ad SDK, which no registry here serves. It holds only the member
 * that the app calls and shows no ads.
 */
package com.startapp.android.publish;

import android.app.Activity;

public class StartAppSDK {

    public static void init(Activity activity, String appId, boolean option) {
    }
}
