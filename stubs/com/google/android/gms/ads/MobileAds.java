// Stand-in for the Google Mobile Ads SDK, which no registry here serves: an ad service is not
// rebuilt. It keeps the calls that rehber and yazi make and does nothing.
package com.google.android.gms.ads;

import android.content.Context;

public class MobileAds {
    public static void initialize(Context context, String applicationCode) {
    }
}
