/*
 * Checks how the app's startup read of the remote_config node sets Constants, and which banner
 * HomeActivity puts up as a result. Each test writes its own JSON file, points the database at it
 * and idles the main looper, so the read the app requested at start answers from that file. The ad
 * ids in the node are Base64 text that the app decodes, while ADMOB_TEST_DEVICE and
 * USE_TESTING_ADS are taken as they are.
 */
package soft.l70.westlifefullmusic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.util.Base64;
import android.widget.LinearLayout;

import com.google.android.gms.ads.AdView;
import com.google.firebase.database.FirebaseDatabase;
import com.startapp.android.publish.ads.banner.Banner;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

/** The remote_config node of a database file of the test's own, and the home banner. */
@RunWith(RobolectricTestRunner.class)
public class RemoteConfigTest {

    /**
     * NO_WRAP keeps the Base64 on one line, so it fits inside a JSON string value.
     */
    private static String encoded(String text) {
        return Base64.encodeToString(text.getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP);
    }

    /** Points the database at a file holding remoteConfig, then lets the app's start read it. */
    private static void startWith(String remoteConfig) throws IOException {
        // The file is deleted when the JVM exits.
        File file = File.createTempFile("database", ".json");
        file.deleteOnExit();
        Files.write(file.toPath(), ("{\"remote_config\": " + remoteConfig + "}").getBytes(StandardCharsets.UTF_8));
        // Setting the property after the app has started still works, because the database reads
        // the file only when its posted answer runs.
        System.setProperty(FirebaseDatabase.FILE_PROPERTY, file.getPath());
        // The app's start asked for the node; its answer is still waiting on the main thread.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @After
    public void forgetDatabase() {
        // Without this, the file from one test would remain the database for every later test in
        // the same JVM.
        System.clearProperty(FirebaseDatabase.FILE_PROPERTY);
    }

    @Test
    public void remoteConfigReplacesTheBuiltInIds() throws IOException {
        // The node's keys are not spelled like the Constants names: ADMOB_BANNER_ID fills
        // ADMOB_BANER_ID and START_APP_ID fills STARTAPP_APPID.
        startWith("{\"ADMOB_APP_ID\": \"" + encoded("app") + "\", \"ADMOB_BANNER_ID\": \"" + encoded("banner")
                + "\", \"ADMOB_BANER2_ID\": \"" + encoded("banner2") + "\", \"ADMOB_INTERSITIAL_ID\": \""
                + encoded("interstitial") + "\", \"ADMOB_TEST_DEVICE\": \"device\", \"START_APP_ID\": \""
                + encoded("startapp") + "\", \"USE_TESTING_ADS\": false}");

        assertEquals("app", Constants.ADMOB_APP_ID);
        assertEquals("banner", Constants.ADMOB_BANER_ID);
        assertEquals("banner2", Constants.ADMOB_BANER2_ID);
        assertEquals("interstitial", Constants.ADMOB_INTERSITIAL_ID);
        assertEquals("device", Constants.ADMOB_TEST_DEVICE);
        assertEquals("startapp", Constants.STARTAPP_APPID);
        assertFalse(Constants.useTestingAds);
    }

    @Test
    public void testingAdsGiveTheFixedTestUnitIds() throws IOException {
        // With USE_TESTING_ADS true, the AdMob ids become fixed test units whatever the node
        // holds, but the StartApp id is still taken from the node.
        startWith("{\"USE_TESTING_ADS\": true, \"ADMOB_BANNER_ID\": \"" + encoded("banner") + "\", \"START_APP_ID\": \""
                + encoded("startapp") + "\"}");

        assertEquals("ca-app-pub-3940256099942544/6300978111", Constants.ADMOB_BANER_ID);
        assertEquals("ca-app-pub-3940256099942544/1033173712", Constants.ADMOB_INTERSITIAL_ID);
        assertEquals("startapp", Constants.STARTAPP_APPID);
    }

    /**
     * Each call builds a fresh HomeActivity, run to resumed, after startWith has already set
     * Constants.
     */
    private static LinearLayout homeBannerSlot() {
        return Robolectric.buildActivity(HomeActivity.class).setup().get().findViewById(R.id.adView);
    }

    @Test
    public void homeShowsTheAdMobBannerWithTheConfiguredId() throws IOException {
        // Only the AdMob banner id is set, so the slot holds exactly one AdView that carries that
        // id.
        startWith("{\"ADMOB_BANNER_ID\": \"" + encoded("banner") + "\", \"START_APP_ID\": \"" + encoded("startapp") + "\"}");

        LinearLayout slot = homeBannerSlot();
        assertEquals(1, slot.getChildCount());
        assertEquals("banner", ((AdView) slot.getChildAt(0)).getAdUnitId());
    }

    @Test
    public void homeFallsBackToStartAppWithoutAnAdMobId() throws IOException {
        // With no AdMob banner id, the slot holds a StartApp Banner instead, still as its only
        // child.
        startWith("{\"START_APP_ID\": \"" + encoded("startapp") + "\"}");

        LinearLayout slot = homeBannerSlot();
        assertEquals(1, slot.getChildCount());
        assertTrue(slot.getChildAt(0) instanceof Banner);
    }

    @Test
    public void homeShowsNoBannerWithoutIds() throws IOException {
        // An empty node sets neither id, so the slot stays empty.
        startWith("{}");

        assertEquals(0, homeBannerSlot().getChildCount());
    }
}
