/*
 * Runs a multiple-choice quiz over one topic's phrase table. onCreate reads the topic index from
 * the launching intent, may reorder some of the table's rows, shows the first question and wires
 * four answer buttons to one shared listener. Each click scores the answer against column 1 of the
 * current row, appends mistakes to a text log and either calls showQuestion for the next row or
 * hands the totals to ResultActivity. Question position lives in the static phraseCounter, so
 * onCreate must reset it before showQuestion runs.
 */
package sir.oganesyan.korean;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

public class TestingActivity extends AppCompatActivity {

    /**
     * Static, so it outlives any single screen in the process; onCreate sets it back to 0, or a
     * new run would start where the last one stopped.
     */
    public static int phraseCounter = 0;

    public String[][] introductionPhrases;

    public String[][] greetingPhrases;

    /**
     * Indexed as [topic][row][column]: column 0 is the prompt shown to the user and column 1 is
     * the expected answer.
     */
    public String[][][] phraseTables = Phrases.topics();

    /**
     * Grows with one entry per wrong answer and is sent to ResultActivity as "error_words".
     */
    public String errorWords = "";
    public int errorCount = 0;
    public int correctCount = 0;
    public int topicNum = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_testing);

        // Defaults to topic 0 when the intent carries no "topicNum" extra.
        topicNum = getIntent().getIntExtra("topicNum", 0);

        phraseCounter = 0;
        // Swaps done through this reference change rows inside phraseTables, so showQuestion and
        // the click handler see the new order.
        String[][] selectedTopic = phraseTables[topicNum];

        // Randomly shuffle some of the topic's phrases before the test starts
        double w = Math.random() * 10;
        // Math.random() * 10 lies in [0, 10). This branch takes (2, 5); the next condition only
        // gets [5, 8), since (4, 5) is taken here; at w <= 2 or w >= 8 the order stays as given.
        // Either swap set touches rows 1 to 6, so the topic needs at least 7 rows.
        if (w > 2 && w < 5) {
            String[] buffer = selectedTopic[1];
            selectedTopic[1] = selectedTopic[3];
            selectedTopic[3] = buffer;
            buffer = selectedTopic[2];
            selectedTopic[2] = selectedTopic[4];
            selectedTopic[4] = buffer;
            buffer = selectedTopic[5];
            selectedTopic[5] = selectedTopic[6];
            selectedTopic[6] = buffer;
        } else if (w > 4 && w < 8) {
            String[] buffer = selectedTopic[1];
            selectedTopic[1] = selectedTopic[5];
            selectedTopic[5] = buffer;
            buffer = selectedTopic[3];
            selectedTopic[3] = selectedTopic[4];
            selectedTopic[4] = buffer;
            buffer = selectedTopic[2];
            selectedTopic[2] = selectedTopic[6];
            selectedTopic[6] = buffer;
        }
        showQuestion(phraseCounter);

        Button answerButton1 = (Button) findViewById(R.id.answer1);
        Button answerButton2 = (Button) findViewById(R.id.answer2);
        Button answerButton3 = (Button) findViewById(R.id.answer3);
        Button answerButton4 = (Button) findViewById(R.id.answer4);

        View.OnClickListener answerButtonOnClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Button clickedButton = (Button) view;

                // Matching is by the button's visible text against the current row's answer
                // column.
                if (phraseTables[topicNum][phraseCounter][1].equals(clickedButton.getText())) {
                    correctCount += 1;
                    String answerTextToSet = getResources().getString(R.string.right_answer);
                    TextView answerResult = (TextView) findViewById(R.id.answerResult);
                    answerResult.setText(answerTextToSet);
                } else {
                    String answerTextToSet = getResources().getString(R.string.error_answer) + " " + phraseTables[topicNum][phraseCounter][1];
                    TextView answerResult = (TextView) findViewById(R.id.answerResult);
                    answerResult.setText(answerTextToSet);
                    errorCount += 1;
                    // For the first mistake this builds "1) prompt (answer), " plus the
                    // error_you_answer string, the chosen text and a blank line.
                    String updatedErrorResult = errorCount + ") " + phraseTables[topicNum][phraseCounter][0] + " (" + phraseTables[topicNum][phraseCounter][1] + "), "
                            + getResources().getString(R.string.error_you_answer) + " " + clickedButton.getText().toString() + "\n\n";
                    errorWords += updatedErrorResult;
                }
                // Advanced before the end check, so after the last row it equals the table length.
                phraseCounter += 1;

                // The test ends once every row has been asked. Only then are the results passed to
                // ResultActivity, and this screen closes.
                if (phraseCounter >= phraseTables[topicNum].length) {
                    Intent resultIntent = new Intent(TestingActivity.this, ResultActivity.class);
                    resultIntent.putExtra("plus", correctCount);
                    // "countAnswer" is the total number of rows, letting ResultActivity compare it
                    // with "plus", the number of correct answers.
                    resultIntent.putExtra("countAnswer", phraseTables[topicNum].length);
                    resultIntent.putExtra("topicNum", topicNum);
                    resultIntent.putExtra("topicCount", phraseTables.length);
                    resultIntent.putExtra("error_words", errorWords);
                    resultIntent.putExtra("error_words_count", errorCount);
                    startActivity(resultIntent);
                    // Closes the quiz so the back key from the results does not return to the
                    // finished test.
                    finish();
                } else {
                    showQuestion(phraseCounter);
                }
            }
        };

        answerButton1.setOnClickListener(answerButtonOnClickListener);
        answerButton2.setOnClickListener(answerButtonOnClickListener);
        answerButton3.setOnClickListener(answerButtonOnClickListener);
        answerButton4.setOnClickListener(answerButtonOnClickListener);

        Button restartButton = (Button) findViewById(R.id.restart);
        restartButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Relaunching with the same intent keeps topicNum, while the new instance resets
                // its counters and picks a new random row order.
                Intent intent = getIntent();
                finish();
                startActivity(intent);
            }
        });

        Button back = (Button) findViewById(R.id.back);
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens the main screen without finishing this one.
                Intent main = new Intent(TestingActivity.this, MainActivity.class);
                startActivity(main);
            }
        });
    }

    public void showQuestion(int i) {
        TextView questionCount = (TextView) findViewById(R.id.questionNumber);
        // i + 1 is added as an int before string concatenation, so i = 0 in a 10-row topic reads
        // "1 <num_of_count> 10".
        questionCount.setText(i + 1 + " " + getResources().getString(R.string.num_of_count) + " " + phraseTables[topicNum].length);

        TextView question = (TextView) findViewById(R.id.question);
        question.setText(phraseTables[topicNum][i][0]);

        Button answerButton1 = (Button) findViewById(R.id.answer1);
        Button answerButton2 = (Button) findViewById(R.id.answer2);
        Button answerButton3 = (Button) findViewById(R.id.answer3);
        Button answerButton4 = (Button) findViewById(R.id.answer4);

        // The right answer goes on a random button; the others take neighbouring phrases' answers
        double w1 = Math.random() * 10;
        // From row 4 on, the three wrong choices are the answers of the three preceding rows.
        if (i > 3) {
            // Correct-button odds for i > 3: w1 < 3 puts it on button 1 (30%), [3, 7) on button 2
            // (40%), [7, 9) on button 3 (20%), [9, 10) on button 4 (10%).
            if (w1 < 3) {
                answerButton1.setText(phraseTables[topicNum][i][1]);
                answerButton2.setText(phraseTables[topicNum][i - 1][1]);
                answerButton3.setText(phraseTables[topicNum][i - 2][1]);
                answerButton4.setText(phraseTables[topicNum][i - 3][1]);
            } else if (w1 > 2 && w1 < 7) {
                answerButton1.setText(phraseTables[topicNum][i - 1][1]);
                answerButton2.setText(phraseTables[topicNum][i][1]);
                answerButton3.setText(phraseTables[topicNum][i - 2][1]);
                answerButton4.setText(phraseTables[topicNum][i - 3][1]);
            } else if (w1 > 6 && w1 < 9) {
                answerButton1.setText(phraseTables[topicNum][i - 1][1]);
                answerButton2.setText(phraseTables[topicNum][i - 3][1]);
                answerButton3.setText(phraseTables[topicNum][i][1]);
                answerButton4.setText(phraseTables[topicNum][i - 2][1]);
            } else {
                answerButton1.setText(phraseTables[topicNum][i - 2][1]);
                answerButton2.setText(phraseTables[topicNum][i - 3][1]);
                answerButton3.setText(phraseTables[topicNum][i - 1][1]);
                answerButton4.setText(phraseTables[topicNum][i][1]);
            }
        } else {
            // For rows 0 to 3 the wrong choices come from the next three rows; row 3 reads row 6,
            // so this branch also needs at least 7 rows. Here the odds are button 4 at 30%, button
            // 1 at 40%, button 2 at 20% and button 3 at 10%.
            if (w1 < 3) {
                answerButton1.setText(phraseTables[topicNum][i + 1][1]);
                answerButton2.setText(phraseTables[topicNum][i + 2][1]);
                answerButton3.setText(phraseTables[topicNum][i + 3][1]);
                answerButton4.setText(phraseTables[topicNum][i][1]);
            } else if (w1 > 2 && w1 < 7) {
                answerButton1.setText(phraseTables[topicNum][i][1]);
                answerButton2.setText(phraseTables[topicNum][i + 2][1]);
                answerButton3.setText(phraseTables[topicNum][i + 3][1]);
                answerButton4.setText(phraseTables[topicNum][i + 1][1]);
            } else if (w1 > 6 && w1 < 9) {
                answerButton1.setText(phraseTables[topicNum][i + 1][1]);
                answerButton2.setText(phraseTables[topicNum][i][1]);
                answerButton3.setText(phraseTables[topicNum][i + 3][1]);
                answerButton4.setText(phraseTables[topicNum][i + 2][1]);
            } else {
                answerButton1.setText(phraseTables[topicNum][i + 1][1]);
                answerButton2.setText(phraseTables[topicNum][i + 3][1]);
                answerButton3.setText(phraseTables[topicNum][i][1]);
                answerButton4.setText(phraseTables[topicNum][i + 2][1]);
            }
        }
    }
}
