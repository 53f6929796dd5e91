/*
 * Checks Speaker, the screen opened for one topic with topicNum and its best saved score,
 * topicResult. It lists the topic's phrases from Phrases.topics() and shows either the best result
 * or a completion note. It also starts the topic's test, returns home, counts openings in
 * count_open_ads_file.txt and uses large text styles on wide screens. Each row of word_list holds
 * a "#n" label and the two strings of phrase n-1.
 */
package sir.oganesyan.korean;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.res.TypedArray;
import android.widget.LinearLayout;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.FileInputStream;

@RunWith(RobolectricTestRunner.class)
public class SpeakerTest {

    private static Speaker open(int topic, int result) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), Speaker.class)
                .putExtra("topicNum", topic).putExtra("topicResult", result);
        return Robolectric.buildActivity(Speaker.class, intent).setup().get();
    }

    private static String text(Speaker speaker, int id) {
        return ((TextView) speaker.findViewById(id)).getText().toString();
    }

    /**
     * Returns the texts of every child of row i of word_list, in order.
     */
    private static String[] row(Speaker speaker, int i) {
        LinearLayout row = (LinearLayout) ((LinearLayout) speaker.findViewById(R.id.word_list)).getChildAt(i);
        String[] texts = new String[row.getChildCount()];
        for (int j = 0; j < texts.length; j++) {
            texts[j] = ((TextView) row.getChildAt(j)).getText().toString();
        }
        return texts;
    }

    @Test
    public void listsTheTopicsPhrasesAndStartsItsTest() {
        Speaker speaker = open(2, 3);
        String[][] phrases = Phrases.topics()[2];
        assertEquals(phrases.length, ((LinearLayout) speaker.findViewById(R.id.word_list)).getChildCount());
        // Rows are numbered from 1, so row 0 shows "#1" and row 6 shows "#7".
        assertArrayEquals(new String[]{"#1", phrases[0][0], phrases[0][1]}, row(speaker, 0));
        assertArrayEquals(new String[]{"#7", phrases[6][0], phrases[6][1]}, row(speaker, 6));
        // 3 of 7 is 42.9%, rounded up.
        assertEquals(speaker.getString(R.string.best_result) + ": 3 " + speaker.getString(R.string.num_of_count) + " 7 (43%)",
                text(speaker, R.id.result_topic_test));

        // Start opens TestingActivity for the same topic, and backHome then opens MainActivity.
        speaker.findViewById(R.id.start).performClick();
        Intent test = shadowOf(speaker).getNextStartedActivity();
        assertEquals(TestingActivity.class.getName(), test.getComponent().getClassName());
        assertEquals(2, test.getIntExtra("topicNum", -1));
        speaker.findViewById(R.id.backHome).performClick();
        assertEquals(MainActivity.class.getName(), shadowOf(speaker).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aFullScoreShowsTheTopicComplete() {
        // A result equal to the number of phrases counts as a full score.
        Speaker speaker = open(0, Phrases.topics()[0].length);
        assertEquals(speaker.getString(R.string.complete_result), text(speaker, R.id.result_topic_test));
    }

    @Test
    public void everySecondOpeningShowsTheInterstitial() throws Exception {
        StringBuilder counts = new StringBuilder();
        // Opens the screen three times in a row and reads the counter file after each opening.
        for (int i = 0; i < 3; i++) {
            open(0, 0);
            try (FileInputStream in = RuntimeEnvironment.getApplication().openFileInput("count_open_ads_file.txt")) {
                counts.append(new String(in.readAllBytes()));
            }
        }
        // The count goes 1, 2 and then back to 1, so it starts over after reaching 2.
        assertEquals("121", counts.toString());
    }

    @Test
    public void aTestRunLeavesThePhraseListInItsOrder() {
        // Copies the outer array before any test runs, so any later in-place reordering of
        // Phrases.topics()[1] shows up as a mismatch.
        String[][] phrases = Phrases.topics()[1].clone();
        for (int i = 0; i < 5; i++) {
            // Five test screens for topic 1 are set up and left without any answers.
            Robolectric.buildActivity(TestingActivity.class, new Intent().putExtra("topicNum", 1)).setup();
        }
        Speaker speaker = open(1, 0);
        for (int i = 0; i < phrases.length; i++) {
            assertEquals(phrases[i][0], row(speaker, i)[1]);
        }
    }

    @Test
    @Config(qualifiers = "w1600dp-h900dp-mdpi")
    public void wideScreensUseTheLargeStyles() {
        Speaker speaker = open(0, 0);
        LinearLayout row = (LinearLayout) ((LinearLayout) speaker.findViewById(R.id.word_list)).getChildAt(0);
        Context context = RuntimeEnvironment.getApplication();
        // Reads the textSize that scroll_word_original_large defines, in pixels.
        TypedArray large = context.obtainStyledAttributes(R.style.scroll_word_original_large, new int[]{android.R.attr.textSize});
        // The phrase's TextView at child 1 must use that size; the 0.01 margin allows for float
        // rounding.
        assertEquals(large.getDimension(0, 0), ((TextView) row.getChildAt(1)).getTextSize(), 0.01);
        // recycle hands the TypedArray back for reuse, so it must not be read after this call.
        large.recycle();
    }
}
