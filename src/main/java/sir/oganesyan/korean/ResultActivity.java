/*
 * Shows the outcome of one topic test. It reads the answer counts, the error words and the topic
 * index from the starting intent, prints the score and a rating picture, and keeps the best score
 * per topic in the private file test_result.txt, which MainActivity also reads. An interstitial ad
 * loads on open and is shown once loaded unless Back was pressed first, and a sticky banner loads
 * alongside it. Restart opens TestingActivity for the same topic, Back opens MainActivity, and a
 * third button swaps the score views for the list of wrong words.
 */
package sir.oganesyan.korean;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import com.yandex.mobile.ads.banner.AdSize;
import com.yandex.mobile.ads.banner.BannerAdEventListener;
import com.yandex.mobile.ads.banner.BannerAdView;
import com.yandex.mobile.ads.common.AdRequest;
import com.yandex.mobile.ads.common.AdRequestError;
import com.yandex.mobile.ads.common.InitializationListener;
import com.yandex.mobile.ads.common.MobileAds;
import com.yandex.mobile.ads.interstitial.InterstitialAd;
import com.yandex.mobile.ads.interstitial.InterstitialAdEventListener;

import androidx.appcompat.app.AppCompatActivity;

import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.DecimalFormat;

/**
 * Test results activity
 */
public class ResultActivity extends AppCompatActivity {

    public TextView testResultText;
    public ImageView resultImage;
    public TextView ratingText;
    /**
     * Index of the tested topic; it is the slot in the saved score list and the extra passed on
     * restart.
     */
    public int topicNum;
    public String savedResults;
    /**
     * Expected number of topics; it sets how many '#'-terminated entries are written back to the
     * file.
     */
    public int topicCount;

    public ScrollView errorWordsScroll;
    public Button showErrorsButton;

