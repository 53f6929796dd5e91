package app.player.defaults;

import com.yandex.mobile.ads.impl.ma;

/**
 * Default method body for {@link ma.f_2}.
 */
public final class ItemDefaults {


    /**
     * Empty body; the entry is neither read nor stored.
     */
    public static void onMetadataEntry(ma.f_2 entry) {

    }
}
