/*
 * Shows one album's songs under a YouTube player with a banner, and plays whichever row is tapped.
 * onCreate wires the list, starts the player's asynchronous setup and loads both ads. When the
 * player's success callback arrives it plays the adapter's selected position, and every later tap
 * also goes through playSong. playSong is the one place that moves the highlight, loads the video,
 * sets the subtitle and counts down Constants.ads_counter. That counter is static, so the count
 * carries on across albums and activities.
 */
package soft.l70.westlifefullmusic;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.youtube.player.YouTubeInitializationResult;
import com.google.android.youtube.player.YouTubePlayer;
import com.google.android.youtube.player.YouTubePlayerSupportFragment;

import java.util.ArrayList;

import soft.l70.westlifefullmusic.constructor.Song;
import soft.l70.westlifefullmusic.utility.RecycleViewAdapterSong;

/**
 * Plays the songs of one album, handed in by RecycleViewAdapterArtist as "ArtistName" and
 * "SongList". A tap on a row plays that song; every Constants.ads_counter_limit songs an
 * interstitial shows.
 */
public class PlayerActivity extends AppCompatActivity implements YouTubePlayer.OnInitializedListener {

    /**
     * Positions in this list match the adapter's positions, and playSong relies on that to pick
     * the video for a row.
     */
    private ArrayList<Song> songList;
    private RecycleViewAdapterSong songAdapter;
    /**
     * This stays null until onInitializationSuccess runs. playSong checks it, so a tap that comes
     * earlier still moves the highlight but plays nothing.
     */
    private YouTubePlayer youTubePlayer;
    private AdView mAdView;
    private InterstitialAd mInterstitialAd;

    @Override
    @SuppressWarnings("unchecked")
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_player);

        setTitle(getIntent().getStringExtra("ArtistName"));
        // The cast is unchecked, which is why the annotation is there: the sender must put an
        // ArrayList of Song under "SongList".
        songList = (ArrayList<Song>) getIntent().getSerializableExtra("SongList");

        // Song list
        final RecyclerView songRecyclerView = findViewById(R.id.song_recycle_view);
        songAdapter = new RecycleViewAdapterSong(this, songList);
        songRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        songRecyclerView.setAdapter(songAdapter);
        // Click listeners are set on each row as it attaches rather than in the adapter, so the
        // activity keeps playback to itself. A reattached or recycled row gets a new listener, and
        // setOnClickListener replaces the old one, so one tap never plays twice.
        songRecyclerView.addOnChildAttachStateChangeListener(new RecyclerView.OnChildAttachStateChangeListener() {
            @Override
            public void onChildViewAttachedToWindow(@NonNull View view) {
                view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // A row that is being removed has no position.
                        int position = songRecyclerView.getChildAdapterPosition(v);
                        if (position != RecyclerView.NO_POSITION) {
                            playSong(position);
                        }
                    }
                });
            }

            @Override
            public void onChildViewDetachedFromWindow(@NonNull View view) {
            }
        });

        // Player: the first song plays once it is ready
        ((YouTubePlayerSupportFragment) getSupportFragmentManager().findFragmentById(R.id.youtube_player_fragment))
                .initialize(Constants.KEY_API_YOUTUBE, this);

        // Ads
        mAdView = new AdView(this);
        mAdView.setAdSize(AdSize.SMART_BANNER);
        // The player screen uses the second banner unit. The home screen's banner takes
        // ADMOB_BANER_ID instead, as RemoteConfigTest shows.
        mAdView.setAdUnitId(Constants.ADMOB_BANER2_ID);
        ((LinearLayout) findViewById(R.id.adView)).addView(mAdView);
        mAdView.loadAd(newAdRequest());

        // The interstitial is loaded ahead of time so one can be ready when the counter first runs
        // out. playSong shows it only if that load has finished.
        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId(Constants.ADMOB_INTERSITIAL_ID);
        mInterstitialAd.loadAd(newAdRequest());
    }

    private AdRequest newAdRequest() {
        // A new request is built for every load, and each one names Constants.ADMOB_TEST_DEVICE as
        // a test device.
        return new AdRequest.Builder().addTestDevice(Constants.ADMOB_TEST_DEVICE).build();
    }

    /**
     * Highlights and plays the song at position, shows its title, and counts it towards the next
     * interstitial.
     */
    private void playSong(int position) {
        // The adapter owns the selected position, so both the highlight and getSelectedSong below
        // follow this call and must come after it.
        songAdapter.setSelectedPosition(position);
        if (youTubePlayer != null) {
            youTubePlayer.loadVideo(songList.get(position).getYoutubeVID());
        }
        getSupportActionBar().setSubtitle(songAdapter.getSelectedSong());

        // For example, with a limit of 5 and the counter at 1, this play takes the counter to 0,
        // shows the interstitial and resets the counter to 5. The fifth play after that shows the
        // next one.
        Constants.ads_counter--;
        if (Constants.ads_counter <= 0) {
            Constants.ads_counter = Constants.ads_counter_limit;
            // If the ad has not finished loading, this turn passes without an ad, but the counter
            // is still reset.
            if (mInterstitialAd.isLoaded()) {
                mInterstitialAd.show();
            }
            // An interstitial shows once: the next one is loaded now.
            mInterstitialAd.loadAd(newAdRequest());
        }
    }

    @Override
    public void onInitializationSuccess(YouTubePlayer.Provider provider, YouTubePlayer player, boolean wasRestored) {
        youTubePlayer = player;
        // This first play also counts towards the interstitial. PlayerActivityTest sees the
        // counter drop from 2 to 1 just by opening an album.
        playSong(songAdapter.getSelectedPosition());
    }

    @Override
    public void onInitializationFailure(YouTubePlayer.Provider provider, YouTubeInitializationResult result) {
        // Without a player the list stays, and nothing plays.
    }

    /**
     * The banner's pause and resume follow the activity's own, paired with onResume below.
     */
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
}
