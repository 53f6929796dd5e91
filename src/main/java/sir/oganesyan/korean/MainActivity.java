package sir.oganesyan.korean;

import android.content.Intent;
import android.graphics.Point;
import android.os.Bundle;
import android.text.method.LinkMovementMethod;
import android.view.ContextThemeWrapper;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.yandex.mobile.ads.banner.AdSize;
import com.yandex.mobile.ads.banner.BannerAdEventListener;
import com.yandex.mobile.ads.banner.BannerAdView;
import com.yandex.mobile.ads.common.AdRequest;
import com.yandex.mobile.ads.common.AdRequestError;
import com.yandex.mobile.ads.common.InitializationListener;
import com.yandex.mobile.ads.common.MobileAds;

import androidx.appcompat.app.AppCompatActivity;

import java.io.FileInputStream;

/**
 * Main screen with the list of topics.
 */
public class MainActivity extends AppCompatActivity {

    public int screenWidth;
    public LinearLayout[] myButton;
    public String topicNames[];
    public String resultFromFile;
    public int[] myResult;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        MobileAds.initialize(this, new InitializationListener() {
            @Override
            public void onInitializationCompleted() {
            }
        });


        BannerAdView mAdView = (BannerAdView) findViewById(R.id.banner_ad_view);
        mAdView.setBlockId("R-M-XXXXXXX-1");
        mAdView.setAdSize(AdSize.stickySize(-1));
        final AdRequest adRequest = new AdRequest.Builder().build();
        // The listener is attached before loadAd, so every event of this request reaches it.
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
        mAdView.loadAd(adRequest);

        // определяем текущий размер экрана
        Display display = getWindowManager().getDefaultDisplay();
        @SuppressWarnings("deprecation")
        Point size = new Point();
        display.getSize(size);
        // Width is in physical pixels, which the 1600 threshold below compares against.
        screenWidth = size.x;

        // получаем список topicNames из ресурсов
        topicNames = getResources().getStringArray(R.array.slider_items);
        // Both arrays are indexed by topic position, and that position is also used as the
        // button's view id.
        myButton = new LinearLayout[topicNames.length];
        myResult = new int[topicNames.length];

        // пытаемся открыть файл с результатами тестов
        try {
            // открываем файл для чтения
            FileInputStream fin = openFileInput("test_result.txt");
            // получаем результат по тестированию
            byte[] bytes = new byte[fin.available()];
            fin.read(bytes);
            fin.close();
            // The file holds one integer per topic, each followed by '#'.
            resultFromFile = new String(bytes);
            // если файл существует, то извлекаем из него результаты
            String[] filesResult = resultFromFile.split("#");
            // бежим по списку результатов
            for (int i=0; i<topicNames.length; i++){
                // Results are used only when there is exactly one field per topic; any other count
                // zeroes every topic. Example: "3#0#5#" splits into 3 fields, because split drops
                // the trailing empty string.
                if (filesResult.length != topicNames.length){
                    myResult[i] = 0; // если нет данных, то пишем 0
                } else {
                    // если данные есть, то запоминаем для последующей обработки
                    myResult[i] = Integer.parseInt(filesResult[i]);
                }
            }
        }
        catch(Exception ex){
            // если файл не прочитан, то пишем 0
                for (int i=0; i<topicNames.length; i++){
                    // A missing file or a non-numeric field lands here and resets all topics to 0,
                    // including values already parsed.
                    myResult[i] = 0;
                }
            ex.printStackTrace();
        }

