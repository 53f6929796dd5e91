/*
 * Empty handlers for a gm0 track listener; none reads its ints, float or listener, and all three
 * return nothing.
 */
package app.player.defaults;

import com.yandex.mobile.ads.impl.gm0;

/**
 * Default method bodies for {@link gm0}.
 */
public final class TrackDefaults {

    public static void onTracksChanged(gm0 trackListener){}

    public static void onTrackSelected(gm0 trackListener, int trackGroupCount, int trackGroupSize){ }

    public static void onTrackSizeChanged(gm0 trackListener, int firstValue, int secondValue, int thirdValue, float ratio){}

}
