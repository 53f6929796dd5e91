/*
 * Static empty handlers for a vm0 video listener, covering size, frame, format, decoder and enable
 * or disable events; none reads its arguments.
 */
package app.player.defaults;

import android.view.Surface;

import com.yandex.mobile.ads.impl.pl;
import com.yandex.mobile.ads.impl.sf;
import com.yandex.mobile.ads.impl.vm0;

/**
 * Default method bodies for {@link vm0}.
 */
public final class VideoSizeDefaults {

    public static void onVideoSizeChanged(vm0 listener, int width, int height,
                                          int rotationDegrees, float pixelRatio) {

    }

    /**
     * This form takes a long timeUs besides the count, unlike the two-argument onDroppedFrames in
     * DecoderDefaults.
     */
    public static void onDroppedFrames(vm0 listener, int droppedFrames, long timeUs) {
    }

    public static void onRenderedFirstFrame(vm0 listener, Surface surface) {


    }

    public static void onVideoInputFormatChanged(vm0 listener, pl format) {
    }

    public static void onVideoDisabled(vm0 listener, sf counters) {
    }

    /**
     * Same parameter list as the String overload of onDecoderInitialized in DecoderDefaults.
     */
    public static void onVideoDecoderInitialized(vm0 listener, String name,
                                                 long currentTimeMillis, long millis) {
    }

    public static void onVideoEnabled(vm0 listener, sf counters) {
    }
}
