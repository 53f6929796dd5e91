package app.player.defaults;

import com.yandex.mobile.ads.impl.wh;

/**
 * Default method body for {@link wh}.
 */
public final class PreparedDefaults {

    public static boolean isPrepared(wh mediaPeriod){
        // Always false, whatever the state of mediaPeriod.
        return false;
    }
}
