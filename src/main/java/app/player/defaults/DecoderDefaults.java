/*
 * Static empty handlers for a t8 listener; each ignores its arguments and returns nothing.
 */
package app.player.defaults;

import com.yandex.mobile.ads.impl.pl;
import com.yandex.mobile.ads.impl.sf;
import com.yandex.mobile.ads.impl.t8;

/**
 * Default method bodies for {@link t8}.
 */
public final class DecoderDefaults {

    public static void onDroppedFrames(t8 listener, int droppedFrames) {

    }

    /**
     * This onDecoderInitialized overload takes an int and two longs, and the one below takes a
     * String and two longs, so the argument types decide which empty body is bound.
     */
    public static void onDecoderInitialized(t8 listener, int mediaBuffer,
                                            long mediaBufferLen, long mediaBufferLen2) {

    }

    public static void onInputFormatChanged(t8 listener, pl format) {

    }

    public static void onDecoderEnabled(t8 listener, sf counters) {

    }

    public static void onDecoderInitialized(t8 listener, String name,
                                            long currentTimeMillis, long millis) {

    }

    public static void onDecoderDisabled(t8 listener, sf counters) {
    }
}
