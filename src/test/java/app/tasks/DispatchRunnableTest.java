/*
 * Robolectric tests that drive DispatchRunnable by kind and check what each kind does to its
 * target: counters, direct callbacks, a null check, ending a HandlerThread, loading emoji
 * metadata, lifecycle events, a one-shot runnable and recreating an activity. Tasks run
 * synchronously through run(), and the main looper is idled where kind 27's queued work must
 * finish.
 */
package app.tasks;

import static org.junit.Assert.*;

import android.app.Activity;
import android.net.Uri;
import android.os.Build;
import android.os.HandlerThread;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.ProcessLifecycleOwner;
import androidx.media3.common.util.ListenerSet;
import androidx.media3.exoplayer.*;
import androidx.media3.exoplayer.analytics.*;
import androidx.media3.exoplayer.audio.*;
import androidx.media3.exoplayer.hls.HlsSampleStreamWrapper;
import androidx.media3.exoplayer.smoothstreaming.*;
import androidx.media3.exoplayer.source.ads.*;
import androidx.media3.exoplayer.source.preload.*;
import androidx.media3.exoplayer.video.*;
import androidx.media3.exoplayer.video.spherical.*;
import com.aheaditec.talsec.security.e1_2;
import config.FontConfig;
import dev.fluttercommunity.plus.connectivity.*;
import emoji.FontLoader;
import io.flutter.plugin.platform.*;
import io.sentry.android.core.anr.*;
import io.sentry.android.core.internal.modules.*;
import io.sentry.android.ndk.*;
import io.sentry.android.replay.*;
import io.sentry.android.replay.screenshot.*;
import io.sentry.logger.*;
import io.sentry.metrics.*;
import java.io.File;
import java.nio.file.Files;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.util.ReflectionHelpers;
import ui.ActivityHelper;
import ui.PendingRunnable;
import x.LifecycleCallbacks;

@RunWith(RobolectricTestRunner.class)
public class DispatchRunnableTest {
    @Test
    public void handOffKindsAndKinds0_4_23() throws Exception {
        // Indexed by kind; null slots are kinds checked elsewhere or not counted here, and slot 28
        // holds the DefaultPreloadManager.
        Object[] targets = {null, new PlaybackVideoGraphWrapper(), new SphericalGLSurfaceView(), null, null, null,
            new ConnectivityBroadcastReceiver(), null, new ActivityHelper(), new MetadataRetrieverInternal(),
            new DefaultAnalyticsCollector(), new AnrProfilingIntegration(), new AssetsModulesLoader(),
            new NdkScopeObserver(), new ReplayIntegration(), new RootViewsSpy(), new PixelCopyStrategy(),
            new LoggerBatchProcessor(), new MetricsBatchProcessor(), new ListenerSet(), new DefaultAudioSink(),
            null, new PlatformViewsController(), null, new e1_2.a_2(), new SsMediaSource(), new AdsMediaSource(),
            null, new DefaultPreloadManager()};
        for (int kind = 1; kind < targets.length; kind++) {
            if (targets[kind] != null) {
                new DispatchRunnable(kind, targets[kind]).run();
            }
        }
        // Kind -1 also lands on the DefaultPreloadManager in slot 28, as the count below demands.
        new DispatchRunnable(-1, targets[28]).run();
        for (int kind = 1; kind < targets.length; kind++) {
            if (targets[kind] != null) {
                // kind / 28 + 1 is 1 for kinds 1 to 27 and 2 for kind 28, which the kind -1 run
                // counted a second time.
                assertEquals("kind " + kind, kind / 28 + 1, targets[kind].getClass().getField("runs").getInt(targets[kind]));
            }
        }
        int[] calls = new int[1];
        new DispatchRunnable(21, (HlsSampleStreamWrapper.Callback) () -> calls[0]++).run();
        new DispatchRunnable(4, (callbacks.Callback) () -> calls[0] += 10).run();
        // 1 from kind 21 plus 10 from kind 4 shows that each callback ran exactly once.
        assertEquals(11, calls[0]);
        // Kind 0 rejects a null target.
        assertThrows(NullPointerException.class, () -> new DispatchRunnable(0, null).run());

        HandlerThread thread = new HandlerThread("kind23");
        thread.start();
        // getLooper blocks until the thread has its looper, so kind 23 acts on a running looper.
        thread.getLooper();
        new DispatchRunnable(23, thread).run();
        thread.join(5000);
        assertFalse(thread.isAlive());
    }

    /** Loads the font by kind 3: the repo loaded, or else the failure. */
    private static Object load(File font) {
        // A one-slot array lets the anonymous callback hand back whichever outcome it got.
        Object[] result = new Object[1];
        FontLoader loader = new FontLoader(RuntimeEnvironment.getApplication(), new FontConfig(Uri.fromFile(font)));
        loader.callback = new z2.LoadCallback() {
            public void onLoaded(C2.MetadataRepo repo) {
                result[0] = repo;
            }

            public void onFailed(Throwable error) {
                result[0] = error;
            }
        };
        new DispatchRunnable(3, loader).run();
        // Kind 3 drops the callback after reporting, as FontLoader.cleanUp does.
        assertNull(loader.callback);
        return result[0];
    }

