/*
 * Starts the app the way a launcher would, then prints every visible non-empty text on the screen
 * by walking the view tree. The launcher activity is looked up through the package manager rather
 * than named, so it always follows what the manifest declares. The only setup done by hand is the
 * Picasso content provider, which Robolectric does not create.
 */
package soft.l70.westlifefullmusic;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.squareup.picasso.PicassoProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The start command (see README): does the host's part of starting the app, as Android does, and
 * prints the texts on the launcher activity's screen, one a line. Its name keeps it out of the
 * test run. The screen is a common phone's, tall enough for the whole album grid.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp")
public class Launch {

    @Test
    public void start() throws Exception {
        // Robolectric has created the manifest's Application; the content provider is the host's part.
        Robolectric.setupContentProvider(PicassoProvider.class, "soft.l70.westlifefullmusic.com.squareup.picasso");
        // ACTION_MAIN with CATEGORY_LAUNCHER, limited to this package, matches the activity the
        // manifest marks as the launcher. If none matched, resolveActivity would return null and
        // the next line would throw NullPointerException.
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        ActivityInfo info = RuntimeEnvironment.getApplication().getPackageManager()
                .resolveActivity(launcher, 0).activityInfo;
        // asSubclass throws ClassCastException if the resolved name is not an Activity. The
        // activity receives the launcher Intent with its component filled in, just as the system
        // would hand it over.
        Activity activity = Robolectric.buildActivity(Class.forName(info.name).asSubclass(Activity.class),
                launcher.setClassName(info.packageName, info.name)).setup().get();
        print(activity.getWindow().getDecorView());
    }

    /**
     * Walks depth-first in child order, so lines come out roughly in layout order. A view that is
     * not VISIBLE hides its whole subtree, because its children are never visited.
     */
    private static void print(View view) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println(((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
