/* Stand-in for the Yandex Mobile Ads SDK, which no registry here serves: no network, no real ads. */
package com.yandex.mobile.ads.banner;

public final class AdSize {

    public static AdSize stickySize(int width) {
        // The width is ignored here, unlike the SDK, which sizes the banner from it.
        return new AdSize();
    }
}
