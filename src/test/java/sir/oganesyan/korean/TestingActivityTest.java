/*
 * Plays TestingActivity through its questions by tapping answer buttons. It checks the question
 * counter, the feedback line, and the ResultActivity intent with its extras, which is started
 * after the last answer. It also checks the back and restart buttons. Right answers come from the
 * activity's own phraseTables, whose rows pair a question with its right answer. The answer helper
 * finds the matching button among the four.
 */
package sir.oganesyan.korean;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.Button;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TestingActivityTest {

    /**
     * Ids of the four answer buttons that answer searches.
     */
    private static final int[] ANSWERS = {R.id.answer1, R.id.answer2, R.id.answer3, R.id.answer4};

    private static TestingActivity open(int topic) {
        return Robolectric.buildActivity(TestingActivity.class, new Intent().putExtra("topicNum", topic)).setup().get();
    }

    private static String text(TestingActivity test, int id) {
        return ((TextView) test.findViewById(id)).getText().toString();
    }

    /** The one answer button that holds the text, or, with right false, one that doesn't. */
    private static Button answer(TestingActivity test, String rightAnswer, boolean right) {
        Button found = null;
        int holding = 0;
        // Scans all four buttons, even after a match, so the number holding the right answer can
        // be checked.
        for (int id : ANSWERS) {
            Button button = test.findViewById(id);
            if (button.getText().toString().equals(rightAnswer)) {
                holding++;
                if (right) found = button;
            } else if (!right) {
                // With right false, the last button that lacks the text is the one kept.
                found = button;
            }
        }
        // Fails if the right answer is missing or appears on more than one button.
        assertEquals("buttons holding the right answer", 1, holding);
        assertNotNull(found);
        return found;
    }

    @Test
    public void answeringEveryQuestionRightOpensTheResults() {
        // Runs all 14 topics, each through its full table.
        for (int topic = 0; topic < 14; topic++) {
            TestingActivity test = open(topic);
            // Uses the activity's own table, so its rows follow the order in which this screen
            // asks the questions.
            String[][] rows = test.phraseTables[topic];
            for (int i = 0; i < rows.length; i++) {
                // The counter shows the question's number, the num_of_count text and the total,
                // such as the first of 7 questions.
                assertEquals((i + 1) + " " + test.getString(R.string.num_of_count) + " " + rows.length, text(test, R.id.questionNumber));
                assertEquals(rows[i][0], text(test, R.id.question));
                answer(test, rows[i][1], true).performClick();
                assertEquals(test.getString(R.string.right_answer), text(test, R.id.answerResult));
            }
            // No further tap is needed, because the last answer itself starts ResultActivity and
            // finishes this screen.
            Intent result = shadowOf(test).getNextStartedActivity();
            assertEquals(ResultActivity.class.getName(), result.getComponent().getClassName());
            assertTrue(test.isFinishing());
            // With every answer right, plus and countAnswer both equal the number of questions,
            // and no mistakes are passed.
            assertEquals(rows.length, result.getIntExtra("plus", -1));
            assertEquals(rows.length, result.getIntExtra("countAnswer", -1));
            assertEquals(topic, result.getIntExtra("topicNum", -1));
            assertEquals(14, result.getIntExtra("topicCount", -1));
            assertEquals("", result.getStringExtra("error_words"));
            assertEquals(0, result.getIntExtra("error_words_count", -1));
        }
    }

    @Test
    public void aWrongAnswerShowsTheRightOneAndIsLogged() {
        TestingActivity test = open(3);
        String[][] rows = test.phraseTables[3];
        // Picks any button other than the right one for the first question of topic 3.
        Button wrong = answer(test, rows[0][1], false);
        String chosen = wrong.getText().toString();
        wrong.performClick();
        // The feedback names the right answer after the error_answer text.
        assertEquals(test.getString(R.string.error_answer) + " " + rows[0][1], text(test, R.id.answerResult));
        for (int i = 1; i < rows.length; i++) {
            answer(test, rows[i][1], true).performClick();
        }
        Intent result = shadowOf(test).getNextStartedActivity();
        assertEquals(rows.length - 1, result.getIntExtra("plus", -1));
        assertEquals(1, result.getIntExtra("error_words_count", -1));
        // A mistake entry reads "1) question (right answer), ", followed by error_you_answer and
        // the chosen text, and it ends in a blank line.
        assertEquals("1) " + rows[0][0] + " (" + rows[0][1] + "), " + test.getString(R.string.error_you_answer) + " " + chosen + "\n\n",
                result.getStringExtra("error_words"));
    }

    @Test
    public void restartBeginsAgainAndBackOpensTheTopics() {
        TestingActivity test = open(4);
        // Back is tapped first, and getNextStartedActivity removes the intent it returns, so the
        // later call sees only the intent from restart.
        test.findViewById(R.id.back).performClick();
        assertEquals(MainActivity.class.getName(), shadowOf(test).getNextStartedActivity().getComponent().getClassName());
        test.findViewById(R.id.restart).performClick();
        // Restart finishes this screen and opens a new TestingActivity for topic 4.
        assertTrue(test.isFinishing());
        Intent again = shadowOf(test).getNextStartedActivity();
        assertEquals(TestingActivity.class.getName(), again.getComponent().getClassName());
        assertEquals(4, again.getIntExtra("topicNum", -1));
    }
}
