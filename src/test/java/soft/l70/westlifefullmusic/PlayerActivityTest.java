/*
 * Robolectric checks of PlayerActivity as the home screen starts it: the album list, the first
 * song playing on open, a tap moving playback, and the interstitial countdown. Each test opens the
 * first album with a real card tap, so the extras are exactly the ones HomeActivity builds.
 * assertPlaying reads the results from the action bar, the player fragment's text screen and the
 * row cards' colours.
 */
package soft.l70.westlifefullmusic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static soft.l70.westlifefullmusic.HomeActivityTest.text;

import android.os.Looper;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.squareup.picasso.PicassoProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** The player opened from a tap on the first album's card. */
@RunWith(RobolectricTestRunner.class)
public class PlayerActivityTest {

    private PlayerActivity player;
    private RecyclerView songs;

    /**
     * Every test starts here, so each one gets its own home and player activities.
     */
    private void openFirstAlbum() {
        // Android creates the manifest's providers at start; Robolectric leaves that to the host.
        Robolectric.setupContentProvider(PicassoProvider.class, "soft.l70.westlifefullmusic.com.squareup.picasso");
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        ((RecyclerView) home.findViewById(R.id.artist_recycle_view)).getChildAt(0).performClick();
        // The player is built from the very Intent the card tap started.
        player = Robolectric.buildActivity(PlayerActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
        songs = player.findViewById(R.id.song_recycle_view);
    }

    private void assertPlaying(int position, String title, String videoId) {
        assertEquals(title, player.getSupportActionBar().getSubtitle());
        // The player fragment's view is a TextView that shows "YouTube video " followed by the
        // last id loaded.
        assertEquals("YouTube video " + videoId, ((TextView) player.getSupportFragmentManager()
                .findFragmentById(R.id.youtube_player_fragment).getView()).getText());
        // Only the first three rows are checked. The row at position must be colorPrimary and the
        // other two must be white.
        for (int i = 0; i < 3; i++) {
            int colour = ContextCompat.getColor(player, i == position ? R.color.colorPrimary : android.R.color.white);
            assertEquals(colour, ((CardView) songs.getChildAt(i)).getCardBackgroundColor().getDefaultColor());
        }
    }

    @Test
    public void listsTheAlbumAndPlaysItsFirstSong() {
        openFirstAlbum();

        assertEquals("Westlife", player.getTitle());
        assertEquals(17, songs.getAdapter().getItemCount());
        assertEquals("Swear It Again", text(songs.getChildAt(0), R.id.video_title_label));
        assertEquals("If I Let You Go", text(songs.getChildAt(1), R.id.video_title_label));
        assertPlaying(0, "Swear It Again", "0UaMsIJ4bR0");
    }

    @Test
    public void tappingASongMovesTheHighlightAndPlaysIt() {
        openFirstAlbum();

        songs.getChildAt(2).performClick();
        // Idling runs whatever the tap posted to the main thread, so the rows are redrawn with the
        // new highlight before their colours are read.
        shadowOf(Looper.getMainLooper()).idle();

        assertPlaying(2, "Flying Without Wings", "fZOW8ZuLG2o");
    }

    @Test
    public void interstitialShowsWhenTheCounterRunsOut() {
        // The counter is set first because it is static and would otherwise carry over from
        // earlier tests. Opening plays song 0, taking the counter from 2 to 1. The tap on row 1
        // then takes it to 0, so the loaded interstitial shows and the counter resets to the
        // limit.
        Constants.ads_counter = 2;
        openFirstAlbum();
        assertEquals(1, Constants.ads_counter);
        assertNull(ShadowDialog.getLatestDialog());

        songs.getChildAt(1).performClick();

        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertEquals(Constants.ads_counter_limit, Constants.ads_counter);
    }
}
