/*
 * Builds one target for each of five kinds, posts a DispatchRunnable for each to a main-looper
 * handler, idles the looper so they run in posting order, and then prints the state each task left
 * behind. The font loader's callback prints its own outcome while kind 3 runs.
 */
package app.tasks;

import android.app.Activity;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import androidx.lifecycle.ProcessLifecycleOwner;
import config.FontConfig;
import emoji.FontLoader;
import java.io.File;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import ui.ActivityHelper;
import ui.PendingRunnable;

/** A caller's part: posts a few tasks to the main looper and prints what each did. */
@RunWith(RobolectricTestRunner.class)
public class Example {
    @Test
    public void run() throws Exception {
        // Posted tasks wait on the main looper until it is idled below.
        Handler handler = new Handler(Looper.getMainLooper());
        File font = new File(getClass().getResource("/emoji.ttf").toURI());
        FontLoader loader = new FontLoader(RuntimeEnvironment.getApplication(), new FontConfig(Uri.fromFile(font)));
        loader.callback = new z2.LoadCallback() {
            public void onLoaded(C2.MetadataRepo repo) {
                System.out.println("kind 3: loaded " + repo.metadata.remaining() + " bytes of Emji metadata");
            }

            public void onFailed(Throwable error) {
                System.out.println("kind 3: failed: " + error);
            }
        };
        // Its counts start at 0, so kind 5 finds both the pause and the stop due.
        ProcessLifecycleOwner owner = new ProcessLifecycleOwner();
        PendingRunnable pending = new PendingRunnable();
        pending.runnable = () -> System.out.println("kind 7: pending runnable ran");
        ActivityHelper helper = new ActivityHelper();
        // setup() takes the activity to resumed, so kind 27 recreates a running one.
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

        handler.post(new DispatchRunnable(3, loader));
        handler.post(new DispatchRunnable(5, owner));
        handler.post(new DispatchRunnable(7, pending));
        handler.post(new DispatchRunnable(8, helper));
        handler.post(new DispatchRunnable(27, activity));
        ShadowLooper.idleMainLooper();

        // Expected to show ON_STOP with both marks set, as the kind 5 test establishes for counts
        // of 0.
        System.out.println("kind 5: sent " + owner.f.current + ", pause marked " + owner.c + ", stop marked " + owner.d);
        System.out.println("kind 8: hand-offs counted " + helper.runs);
        System.out.println("kind 27: recreated, old one destroyed " + activity.isDestroyed());
    }
}
