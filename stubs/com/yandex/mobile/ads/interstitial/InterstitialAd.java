/* Stand-in for the Yandex Mobile Ads SDK, which no registry here serves: no network, no real ads. */
package com.yandex.mobile.ads.interstitial;

import android.content.Context;

import com.yandex.mobile.ads.common.AdRequest;

/** A blank interstitial: loadAd reports onAdLoaded, show reports onAdShown. */
public class InterstitialAd {

    private InterstitialAdEventListener listener;

    public InterstitialAd(Context context) {
    }

    public void setBlockId(String blockId) {
    }

    public void setInterstitialAdEventListener(InterstitialAdEventListener listener) {
        this.listener = listener;
    }

    public void loadAd(AdRequest request) {
        if (listener != null) {
            listener.onAdLoaded();
        }
    }

    public void show() {
        if (listener != null) {
            // Shows nothing but still reports onAdShown, unlike the SDK, which displays a
            // full-screen ad.
            listener.onAdShown();
        }
    }
}
