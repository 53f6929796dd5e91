package app.player.defaults;

import com.yandex.mobile.ads.impl.d90;

/**
 * Default method bodies for {@link d90}.
 */
public final class VolumeDefaults {

    /**
     * Does nothing; any volume value, in range or not, is ignored.
     */
    public static void setVolume(d90 volumeControl, float volume){
    }

}
