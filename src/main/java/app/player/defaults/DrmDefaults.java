package app.player.defaults;

import com.yandex.mobile.ads.impl.pl;
import com.yandex.mobile.ads.impl.vx;

/**
 * Default method bodies for {@link vx.b}; both return null.
 */
public final class DrmDefaults {

    /**
     * Both methods return null, so callers must check before use.
     */
    public static byte[] getOfflineLicenseKeySetId(vx.b session) {
        return null;
    }

    public static pl getFormat(vx.b session) {
        return null;
    }
}
