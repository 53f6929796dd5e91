package app.player.defaults;

import com.yandex.mobile.ads.impl.kh0;

/**
 * Default method body for {@link kh0}.
 */
public final class CueDefaults {

    /**
     * Empty body; cue updates passed here are dropped.
     */
    public static void onCues(kh0 cueListener){ }
}
