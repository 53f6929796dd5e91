/*
 * Checks ResultActivity, built from the extras a finished test sends. These are plus right answers
 * out of countAnswer questions, the topic number, a topic count of 14, and the text and count of
 * the missed phrases. The tests cover the result line with its rating picture and text, how
 * test_result.txt keeps each topic's best score, the list of mistakes behind a button, and the
 * restart and back buttons. Setting up one activity through open is enough to update the saved
 * file.
 */
package sir.oganesyan.korean;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.FileInputStream;

@RunWith(RobolectricTestRunner.class)
public class ResultActivityTest {

    private static ResultActivity open(int plus, int count, int topic, String errors, int errorCount) {
        Intent intent = new Intent().putExtra("plus", plus).putExtra("countAnswer", count).putExtra("topicNum", topic)
                .putExtra("topicCount", 14).putExtra("error_words", errors).putExtra("error_words_count", errorCount);
        return Robolectric.buildActivity(ResultActivity.class, intent).setup().get();
    }

    private static String text(ResultActivity result, int id) {
        return ((TextView) result.findViewById(id)).getText().toString();
    }

    private static String savedResults() throws Exception {
        try (FileInputStream in = RuntimeEnvironment.getApplication().openFileInput("test_result.txt")) {
            return new String(in.readAllBytes());
        }
    }

    @Test
    public void showsTheResultAndTheRatingOfItsBand() {
        // Each row gives a score out of 10, followed by the drawable and the rating string
        // expected for it.
        int[][] bands = {
                {4, R.drawable.very_bad, R.string.result_very_bad},
                {5, R.drawable.bad, R.string.result_bad},
                {7, R.drawable.good, R.string.result_good},
                {10, R.drawable.fine, R.string.result_fine},
        };
        for (int[] band : bands) {
            ResultActivity result = open(band[0], 10, 0, "", 0);
            // With 10 questions the percentage is the score times 10, so 7 gives "(70%)".
            assertEquals("Правильных ответов " + band[0] + " из 10 (" + band[0] * 10 + "%)", text(result, R.id.testResult));
            // The shadow of the shown drawable tells which resource it was created from.
            assertEquals(band[1], shadowOf(((ImageView) result.findViewById(R.id.image_result)).getDrawable()).getCreatedFromResId());
            assertEquals(result.getString(band[2]), text(result, R.id.result_rating));
            // With no missed phrases, the button that reveals them is hidden.
            assertEquals(View.GONE, result.findViewById(R.id.show_error_words).getVisibility());
        }
    }

    @Test
    public void keepsTheBestScoreOfEachTopic() throws Exception {
        // Topic 2 scores 3 of 7, so the file gets 14 entries, with 3 in place 2 and 0 everywhere
        // else.
        open(3, 7, 2, "", 0);
        assertEquals("0#0#3#0#0#0#0#0#0#0#0#0#0#0#", savedResults());
        // A higher score of 5 replaces the stored 3.
        open(5, 7, 2, "", 0);
        assertEquals("0#0#5#0#0#0#0#0#0#0#0#0#0#0#", savedResults());
        // A lower score of 4 leaves the stored 5 in place.
        open(4, 7, 2, "", 0);
        assertEquals("0#0#5#0#0#0#0#0#0#0#0#0#0#0#", savedResults());
    }

    @Test
    public void showsTheMistakesOnRequest() {
        // Two missed phrases, each ending in a blank line, with error_words_count set to 2.
        ResultActivity result = open(5, 7, 1, "1) a (b), c\n\n2) d (e), f\n\n", 2);
        View button = result.findViewById(R.id.show_error_words);
        assertEquals(View.VISIBLE, button.getVisibility());
        // The button's label carries the count of mistakes in brackets.
        assertEquals(result.getString(R.string.show_error_words) + " (2)", text(result, R.id.show_error_words));
        // A tap hides the result line and the button and shows the scrolling list, which holds the
        // text exactly as it was passed.
        button.performClick();
        assertEquals(View.GONE, button.getVisibility());
        assertEquals(View.GONE, result.findViewById(R.id.testResult).getVisibility());
        assertEquals(View.VISIBLE, result.findViewById(R.id.scroll_error_words).getVisibility());
        assertEquals("1) a (b), c\n\n2) d (e), f\n\n", text(result, R.id.error_words));
    }

    @Test
    public void restartRepeatsTheTestAndBackOpensTheTopics() {
        ResultActivity result = open(5, 7, 6, "", 0);
        // Restart starts TestingActivity again for the same topic, and back goes to MainActivity.
        result.findViewById(R.id.restart).performClick();
        Intent again = shadowOf(result).getNextStartedActivity();
        assertEquals(TestingActivity.class.getName(), again.getComponent().getClassName());
        assertEquals(6, again.getIntExtra("topicNum", -1));
        result.findViewById(R.id.back).performClick();
        assertEquals(MainActivity.class.getName(), shadowOf(result).getNextStartedActivity().getComponent().getClassName());
    }
}
