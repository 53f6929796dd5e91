/*
 * Checks how many windows TimelineDefaults.onTimelineChanged reads from a new timeline: window 0
 * exactly once when the timeline has one window, and none when it has two. A subclass of the wg0
 * timeline logs each index passed to its a method before delegating, so the log holds every window
 * that was read.
 */
package app.player.defaults;

import static org.junit.Assert.assertEquals;

import com.yandex.mobile.ads.impl.wg0;

import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

public class TimelineDefaultsTest {

    /** Records which windows it is asked for. */
    private static class Timeline extends wg0 {
        final List<Integer> asked = new ArrayList<>();

        Timeline(Object... windows) {
            super(windows);
        }

        @Override
        public c a(int index, c window, long position) {
            asked.add(index);
            return super.a(index, window, position);
        }
    }

    @Test
    public void asksForTheFirstWindowOnlyOfASingleWindowTimeline() {
        Timeline single = new Timeline("w0");
        TimelineDefaults.onTimelineChanged(null, single, 0);
        assertEquals(List.of(0), single.asked);

        Timeline two = new Timeline("w0", "w1");
        TimelineDefaults.onTimelineChanged(null, two, 0);
        assertEquals(List.of(), two.asked);
    }
}
