// Stand-in for the Google Mobile Ads SDK's ad listener (see MobileAds): no ad ever loads, so
// onAdLoaded is never called.
package com.google.android.gms.ads;

public abstract class AdListener {
    public void onAdLoaded() {
    }
}
