package app.player.defaults;

import com.yandex.mobile.ads.impl.r8;

/**
 * Default method bodies for {@link r8}.
 */
public final class AudioDefaults {

    /**
     * Both callbacks ignore their arguments, whatever the volume or session id.
     */
    public static void onVolumeChanged(r8 listener, float volume) {

    }

    public static void onAudioSessionIdChanged(r8 listener, int audioSessionId) {

    }
}
