/*
 * Lists the chapter titles and opens the chosen chapter in DetailsActivity. onCreate loads a
 * banner ad, reads the titles from a bundled text asset, and hands them to an inner adapter that
 * builds one row per title. A tap on a row sends the 1-based position and the title to
 * DetailsActivity. Pressing back loads an interstitial and asks whether to exit; the dialog can
 * also show the ad or open the app store.
 */
package gallanor.englishdialogue.com;

import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import java.io.IOException;
import java.io.InputStream;

public class MainActivity extends AppCompatActivity {

    ListView chapterListView;
    String[] chapterListTittle;
    Context mContext;
    /**
     * Store search address opened by PlaystoreDisplay from the dialog's "More Apps" button.
     */
    Uri uri = Uri.parse("market://search?q=pub:Example-Publisher");
    private AdView mAdView;
    private InterstitialAd mInterstitialAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        mContext=this;
        BannerrAddDisplay();
        // Each CRLF-separated line of the asset becomes one title. Row order here decides the
        // chapter numbers sent to DetailsActivity, so it must match the solution_N.txt numbering.
        chapterListTittle=getDataFronAssetFolder("problem_list.txt").split("\r\n");

        chapterListView=findViewById(R.id.chapterListView);
        chapterListView.setAdapter(new ChapterDisplayAdepter());
    }

    public void BannerrAddDisplay(){
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });
        mAdView = findViewById(R.id.mAdView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
    }


    public String getDataFronAssetFolder(String path){
        try {

            InputStream dataStream=getAssets().open(path);

            int size=dataStream.available();

            byte[] buffer=new byte[size];

            dataStream.read(buffer);

            dataStream.close();

            return new String(buffer);
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Adapter over chapterListTittle; the count and the items come straight from that array.
     */
    public class ChapterDisplayAdepter extends BaseAdapter{

        @Override
        public int getCount() {
            return chapterListTittle.length;
        }

        @Override
        public Object getItem(int position) {
            return chapterListTittle[position];
        }

        @Override
        public long getItemId(int position) {
            // Every row reports the same id, 0; the click handler uses position, not this id.
            return 0;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            // A new row is inflated on every call, and the passed-in convertView is replaced
            // rather than reused.
            convertView = LayoutInflater.from(MainActivity.this).
                    inflate(R.layout.row_item, null);
            TextView txt = convertView.findViewById(R.id.txtChapterName);
            // The text view is made non-clickable so that taps on the row go to the layout's
            // listener below.
            txt.setClickable(false);
            RelativeLayout layout=convertView.findViewById(R.id.itemList);
            txt.setText(chapterListTittle[position]);
            layout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent=new Intent(mContext,DetailsActivity.class);
                    // Positions are 0-based and chapters 1-based; for example, the third row
                    // (position 2) sends "3", which opens solution_3.txt.
                    intent.putExtra("Chapter",Integer.toString(position+1));
                    intent.putExtra("tittle",chapterListTittle[position]);
                    startActivity(intent);
                }
            });

            return convertView;
        }
    }

    @Override
    public void onBackPressed() {
        // Each back press creates a new interstitial and starts loading it, replacing any earlier
        // one.
        InterstitialAddDisplay();
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(this);
        alertDialog.setMessage("Are you want to exit?");
        alertDialog.setNegativeButton("No",
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        // Loading began only when the dialog opened, so the ad may not be ready
                        // yet; in that case "No" just closes the dialog.
                        if (mInterstitialAd.isLoaded()) {
                            mInterstitialAd.show();
                        }
                    }
                });
        alertDialog.setPositiveButton("YES",
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                       finish();
                    }
                });
        alertDialog.setNeutralButton("More Apps",
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        PlaystoreDisplay();
                    }
                });
        alertDialog.show();
    }

    public void InterstitialAddDisplay(){
        MobileAds.initialize(this, getString(R.string.AppID));
        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId(getString(R.string.InterstitialAddUnitID));
        mInterstitialAd.loadAd(new AdRequest.Builder().build());
    }
    /**
     * Opens the store search URI, and shows a toast when no installed app can handle the market
     * scheme.
     */
    public void PlaystoreDisplay(){
        Intent intent = new Intent(Intent.ACTION_VIEW,uri);
        try {
            startActivity(intent);
        }
        catch (ActivityNotFoundException e){
            Toast.makeText(MainActivity.this,"You don't have Google Play installed",Toast.LENGTH_LONG).show();
        }
    }


}
