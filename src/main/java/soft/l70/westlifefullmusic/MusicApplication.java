/*
 * Fills the shared static state in Constants at process start, ahead of every activity: first the
 * ad configuration, then the album playlist.
 */
package soft.l70.westlifefullmusic;

import android.app.Application;

/**
 * The app's start, named in AndroidManifest.xml: loads the ad config and builds the playlist
 * before HomeActivity.onCreate reads them.
 */
public class MusicApplication extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        Constants.LoadRemoteConfig();
        Constants.GeneratePlaylist();
    }
}
