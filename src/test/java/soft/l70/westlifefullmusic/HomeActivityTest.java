/*
 * Robolectric checks of the home screen: the album grid's contents and layout, exiting on a second
 * back press, and the Intent a card tap sends. Each test builds a fresh HomeActivity with setup(),
 * which runs it to resumed so the grid is laid out and has children. The text helper is shared
 * with PlayerActivityTest.
 */
package soft.l70.westlifefullmusic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.os.Parcel;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;

import soft.l70.westlifefullmusic.constructor.Song;

@RunWith(RobolectricTestRunner.class)
public class HomeActivityTest {

    /**
     * This throws ClassCastException when the view with that id is not a TextView, and
     * NullPointerException when parent has no such view.
     */
    static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    @Test
    public void showsTheAlbumsInThreeColumns() {
        RecyclerView grid = Robolectric.buildActivity(HomeActivity.class).setup().get().findViewById(R.id.artist_recycle_view);

        assertEquals(10, grid.getAdapter().getItemCount());
        assertEquals(3, ((GridLayoutManager) grid.getLayoutManager()).getSpanCount());
        // Children 0 and 2 share a top edge while child 3 sits lower, which proves three cards per
        // row without depending on pixel sizes.
        assertEquals(grid.getChildAt(0).getTop(), grid.getChildAt(2).getTop());
        assertTrue(grid.getChildAt(3).getTop() > grid.getChildAt(0).getTop());
        assertEquals("Westlife", text(grid.getChildAt(0), R.id.artist_name_id));
        // The count label reads "<n> songs". 17 and 19 are the sizes of the first two albums' song
        // lists.
        assertEquals("17 songs", text(grid.getChildAt(0), R.id.artist_song_count));
        assertEquals("Coast to Coast", text(grid.getChildAt(1), R.id.artist_name_id));
        assertEquals("19 songs", text(grid.getChildAt(1), R.id.artist_song_count));
    }

    @Test
    public void backTwiceWithinTwoSecondsLeaves() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();

        // The first press only shows the "press again" toast and leaves the activity running.
        home.onBackPressed();
        assertEquals(home.getString(R.string.doubletabback), ShadowToast.getTextOfLatestToast());
        assertFalse(home.isFinishing());

        // Idling 2001 ms moves past the two-second window, so the next press counts as a first
        // press again: a second toast, and no exit.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2001));
        home.onBackPressed();
        assertEquals(2, ShadowToast.shownToastCount());
        assertFalse(home.isFinishing());

        // This press falls inside the window opened by the previous one, so the activity finishes.
        home.onBackPressed();
        assertTrue(home.isFinishing());
    }

    @Test
    @SuppressWarnings("unchecked")
    public void tappingAnAlbumOpensThePlayerWithItsSongs() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        ((RecyclerView) home.findViewById(R.id.artist_recycle_view)).getChildAt(1).performClick();

        // The Intent goes through a Parcel, as it does between activities.
        Parcel parcel = Parcel.obtain();
        // The round trip through a Parcel serializes every Song. A Song that cannot be serialized
        // therefore fails here, not only on a device.
        shadowOf(home).getNextStartedActivity().writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        Intent intent = Intent.CREATOR.createFromParcel(parcel);

        assertEquals(PlayerActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("Coast to Coast", intent.getStringExtra("ArtistName"));
        ArrayList<Song> songs = (ArrayList<Song>) intent.getSerializableExtra("SongList");
        assertEquals(19, songs.size());
        assertEquals("My Love", songs.get(0).getTitle());
        assertEquals("ulOb9gIGGd0", songs.get(0).getYoutubeVID());
    }
}