    public InterstitialAd interstitialAd;
    /**
     * Gate for showing the interstitial; it is true from the start of loading until Back is
     * pressed.
     */
    public boolean shouldShowAd;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_result);

        MobileAds.initialize(this, new InitializationListener() {
            @Override
            public void onInitializationCompleted() {
            }
        });

        //Создание нового экземпляра межстраничного объявления
        interstitialAd = new InterstitialAd(this);
        interstitialAd.setBlockId("R-M-XXXXXXX-5");
        final AdRequest adRequest = new AdRequest.Builder().build();

        //Устанавливаем слушатель, чтобы получить уведомление о событиях, связанных с жизненным циклом межстраничного объявления
        interstitialAd.setInterstitialAdEventListener(new InterstitialAdEventListener() {

            @Override
            public void onAdLoaded() {
                // The ad is shown as soon as loading finishes, unless Back was pressed before that.
                if (shouldShowAd) {
                    interstitialAd.show();
                }
            }
            @Override
            public void onAdFailedToLoad(AdRequestError error) {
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
        //Переходим к загрузке межстраничного объявления
        shouldShowAd = true;
        // shouldShowAd is set true just before loading, so a load that finishes at any later time
        // shows the ad unless Back cleared the flag in between.
        interstitialAd.loadAd(adRequest);

        BannerAdView mAdView = (BannerAdView) findViewById(R.id.banner_ad_view);
        mAdView.setBlockId("R-M-XXXXXXX-4");
        mAdView.setAdSize(AdSize.stickySize(-1));
        final AdRequest bannerAdRequest = new AdRequest.Builder().build();
        mAdView.setBannerAdEventListener(new BannerAdEventListener() {
            @Override
            public void onAdLoaded() {
            }

            @Override
            public void onAdFailedToLoad(AdRequestError error) {
            }

            @Override
            public void onLeftApplication() {
            }

            @Override
            public void onReturnedToApplication() {
            }
        });
        mAdView.loadAd(bannerAdRequest);



        // получаем полученные данные
        Intent intent = getIntent();
        // узнаем тему и количество тем
        topicNum = intent.getIntExtra("topicNum", 0);
        // Both values default to 0 when the extra is absent. With topicCount 0, the rebuild loops
        // below produce an empty string.
        topicCount = intent.getIntExtra("topicCount", 0);

        // список неправильных слов
        String error_words = intent.getStringExtra("error_words");
        // количество ошибочных слов
        int error_words_count = intent.getIntExtra("error_words_count", 0);

        // узнаем результат
        int testResult = intent.getIntExtra("plus", 0);
        // totalResult is the percentage rounded up. For example, 7 right out of 9 gives 77.8,
        // which ceil makes 78 and DecimalFormat("##") shows as 78%.
        int countAnswer = intent.getIntExtra("countAnswer", 0);
        // рассчитываем процент правильных ответов
        double totalResult = Math.ceil(((double)testResult/(double)countAnswer)*100);
        // получаем TextView поля, где будет отображаться результат
        testResultText = (TextView)findViewById(R.id.testResult);
        // формируем строку с результатом
        String outResult = "Правильных ответов " + testResult + " из " + countAnswer+ " (" + new DecimalFormat("##").format(totalResult) + "%)";
        // вывод результатов на экран
        testResultText.setText(outResult);
        // вывод список слов, где были ошибки
        TextView error_words_list = (TextView)findViewById(R.id.error_words);
        // error_words is null when the extra is missing, and setText then shows empty text.
        error_words_list.setText(error_words);

        // пытаемся считать имеющийся результат из памяти
        try{
            // открываем файл для чтения
            FileInputStream fin = openFileInput("test_result.txt");
            // получаем результат по тестированию
            byte[] bytes = new byte[fin.available()];
            fin.read(bytes);
            fin.close();
            // The file holds one score per topic, each followed by '#', as in 3#0#5#. split drops
            // the trailing empty piece and yields three entries.
            savedResults = new String(bytes);
            // если файл существует, то извлекаем из него результаты
            String[] filesResult = savedResults.split("#");
            // When the stored count differs from topicCount, the current topic's stored score is
            // treated as 0, so any positive result replaces it. If topicNum lies past the array's
            // end, the assignment throws and the catch below rewrites the file.
            if(filesResult.length != topicCount){
                filesResult[topicNum] = "0";
            }
            // проверяем из памяти, если результат выше - то заменяем
            if(testResult>Integer.parseInt(filesResult[topicNum])){
                // The string is rebuilt over topicCount slots, copying the other scores and
                // putting testResult at topicNum. Stored 3#0#5#, topicNum 1 and result 4 give
                // 3#4#5#. An equal or lower result leaves the file untouched.
                savedResults = "";
                for(int i=0; i<topicCount; i++){
                    savedResults = i != topicNum ? (savedResults + filesResult[i] + "#") : (savedResults + testResult + "#");
                }
                // MODE_PRIVATE replaces the file's whole content with the rebuilt string. A write
                // failure is only logged, and the shown score is unaffected.
                try
                {
                    // открываем поток для записи
                    FileOutputStream fos = openFileOutput("test_result.txt", MODE_PRIVATE);
                    // пишем данные
                    fos.write(savedResults.getBytes());
                    // закрываем поток
                    fos.close();
                }
                catch(IOException ex)
                {
                    ex.printStackTrace();
                }

            }

        }
        // если файл не читается по каким-то причинам, то создаём новый файл и записываем туда результаты
        catch(Exception ex){
            // Reached when the file is missing or unreadable, a stored entry is not an integer, or
            // an index falls outside the array. A fresh list of zeros is written with testResult
            // at topicNum; for example, topicCount 3, topicNum 2 and result 4 give 0#0#4#.
            try{
                savedResults = "";
                for(int i=0; i<topicCount; i++){
                    savedResults = i == topicNum ? (savedResults + testResult + "#") : (savedResults + "0" + "#");
                }
                // открываем поток для записи
                FileOutputStream fos = openFileOutput("test_result.txt", MODE_PRIVATE);
                // пишем данные
                fos.write(savedResults.getBytes());
                // закрываем поток
                fos.close();
            }
            catch(IOException ex2)
            {
                ex2.printStackTrace();
            }
            ex.printStackTrace();
        }

        // картинка оценки
        resultImage = (ImageView)findViewById(R.id.image_result);
        // текст оценки
        ratingText = (TextView)findViewById(R.id.result_rating);

        // выбираем соответствующую картинку
        // total_result_low
        if(totalResult<50){
            // Because totalResult is a whole number after ceil, the branches split at 0–49, 50–69,
            // 70–99 and 100. For example, 2 right out of 3 gives 67 and picks the bad image.
            resultImage.setImageResource(R.drawable.very_bad);
            ratingText.setText(getResources().getString(R.string.result_very_bad));
        }
        // total_result_medium
        else if(totalResult>49 && totalResult<70){
            resultImage.setImageResource(R.drawable.bad);
            ratingText.setText(getResources().getString(R.string.result_bad));
        }
        // total_result_good
        else if(totalResult>69 && totalResult<100){
            resultImage.setImageResource(R.drawable.good);
            ratingText.setText(getResources().getString(R.string.result_good));
        }
        // total_result_best
        else{
            // Reached for 100 and above.
            resultImage.setImageResource(R.drawable.fine);
            ratingText.setText(getResources().getString(R.string.result_fine));
        }


        /*
         * определяем кнопки
         */
        //назад
        Button back = (Button)findViewById(R.id.back);
        // заново
        Button restart = (Button)findViewById(R.id.restart);


        // кнопка "Заново"
        restart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only topicNum is passed on, so TestingActivity starts the same topic afresh;
                // this activity is not finished here.
                Intent intent = new Intent(ResultActivity.this, TestingActivity.class);
                intent.putExtra("topicNum", topicNum);
                startActivity(intent);

            }
        });

        // кнопка "назад"
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cleared before navigating, so an interstitial still loading does not appear over
                // the next screen.
                shouldShowAd = false;
                Intent intent = new Intent(ResultActivity.this, MainActivity.class);
                startActivity(intent);
            }
        });


        // получаем контейнер ошибочных слов
        errorWordsScroll = (ScrollView)findViewById(R.id.scroll_error_words);
        // получаем кнопку вывода ошибочных слов
        showErrorsButton =  (Button)findViewById(R.id.show_error_words);

        // если ошибочные слова были - то покажем кнопку отображения ошибочных слов
        if(error_words_count>0){
            // The label gets the count appended, so 3 errors add " (3)". With no errors, the
            // button's visibility is left as the layout sets it.
            showErrorsButton.setText(getResources().getString(R.string.show_error_words)+" ("+error_words_count+")");
            showErrorsButton.setVisibility(View.VISIBLE);
        }

        // настраиваем click на кнопку
        showErrorsButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The button, the rating and the score line are hidden, and the wrong-word list is
                // shown in their place; nothing here restores them.
                showErrorsButton.setVisibility(View.GONE);
                ratingText.setVisibility(View.GONE);
                testResultText.setVisibility(View.GONE);
                errorWordsScroll.setVisibility(View.VISIBLE);
            }
        });

    }
}
