/*
 * Home screen: shows the artist catalogue from Constants in a three-column grid and fills the
 * adView container with a banner. It initialises AdMob and StartApp with the decoded IDs and adds
 * an AdMob banner to the container. The banner's listener swaps in a StartApp banner when the
 * AdMob ad fails to load. The banner is paused and resumed with the activity, and leaving the
 * screen needs two back presses within two seconds.
 */
package soft.l70.westlifefullmusic;

import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.startapp.android.publish.ads.banner.Banner;
import com.startapp.android.publish.adsCommon.StartAppAd;
import com.startapp.android.publish.adsCommon.StartAppSDK;

import soft.l70.westlifefullmusic.utility.RecycleViewAdapterArtist;

public class HomeActivity extends AppCompatActivity {

    private AdView mAdView;
    private Banner startAppBanner;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home);

        // Ads
        MobileAds.initialize(this, Constants.ADMOB_APP_ID);
        StartAppSDK.init(this, Constants.STARTAPP_APPID, false);
        StartAppAd.disableSplash();


        // Gridview
        RecyclerView artistRecyclerView = findViewById(R.id.artist_recycle_view);
        // The adapter receives the shared static list itself, as built by GeneratePlaylist.
        RecycleViewAdapterArtist artistAdapter = new RecycleViewAdapterArtist(this,Constants.listArtist);
        artistRecyclerView.setLayoutManager(new GridLayoutManager(this,3));
        artistRecyclerView.setAdapter(artistAdapter);

        // Ads
        final String ID_BANNER = Constants.ADMOB_BANER_ID;
        final String ID_STARTAPP = Constants.STARTAPP_APPID;

        // Ads are set up when either ID is non-empty. The AdMob banner is still created and loaded
        // even when only the StartApp ID is present.
        if( (ID_BANNER != null && !ID_BANNER.equals("")) || (ID_STARTAPP != null && !ID_STARTAPP.equals(""))){

            // StartApp banner
            startAppBanner = new Banner(this);

            // AdMob banner
            mAdView = new AdView(HomeActivity.this);
            mAdView.setAdSize(AdSize.SMART_BANNER);
            mAdView.setAdUnitId(ID_BANNER);
            // On success it removes the StartApp banner, which does nothing if that banner was
            // never added. On failure it replaces the AdMob view with the StartApp banner.
            mAdView.setAdListener(new AdListener(){
                @Override
                public void onAdLoaded(){
                    ((LinearLayout) findViewById(R.id.adView)).removeView(startAppBanner);
                }
                @Override
                public void onAdFailedToLoad(int errorCode){
                    // show startapp banner
                    ((LinearLayout) findViewById(R.id.adView)).removeView(mAdView);
                    ((LinearLayout) findViewById(R.id.adView)).addView(startAppBanner);

                }
            });

            ((LinearLayout) findViewById(R.id.adView)).addView(mAdView);
            // The test device is registered on every request, whether or not useTestingAds is set.
            AdRequest.Builder adRequestBuilder = new AdRequest.Builder().addTestDevice(Constants.ADMOB_TEST_DEVICE);
            mAdView.loadAd(adRequestBuilder.build());
            mAdView.pause();

            if (mAdView != null) {
                mAdView.resume();
            } else {
                ((LinearLayout)findViewById(R.id.adView)).removeAllViews();
                ((LinearLayout)findViewById(R.id.adView)).addView(startAppBanner);
            }

        }

    }

    @Override
    protected void onPause() {
        if (mAdView != null) {
            mAdView.pause();
        }
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (mAdView != null) {
            mAdView.resume();
        }
    }

    /**
     * Set by the first back press and cleared 2000 ms later by a posted Runnable.
     */
    boolean backPressedOnce = false;

    @Override
    public void onBackPressed() {
        if (backPressedOnce) {
            super.onBackPressed();
            return;
        }

        // The first press only arms the flag and shows a hint. A second press before the Runnable
        // clears it reaches super.onBackPressed and closes the screen.
        this.backPressedOnce = true;
        Toast.makeText(this, getString(R.string.doubletabback), Toast.LENGTH_SHORT).show();

        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                backPressedOnce = false;
            }
        }, 2000);
    }


}
