/* Stand-in for the Yandex Mobile Ads SDK, which no registry here serves: no network, no real ads. */
package com.yandex.mobile.ads.banner;

import com.yandex.mobile.ads.common.AdRequestError;

public interface BannerAdEventListener {

    void onAdLoaded();

    void onAdFailedToLoad(AdRequestError error);

    void onLeftApplication();

    void onReturnedToApplication();
}
