/* Stand-in for a player type of the Yandex Mobile Ads SDK, named by app.player.defaults. */
package com.yandex.mobile.ads.impl;

public interface p60 {

    interface a {
    }
}