        // обработчик нажатия на кнопку темы
        View.OnClickListener myButtonClick = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // если нажата кнопка с темой - то открываем экран Speaker для этой темы
                Intent intent = new Intent(MainActivity.this, Speaker.class);
                // The view id equals the topic index set below, so it also indexes myResult; ids
                // must stay 0..n-1.
                intent.putExtra("topicNum", v.getId());
                //Передаем предыдущие результаты в класс Speaker.class
                intent.putExtra("topicResult", myResult[v.getId()]);
                startActivity(intent);
            }
        };

        // создаем массив ссылок на изображения для каждой темы
        int imagesTopic[] = new int[topicNames.length];
        // Images are matched by position to R.array.slider_items, which must hold at least 14
        // entries.
        imagesTopic[0] = R.drawable.communication;
        imagesTopic[1] = R.drawable.customs;
        imagesTopic[2] = R.drawable.city;
        imagesTopic[3] = R.drawable.hotel;
        imagesTopic[4] = R.drawable.appeal;
        imagesTopic[5] = R.drawable.transport;
        imagesTopic[6] = R.drawable.numbers;
        imagesTopic[7] = R.drawable.shop;
        imagesTopic[8] = R.drawable.restaurant;
        imagesTopic[9] = R.drawable.service;
        imagesTopic[10] = R.drawable.map;
        imagesTopic[11] = R.drawable.joy;
        imagesTopic[12] = R.drawable.hairdresser;
        imagesTopic[13] = R.drawable.restroom;

        // бежим по теме, создавая отдельные кнопки
        for (int i=0; i<topicNames.length; i++){
            // создаем новый блок
            myButton[i] = new LinearLayout(new ContextThemeWrapper(this, R.style.scroll_words_block), null, R.style.scroll_words_block);
            // прикрепляем обработчик нажатия к кнопке
            myButton[i].setOnClickListener(myButtonClick);
            // присваиваем ему уникальное ID
            myButton[i].setId(i);

            LinearLayout.LayoutParams scroll_words_block_params = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT
            );
            // 5 dp gap below each topic button.
            scroll_words_block_params.setMargins(0, 0, 0, dpToPx(5));

            myButton[i].setLayoutParams(scroll_words_block_params);

            // находим список кнопок-тем
            LinearLayout myButtonsList = (LinearLayout)findViewById(R.id.topic_button_list);

            // создаем картинку для темы
            ImageView topicImageView = new ImageView(this);
            // прикрепляем изображение к ImageView
            topicImageView.setImageDrawable(getResources().getDrawable(imagesTopic[i]));

            // создаем название темы
            TextView topicName = new TextView(new ContextThemeWrapper(this, R.style.topic_block_style), null, R.style.topic_block_style);
            // пишем название темы
            topicName.setText(topicNames[i]);

            // стиль TextView
            LinearLayout.LayoutParams topic_block_style_params = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT
            );
            // Side margins are given in dp and converted so they look the same on any density.
            topic_block_style_params.setMargins(dpToPx(20), 0, dpToPx(20), 0);
            //по центру по вертикали
            topic_block_style_params.gravity = Gravity.CENTER_VERTICAL;
            // прикрепляем стиль к textView
            topicName.setLayoutParams(topic_block_style_params);

            // настраиваем отображение для экранов шириной от 1600 пикселей
            if (screenWidth >= 1600){
                topicName.setPadding(0,dpToPx(5),0,dpToPx(35));
                // The single-argument setTextSize is in sp.
                topicName.setTextSize(40);
                // The params object is already attached to topicName, so this change still applies
                // at the first layout.
                topic_block_style_params.setMargins(dpToPx(50), 0, dpToPx(20), 0);
            }

            // добавляем элементы внутрь кнопки
            myButton[i].addView(topicImageView);
            // The image is added first, so it comes before the name in the row.
            myButton[i].addView(topicName);

            // добавляем кнопку в общий список
            myButtonsList.addView(myButton[i]);
        }



        // делаем ссылки в тексте политики конфиденциальности кликабельными
        TextView message_field = (TextView)findViewById(R.id.privacy_policy);
        // Without a movement method, links in this text do not respond to taps.
        message_field.setMovementMethod(LinkMovementMethod.getInstance());
    }

    @SuppressWarnings("SameParameterValue")
    // Конвертируем dp в пиксели для отображения в компоновке
    public int dpToPx(int dp) {
        float density = getResources().getDisplayMetrics().density;
        // Adding 0.5 rounds to the nearest pixel. Example: 5 dp at density 1.5 is 7.5 + 0.5 = 8
        // px.
        return (int)((float)dp * density + 0.5f);
    }
}
