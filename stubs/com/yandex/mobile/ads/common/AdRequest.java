/* Stand-in for the Yandex Mobile Ads SDK, which no registry here serves: no network, no real ads. */
package com.yandex.mobile.ads.common;

public final class AdRequest {

    public static final class Builder {

        public AdRequest build() {
            return new AdRequest();
        }
    }
}
