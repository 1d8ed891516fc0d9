/*
 * Shows the text of one chapter chosen on the list screen, with a banner ad and an interstitial ad
 * around it. onCreate sets up both ads, reads the chapter number and title from the launching
 * intent, and maps the number to a bundled text asset through DataDisplay. The file's contents are
 * then loaded through getDataFronAssetFolder into ChapterDetails and put on screen. The
 * interstitial starts loading in onCreate and is shown, if ready, when the user presses back.
 */
package gallanor.englishdialogue.com;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import java.io.IOException;
import java.io.InputStream;

public class DetailsActivity extends Activity {
    Context context;
    TextView txtChapterDetails;
    /**
     * Chapter number as a decimal string sent by the list screen, for example "3"; DataDisplay
     * reads it to pick the asset.
     */
    String ChapterNo;
    String ChapterTittle;
    /**
     * Filled by DataDisplay; stays null when the number has no matching asset.
     */
    String ChapterDetails;

    TextView txt_Name;
    AdView mAdView;

    /**
     * Created and loaded in InterstitialAddDisplay; onBackPressed relies on it being non-null, so
     * that method must run during onCreate.
     */
    private InterstitialAd mInterstitialAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.details_activity);

        this.context=this;
        // Both ad setups run before the views and extras are read, so the interstitial has the
        // whole time on this screen to load.
        BannerrAddDisplay();
        InterstitialAddDisplay();
        txtChapterDetails=findViewById(R.id.txtChapterDetails);
        txt_Name=findViewById(R.id.txt_Name);

        // The keys "Chapter" and "tittle" must match the ones MainActivity puts on the intent, or
        // both values come back null.
        Bundle extras = getIntent().getExtras();
        ChapterNo=extras.getString("Chapter");
        ChapterTittle=extras.getString("tittle");
        // Must run before the setText below, because it is what fills ChapterDetails.
        DataDisplay();
        txtChapterDetails.setText(ChapterDetails);
        txt_Name.setText(ChapterTittle);
    }

    @Override
    public void onBackPressed() {
        // The activity is finished first and the ad is shown only if loading has completed;
        // otherwise the screen simply closes with no ad.
        finish();
        if (mInterstitialAd.isLoaded()) {
            mInterstitialAd.show();
        }
    }

    /**
     * Maps chapter numbers "1" through "34" to solution_1.txt through solution_34.txt; for example
     * "12" loads solution_12.txt. Any other value matches no branch and leaves ChapterDetails
     * unchanged.
     */
    public void DataDisplay(){
        // The inputs are digit strings, so ignoring case makes no difference here; a plain
        // equality test would match the same values.
        if(ChapterNo.equalsIgnoreCase("1")){
            ChapterDetails=getDataFronAssetFolder("solution_1.txt");
        }else if(ChapterNo.equalsIgnoreCase("2")){
            ChapterDetails=getDataFronAssetFolder("solution_2.txt");
        }else if(ChapterNo.equalsIgnoreCase("3")){
            ChapterDetails=getDataFronAssetFolder("solution_3.txt");
        }else if(ChapterNo.equalsIgnoreCase("4")){
            ChapterDetails=getDataFronAssetFolder("solution_4.txt");
        }else if(ChapterNo.equalsIgnoreCase("5")){
            ChapterDetails=getDataFronAssetFolder("solution_5.txt");
        }else if(ChapterNo.equalsIgnoreCase("6")){
            ChapterDetails=getDataFronAssetFolder("solution_6.txt");
        }else if(ChapterNo.equalsIgnoreCase("7")){
            ChapterDetails=getDataFronAssetFolder("solution_7.txt");
        }else if(ChapterNo.equalsIgnoreCase("8")){
            ChapterDetails=getDataFronAssetFolder("solution_8.txt");
        }else if(ChapterNo.equalsIgnoreCase("9")){
            ChapterDetails=getDataFronAssetFolder("solution_9.txt");
        }else if(ChapterNo.equalsIgnoreCase("10")){
            ChapterDetails=getDataFronAssetFolder("solution_10.txt");
        }else if(ChapterNo.equalsIgnoreCase("11")){
            ChapterDetails=getDataFronAssetFolder("solution_11.txt");
        }else if(ChapterNo.equalsIgnoreCase("12")){
            ChapterDetails=getDataFronAssetFolder("solution_12.txt");
        }else if(ChapterNo.equalsIgnoreCase("13")){
            ChapterDetails=getDataFronAssetFolder("solution_13.txt");
        }else if(ChapterNo.equalsIgnoreCase("14")){
            ChapterDetails=getDataFronAssetFolder("solution_14.txt");
        }else if(ChapterNo.equalsIgnoreCase("15")){
            ChapterDetails=getDataFronAssetFolder("solution_15.txt");
        }else if(ChapterNo.equalsIgnoreCase("16")){
            ChapterDetails=getDataFronAssetFolder("solution_16.txt");
        }else if(ChapterNo.equalsIgnoreCase("17")){
            ChapterDetails=getDataFronAssetFolder("solution_17.txt");
        }else if(ChapterNo.equalsIgnoreCase("18")){
            ChapterDetails=getDataFronAssetFolder("solution_18.txt");
        }else if(ChapterNo.equalsIgnoreCase("19")){
            ChapterDetails=getDataFronAssetFolder("solution_19.txt");
        }else if(ChapterNo.equalsIgnoreCase("20")){
            ChapterDetails=getDataFronAssetFolder("solution_20.txt");
        }else if(ChapterNo.equalsIgnoreCase("21")){
            ChapterDetails=getDataFronAssetFolder("solution_21.txt");
        }else if(ChapterNo.equalsIgnoreCase("22")){
            ChapterDetails=getDataFronAssetFolder("solution_22.txt");
        }else if(ChapterNo.equalsIgnoreCase("23")){
            ChapterDetails=getDataFronAssetFolder("solution_23.txt");
        }else if(ChapterNo.equalsIgnoreCase("24")){
            ChapterDetails=getDataFronAssetFolder("solution_24.txt");
        }else if(ChapterNo.equalsIgnoreCase("25")){
            ChapterDetails=getDataFronAssetFolder("solution_25.txt");
        }else if(ChapterNo.equalsIgnoreCase("26")){
            ChapterDetails=getDataFronAssetFolder("solution_26.txt");
        }else if(ChapterNo.equalsIgnoreCase("27")){
            ChapterDetails=getDataFronAssetFolder("solution_27.txt");
        }else if(ChapterNo.equalsIgnoreCase("28")){
            ChapterDetails=getDataFronAssetFolder("solution_28.txt");
        }else if(ChapterNo.equalsIgnoreCase("29")){
            ChapterDetails=getDataFronAssetFolder("solution_29.txt");
        }else if(ChapterNo.equalsIgnoreCase("30")){
            ChapterDetails=getDataFronAssetFolder("solution_30.txt");
        }else if(ChapterNo.equalsIgnoreCase("31")){
            ChapterDetails=getDataFronAssetFolder("solution_31.txt");
        }else if(ChapterNo.equalsIgnoreCase("32")){
            ChapterDetails=getDataFronAssetFolder("solution_32.txt");
        }else if(ChapterNo.equalsIgnoreCase("33")){
            ChapterDetails=getDataFronAssetFolder("solution_33.txt");
        }else if(ChapterNo.equalsIgnoreCase("34")){
            ChapterDetails=getDataFronAssetFolder("solution_34.txt");
        }

    }

    /**
     * Reads a whole asset file into one string. The buffer size comes from available(), the bytes
     * come from a single read, and they are decoded with the platform's default charset.
     */
    public String getDataFronAssetFolder(String path){
        try {

            InputStream dataStream=getAssets().open(path);

            int size=dataStream.available();

            byte[] buffer=new byte[size];

            dataStream.read(buffer);

            dataStream.close();

            return new String(buffer);
        } catch (IOException e) {
            // An unreadable or missing asset becomes an unchecked exception, so onCreate fails
            // instead of showing empty text.
            throw new RuntimeException(e);
        }
    }

    /**
     * Starts the ads SDK and loads one ad into the banner view from the layout; the view must
     * exist in details_activity.
     */
    public void BannerrAddDisplay(){
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            // The completion callback is empty, so the banner request is sent without waiting for
            // initialization to finish.
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });
        mAdView = findViewById(R.id.mAdView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
    }
    /**
     * Initializes the SDK with the app id resource, then creates the interstitial and begins
     * loading it under the configured ad unit id.
     */
    public void InterstitialAddDisplay(){
        MobileAds.initialize(this, getString(R.string.AppID));
        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId(getString(R.string.InterstitialAddUnitID));
        mInterstitialAd.loadAd(new AdRequest.Builder().build());
    }

}