    @Test
    public void kind3LoadsTheEmojiMetadataOrFails() throws Exception {
        C2.MetadataRepo repo = (C2.MetadataRepo) load(new File(getClass().getResource("/emoji.ttf").toURI()));
        assertNotNull(repo.typeface);
        // ByteBuffer equality compares the remaining bytes, so the Emji map's data must be exactly
        // these four.
        assertEquals(java.nio.ByteBuffer.wrap("EMJ!".getBytes()), repo.metadata);

        File noMeta = File.createTempFile("nometa", ".ttf");
        // The name with x appended is not a file, so the fetch gives result code 1 and the failure
        // message carries it.
        assertTrue(((Throwable) load(new File(noMeta + "x"))).getMessage().contains("(1)"));
        // These twelve bytes are a bare header whose table count at offset 4 is 0, so
        // MetadataReader finds no meta table and throws IOException.
        Files.write(noMeta.toPath(), new byte[] {0, 1, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0});
        assertTrue(load(noMeta) instanceof java.io.IOException);
    }

    private static ProcessLifecycleOwner lifecycle(int started, int resumed) {
        ProcessLifecycleOwner owner = new ProcessLifecycleOwner();
        // a and b are the started and resumed activity counts that kind 5 reads.
        owner.a = started;
        owner.b = resumed;
        new DispatchRunnable(5, owner).run();
        return owner;
    }

    @Test
    public void kind5SendsPauseThenStopOnlyWhenDue() {
        ProcessLifecycleOwner idle = lifecycle(0, 0);
        // With nothing started or resumed, pause and then stop are sent, so ON_STOP is the last
        // event and both marks are set.
        assertTrue(idle.f.current == Lifecycle.Event.ON_STOP && idle.c && idle.d);
        ProcessLifecycleOwner resumed = lifecycle(1, 1);
        assertTrue(resumed.f.current == null && !resumed.c && !resumed.d);
        ProcessLifecycleOwner started = lifecycle(1, 0);
        // Started but not resumed: only the pause is due.
        assertTrue(started.f.current == Lifecycle.Event.ON_PAUSE && started.c && !started.d);
    }

    @Test
    public void kind7RunsItsRunnableOnceUnlessItThrows() {
        int[] runs = new int[1];
        PendingRunnable pending = new PendingRunnable();
        pending.runnable = () -> runs[0]++;
        new DispatchRunnable(7, pending).run();
        new DispatchRunnable(7, pending).run();
        assertEquals(1, runs[0]);
        assertNull(pending.runnable);

        pending.runnable = () -> {
            runs[0]++;
            throw new IllegalStateException();
        };
        // A throwing runnable is not cleared, so each run calls it again: 1 + 2 = 3 below.
        assertThrows(IllegalStateException.class, () -> new DispatchRunnable(7, pending).run());
        assertThrows(IllegalStateException.class, () -> new DispatchRunnable(7, pending).run());
        assertEquals(3, runs[0]);
        assertTrue(assertThrows(NullPointerException.class, () -> new DispatchRunnable(7, null).run())
                .getMessage().contains("this$0"));
    }

    @Test
    public void kind27RecreatesARunningActivityOnlyOnEveryPath() {
        // Kind 27 must leave a finishing activity alone; the assertion below checks it was not
        // destroyed.
        ActivityController<Activity> finishing = Robolectric.buildActivity(Activity.class).setup();
        finishing.get().finish();
        new DispatchRunnable(27, finishing.get()).run();
        ActivityController<Activity> running = Robolectric.buildActivity(Activity.class).setup();
        Activity old = running.get();
        new DispatchRunnable(27, old).run();
        ShadowLooper.idleMainLooper();
        assertTrue(old.isDestroyed() && running.get() != old && !finishing.get().isDestroyed());

        old = running.get();
        // The live list of registered callbacks, kept so the LifecycleCallbacks that kind 27 adds
        // can be found after the run.
        List<?> registered = ReflectionHelpers.getField(old.getApplication(), "mActivityLifecycleCallbacks");
        // Forcing API 25 sends kind 27 down the path below API 28 that registers a
        // LifecycleCallbacks.
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", Build.VERSION_CODES.N_MR1);
        new DispatchRunnable(27, old).run();
        // Taken before idling because kind 12 unregisters it once the queued hand-offs run.
        LifecycleCallbacks callbacks = (LifecycleCallbacks) registered.get(registered.size() - 1);
        ShadowLooper.idleMainLooper();
        assertSame(ReflectionHelpers.getField(old, "mToken"), callbacks.token);
        // The callbacks got the old instance's token and were unregistered afterwards.
        assertTrue(old.isDestroyed() && running.get() != old && !registered.contains(callbacks));
    }
}
