/* Stand-in for the timeline type of the Yandex Mobile Ads SDK, named by app.player.defaults. */
package com.yandex.mobile.ads.impl;

/** A timeline of windows; each window carries one value. */
public class wg0 {

    private final Object[] windows;

    public wg0(Object... windows) {
        this.windows = windows;
    }

    /** The number of windows. */
    public int c() {
        return windows.length;
    }

    /** Fills the given window with window {@code index} and returns it. */
    public c a(int index, c window, long defaultPositionProjectionUs) {
        window.c = windows[index];
        return window;
    }

    public static class c {
        public Object c;
    }
}
