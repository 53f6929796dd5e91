/*
 * Default handlers for a p60.a player listener; every method except onTimelineChanged has an empty
 * body.
 */
package app.player.defaults;

import com.yandex.mobile.ads.impl.fj;
import com.yandex.mobile.ads.impl.hh0;
import com.yandex.mobile.ads.impl.lh0;
import com.yandex.mobile.ads.impl.n60;
import com.yandex.mobile.ads.impl.p60;
import com.yandex.mobile.ads.impl.wg0;

/**
 * Default method bodies for {@link p60.a}.
 */
public final class TimelineDefaults {


    public static void onPlayerError(p60.a listener, fj error){

    }


    public static void onTracksChanged(p60.a playerListener, hh0 trackGroups, lh0 trackSelections){
    }

    public static void onPlaybackParametersChanged(p60.a playerListener, n60 playbackParameters){ }

    /**
     * Unlike the other methods here, this one dereferences timeline, so a null timeline throws
     * NullPointerException.
     */
    public static void onTimelineChanged(p60.a playerListener, wg0 timeline, int reason){
        // Only when timeline.c() returns 1 does it call timeline.a with index 0, a new wg0.c and
        // 0L, and take field c of the result into a local. The reason argument is not read.
        if (timeline.c() == 1){
            Object windowValue = timeline.a(0, new wg0.c(), 0L).c;
        }
    }

    public static void onLoadingChanged(p60.a playerListener, boolean isLoading){ }

    public static void onPlayerStateChanged(p60.a playerListener, boolean whenReady, int state){ }

    public static void onSeekProcessed(p60.a playerListener){ }


    public static void onRepeatModeChanged(p60.a playerListener, int repeatMode) {

    }

    public static void onShuffleModeChanged(p60.a playerListener, boolean shuffleEnabled) {

    }

    public static void onPlaybackSuppressionReasonChanged(p60.a playerListener, int reason) {

    }
}
