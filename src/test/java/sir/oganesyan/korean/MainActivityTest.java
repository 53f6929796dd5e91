/*
 * Checks MainActivity's topic list against a saved results file. There is one row per topic with
 * an icon and the topic's name, and the privacy text has clickable links. A tap on a row opens
 * Speaker with the topic's number and its saved best result. The file test_result.txt holds one
 * score per topic, each followed by '#', and saveResults writes it before the activity is built,
 * because the activity reads it during setup. A file that does not hold exactly one number per
 * topic gives 0, even for a topic whose own entry is a valid number.
 */
package sir.oganesyan.korean;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.text.method.LinkMovementMethod;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.FileOutputStream;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * MODE_PRIVATE replaces any earlier content of the file, so each call leaves only the given
     * text.
     */
    private static void saveResults(String text) throws Exception {
        try (FileOutputStream out = RuntimeEnvironment.getApplication().openFileOutput("test_result.txt", Context.MODE_PRIVATE)) {
            out.write(text.getBytes());
        }
    }

    /** Taps topic row k of a fresh topic list and returns the intent it starts. */
    private static Intent tapTopic(int k) {
        // A new activity is built on every call, so it reads the file as the latest saveResults
        // left it.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        LinearLayout list = activity.findViewById(R.id.topic_button_list);
        list.getChildAt(k).performClick();
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void listsTheTopicsAndOpensOneWithItsSavedResult() throws Exception {
        // Entry i is i, so the result forwarded for a topic shows which entry was read.
        saveResults("0#1#2#3#4#5#6#7#8#9#10#11#12#13#");
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        String[] names = activity.getResources().getStringArray(R.array.slider_items);
        LinearLayout list = activity.findViewById(R.id.topic_button_list);
        // The 14 rows match the 14 entries saved above.
        assertEquals(14, list.getChildCount());
        for (int i = 0; i < names.length; i++) {
            LinearLayout row = (LinearLayout) list.getChildAt(i);
            // Each row holds the ImageView icon at child 0 and the name's TextView at child 1.
            assertNotNull(((ImageView) row.getChildAt(0)).getDrawable());
            assertEquals(names[i], ((TextView) row.getChildAt(1)).getText().toString());
        }
        TextView privacy = activity.findViewById(R.id.privacy_policy);
        // LinkMovementMethod is what makes links in that text respond to taps.
        assertTrue(privacy.getMovementMethod() instanceof LinkMovementMethod);

        list.getChildAt(5).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(Speaker.class.getName(), next.getComponent().getClassName());
        assertEquals(5, next.getIntExtra("topicNum", -1));
        // Topic 5 gets entry 5 of the file as its result.
        assertEquals(5, next.getIntExtra("topicResult", -1));
    }

    @Test
    public void savedResultsThatDontFitTheTopicsCountAsZero() throws Exception {
        // The file has three entries for 14 topics, so topic 1 gets 0 even though its entry reads
        // 5.
        saveResults("4#5#6#");
        assertEquals(0, tapTopic(1).getIntExtra("topicResult", -1));
        // The file has 14 entries, but the second is not a number, so topic 0 gets 0 instead of
        // its entry 4.
        saveResults("4#x#6#7#8#9#10#11#12#13#14#15#16#17#");
        assertEquals(0, tapTopic(0).getIntExtra("topicResult", -1));
    }
}
