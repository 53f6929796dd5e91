/*
 * Shows the phrases of one topic with the best test score for it, and loads a banner ad and an
 * interstitial ad. onCreate reads the topic index and score from the launching intent, picks text
 * styles by screen width, builds one row per phrase from the topic table, then writes the score
 * line. Whether the interstitial is shown is decided in its load callback, using a counter kept in
 * an app-private file so the count survives restarts. The start button passes the same topic index
 * on to the testing screen.
 */
package sir.oganesyan.korean;

import android.content.Intent;
import android.graphics.Point;
import android.os.Bundle;
import android.view.ContextThemeWrapper;
import android.view.Display;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.yandex.mobile.ads.banner.AdSize;
import com.yandex.mobile.ads.banner.BannerAdEventListener;
import com.yandex.mobile.ads.banner.BannerAdView;
import com.yandex.mobile.ads.common.AdRequest;
import com.yandex.mobile.ads.common.AdRequestError;
import com.yandex.mobile.ads.common.InitializationListener;
import com.yandex.mobile.ads.common.MobileAds;
import com.yandex.mobile.ads.interstitial.InterstitialAd;
import com.yandex.mobile.ads.interstitial.InterstitialAdEventListener;

import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.DecimalFormat;

public class Speaker extends AppCompatActivity {
    /**
     * Last counter value read from or written to the ad count file; starting with no file, the
     * load callback keeps it cycling between 1 and 2.
     */
    public int adOpenCount;
    public InterstitialAd interstitialAd;
    public int screenWidth;
    /**
     * This and the next three fields hold style resource IDs chosen once in onCreate and applied
     * to every phrase row.
     */
    public int wordsBlockStyle;
    public int numberWordStyle;
    public int wordOriginalStyle;
    public int wordTranslateStyle;
    /**
     * Index into phraseCategories of the topic to show, taken from the intent extra, or 0 if the
     * extra is absent.
     */
    public int topicNum = 0;
    /**
     * Best test score for the topic as passed in by the caller, or 0 if absent; used only for the
     * result line.
     */
    public int topicResult = 0;
    public String[][] greetings;
    /**
     * Each topic is an array of phrases, and each phrase is an array whose element 0 is the
     * original text and element 1 its translation, as the row loop reads them.
     */
    public String[][][] phraseCategories = Phrases.topics();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_speaker);

        // The completion listener is empty, and the ad loads below do not wait for it.
        MobileAds.initialize(this, new InitializationListener() {
            @Override
            public void onInitializationCompleted() {
            }
        });

        interstitialAd = new InterstitialAd(this);

        interstitialAd.setBlockId("YOUR_INTERSTITIAL_BLOCK_ID");

        AdRequest adRequest = new AdRequest.Builder().build();

        interstitialAd.setInterstitialAdEventListener(new InterstitialAdEventListener() {
            @Override
            public void onAdLoaded() {
                // The ad is shown on every second load; the counter is kept in a file
                try {
                    // With no file yet, this throws and the catch shows the ad and stores 1; the
                    // next load reads 1 and stores 2 without showing; the one after reads 2,
                    // shows, and stores 1 again.
                    FileInputStream input = openFileInput("count_open_ads_file.txt");
                    // available() sizes the buffer to the whole file, which holds only a short
                    // decimal string.
                    byte[] buffer = new byte[input.available()];
                    input.read(buffer);
                    input.close();
                    // Text that is not a number makes parseInt throw, which reaches the outer
                    // catch: the ad is shown and the cycle restarts at 1.
                    adOpenCount = Integer.parseInt(new String (buffer));
                    if(adOpenCount == 2) {
                        interstitialAd.show();
                        adOpenCount = 0;
                    }
                    // Because the increment comes after the reset, the value stored after a show
                    // is 1, not 0.
                    adOpenCount++;
                    try {
                        FileOutputStream fos = openFileOutput("count_open_ads_file.txt", MODE_PRIVATE);
                        fos.write((Integer.toString(adOpenCount)).getBytes());
                        fos.close();
                    }
                    catch (IOException ex) {
                        ex.printStackTrace();
                    }
                } catch (Exception e) {
                    // Reached when the file is missing or unreadable, so the ad is shown at once.
                    try {
                        interstitialAd.show();
                        adOpenCount = 1;
                        FileOutputStream fos = openFileOutput("count_open_ads_file.txt", MODE_PRIVATE);
                        fos.write((Integer.toString(adOpenCount)).getBytes());
                        fos.close();
                    }
                    catch (IOException ex) {
                        ex.printStackTrace();
                    }
                    e.printStackTrace();
                }
            }

            @Override
            public void onAdFailedToLoad(AdRequestError adRequestError) {
            }

            @Override
            public void onAdShown() {
            }

            @Override
            public void onAdDismissed() {
            }

            @Override
            public void onLeftApplication() {
            }

            @Override
            public void onReturnedToApplication() {
            }
        });

        // The show decision runs only in onAdLoaded, so a failed load shows nothing and leaves the
        // counter file as it was.
        interstitialAd.loadAd(adRequest);

        BannerAdView mAdView = findViewById(R.id.banner_ad_view);
        mAdView.setBlockId("YOUR_BANNER_BLOCK_ID");
        mAdView.setAdSize(AdSize.stickySize(-1));

        AdRequest bannerAdRequest = new AdRequest.Builder().build();

        mAdView.setBannerAdEventListener(new BannerAdEventListener() {
            @Override
            public void onAdLoaded() {
            }

            @Override
            public void onAdFailedToLoad(AdRequestError adRequestError) {
            }

            @Override
            public void onLeftApplication() {
            }

            @Override
            public void onReturnedToApplication() {
            }
        });

        mAdView.loadAd(bannerAdRequest);

        Intent menuIntent = getIntent();
        topicNum = menuIntent.getIntExtra("topicNum", 0);
        topicResult = menuIntent.getIntExtra("topicResult", 0);
        Display display = getWindowManager().getDefaultDisplay();
        Point size = new Point();
        display.getSize(size);
        // getSize reports the display size in pixels.
        screenWidth = size.x;

        wordsBlockStyle = R.style.scroll_words_block_speaker;
        numberWordStyle = R.style.scroll_number_word;
        wordOriginalStyle = R.style.scroll_word_original;
        wordTranslateStyle = R.style.scroll_word_translate;
        // The threshold compares raw pixels, not density-independent units, so whether the large
        // styles apply depends on the device's resolution.
        if (screenWidth >= 1600){
            wordsBlockStyle = R.style.scroll_words_block_speaker_large;
            numberWordStyle = R.style.scroll_number_word_large;
            wordOriginalStyle = R.style.scroll_word_original_large;
            wordTranslateStyle = R.style.scroll_word_translate_large;
        }

        Button backHome = findViewById(R.id.backHome);
        backHome.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Starts a new main activity rather than finishing this one.
                Intent intHome = new Intent(Speaker.this, MainActivity.class);
                startActivity(intHome);
            }
        });

        Button start = findViewById(R.id.start);
        start.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intTest = new Intent(Speaker.this, TestingActivity.class);
                intTest.putExtra("topicNum", topicNum);
                startActivity(intTest);
            }
        });

        LinearLayout wordList = findViewById(R.id.word_list);
        for (int i = 0; i < phraseCategories[topicNum].length; i++) {
            // The wrapper applies the block style to the row layout when it is created, while the
            // text views get their styles through setTextAppearance below.
            LinearLayout phraseLayout = new LinearLayout(new ContextThemeWrapper(this, wordsBlockStyle));
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            float scale = getResources().getDisplayMetrics().density;
            // Converts 15 dp to pixels and rounds to nearest: at density 2.0, 30.5 is truncated to
            // 30.
            int bottomMargin = (int) (15 * scale + 0.5f);
            params.setMargins(0, 0, 0, bottomMargin);
            TextView number_word_box = new TextView(this);
            TextView word_original = new TextView(this);
            TextView word_translate = new TextView(this);

            // Rows are numbered from 1.
            number_word_box.setText("#" + (i + 1));
            word_original.setText(phraseCategories[topicNum][i][0]);
            word_translate.setText(phraseCategories[topicNum][i][1]);

            number_word_box.setTextAppearance (this, numberWordStyle);
            word_original.setTextAppearance (this, wordOriginalStyle);
            word_translate.setTextAppearance (this, wordTranslateStyle);

            phraseLayout.addView(number_word_box);
            phraseLayout.addView(word_original);
            phraseLayout.addView(word_translate);

            wordList.addView(phraseLayout, params);
        }

        // Rounds up, so 7 of 9 gives 77.7… and shows 78, and 199 of 200 gives 99.5 and shows 100.
        // The "##" pattern prints no fraction digits.
        double percentResult = Math.ceil(((double) topicResult / phraseCategories[topicNum].length * 100));
        DecimalFormat decimalFormat = new DecimalFormat("##");
        String percentResultFormat = decimalFormat.format(percentResult);

        TextView resultTopicTest = findViewById(R.id.result_topic_test);
        // A full score shows the completion message instead of the count and percentage.
        if (topicResult == phraseCategories[topicNum].length)
            resultTopicTest.setText(getResources().getString(R.string.complete_result));
        else
            resultTopicTest.setText(getResources().getString(R.string.best_result) + ": " + topicResult + " " + getResources().getString(R.string.num_of_count) + " " + phraseCategories[topicNum].length + " " + "(" + percentResultFormat + "%)");
    }
}
