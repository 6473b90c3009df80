/*
 * Runs one of many short tasks chosen by an integer kind, so a single Runnable class can be posted
 * to handlers or executors for unrelated targets. The constructor stores the kind and a target
 * object. run() casts target to the type that kind expects and calls into it, so a mismatched pair
 * fails with a ClassCastException only when the task runs. Most kinds forward to one method of the
 * target or its class. The longer branches load an emoji font and report it to a callback under a
 * shared lock, dispatch process pause and stop events, and recreate an activity with a reflective
 * path on older Android levels.
 */
package app.tasks;

import W.LifecycleRegistry;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Trace;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.ProcessLifecycleOwner;
import androidx.media3.common.util.ListenerSet;
import androidx.media3.exoplayer.MetadataRetrieverInternal;
import androidx.media3.exoplayer.analytics.DefaultAnalyticsCollector;
import androidx.media3.exoplayer.audio.AudioTrackAudioOutput;
import androidx.media3.exoplayer.audio.DefaultAudioSink;
import androidx.media3.exoplayer.hls.HlsSampleStreamWrapper;
import androidx.media3.exoplayer.smoothstreaming.SsMediaSource;
import androidx.media3.exoplayer.source.ads.AdsMediaSource;
import androidx.media3.exoplayer.source.preload.DefaultPreloadManager;
import androidx.media3.exoplayer.video.PlaybackVideoGraphWrapper;
import androidx.media3.exoplayer.video.spherical.SphericalGLSurfaceView;

import com.aheaditec.talsec.security.e1_2;

import dev.fluttercommunity.plus.connectivity.ConnectivityBroadcastReceiver;

import ui.ActivityHelper;
import ui.PendingRunnable;

import io.flutter.plugin.platform.PlatformViewsController;
import io.sentry.android.core.anr.AnrProfilingIntegration;
import io.sentry.android.core.internal.modules.AssetsModulesLoader;
import io.sentry.android.ndk.NdkScopeObserver;
import io.sentry.android.replay.ReplayIntegration;
import io.sentry.android.replay.RootViewsSpy;
import io.sentry.android.replay.screenshot.PixelCopyStrategy;
import io.sentry.logger.LoggerBatchProcessor;
import io.sentry.metrics.MetricsBatchProcessor;

import java.lang.reflect.Method;
import java.nio.MappedByteBuffer;

import z2.CallbackRunnable;
import z2.LoadCallback;
import z2.MetadataReader;

import B.TypefaceCompat;
import C2.MetadataRepo;
import callbacks.Callback;
import checks.ParameterChecks;
import config.FontConfig;
import emoji.FontLoader;
import files.FontFileUtils;
import fonts.FontResult;
import state.Holder;
import util.TraceUtils;
import x.LifecycleCallbacks;
import x.Recreator;

public final class DispatchRunnable implements Runnable {
    /**
     * Selects the branch in run(). Values 0 through 27 have their own cases, and any other value
     * falls to the preload manager branch.
     */
    public final int kind;
    /**
     * Must be an instance of the type the chosen kind casts to, since nothing checks it before the
     * cast.
     */
    public final Object target;

    public DispatchRunnable(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                Holder holder = (Holder) target;
                // Only touches the holder, so a null target throws a NullPointerException here.
                // Nothing else happens for kind 0.
                holder.getClass();
                break;

            case 1:
                // Like most kinds, this one casts target and hands it to one static method of its
                // class, with nothing done afterwards.
                PlaybackVideoGraphWrapper.b((PlaybackVideoGraphWrapper) target);
                break;

            case 2:
                SphericalGLSurfaceView.a((SphericalGLSurfaceView) target);
                break;

            case 3:
                FontLoader helper = (FontLoader) target;
                LoadCallback callback;

                // The callback is read under the helper's lock. If none is registered, the font is
                // never fetched and run returns without calling cleanUp.
                synchronized (helper.lock) {
                    callback = helper.callback;
                    if (callback == null) {
                        return;
                    }
                }

                try {
                    FontResult fontResult = helper.fetchFont();
                    int resultCode = fontResult.resultCode;

                    // A nonzero code such as 1 becomes a RuntimeException. The catch below
                    // receives it and passes it to onFailed with the code in the message.
                    if (resultCode != 0) {
                        if (resultCode == 2) {
                            // takes the lock once more without doing anything under it
                            synchronized (helper.lock) {
                            }
                        }
                        throw new RuntimeException("fetchFonts result is not OK. (" + resultCode + ")");
                    }

                    // Trace sections nest: this outer one is closed by the last finally, after the
                    // typeface and metadata sections close their own, so the trace stack stays
                    // balanced even when a step throws.
                    Trace.beginSection("EmojiCompat.FontRequestEmojiCompatConfig.buildTypeface");
                    MetadataRepo repoCandidate = null;
                    try {
                        FontConfig fontConfig = helper.fontConfig;
                        Context context = helper.context;
                        fontConfig.getClass();

                        Typeface typeface = null;
                        Trace.beginSection(TraceUtils.sectionName("TypefaceCompat.createFromFontInfo"));
                        try {
                            // The single fetched result is wrapped in a one-element array and
                            // requested in normal style.
                            typeface = TypefaceCompat.impl.createTypeface(context, new FontResult[]{fontResult}, Typeface.NORMAL);
                        } finally {
                            Trace.endSection();
                        }

                        MappedByteBuffer buffer = FontFileUtils.mapFont(helper.context, fontResult.uri);
                        // Both the mapped file and the typeface are needed to build the
                        // repository, and either being null fails the whole load.
                        if (buffer == null || typeface == null) {
                            throw new RuntimeException("Unable to open file.");
                        }

                        Trace.beginSection("EmojiCompat.MetadataRepo.create");
                        try {
                            repoCandidate = new MetadataRepo(typeface, MetadataReader.read(buffer));
                        } finally {
                            Trace.endSection();
                        }
                    } finally {
                        Trace.endSection();
                    }

                    // The callback is read again rather than reusing the earlier copy, so one
                    // cleared during the unlocked work receives nothing and the built repository
                    // is dropped.
                    synchronized (helper.lock) {
                        LoadCallback cb = helper.callback;
                        if (cb != null) {
                            cb.onLoaded(repoCandidate);
                        }
                    }

                    // If onLoaded or cleanUp throws, the catch below still runs. It calls onFailed
                    // and then cleanUp a second time.
                    helper.cleanUp();

                } catch (Throwable t) {
                    // report the failure to the callback that is still registered
                    synchronized (helper.lock) {
                        LoadCallback cbError = helper.callback;
                        if (cbError != null) {
                            cbError.onFailed(t);
                        }
                    }
                    // cleanUp runs even when no callback remains to be told of the failure.
                    helper.cleanUp();
                }
                break;

            case 4:
                Callback action = (Callback) target;
                action.invoke();
                break;

            case 5:
                ProcessLifecycleOwner owner = (ProcessLifecycleOwner) target;
                LifecycleRegistry registry = owner.f;
                // When owner.b is zero, c is set and a pause event is dispatched. The stop check
                // below also needs owner.a at zero and c true, so with both counts at zero one run
                // sends pause and then stop.
                if (owner.b == 0) {
                    owner.c = true;
                    registry.handleLifecycleEvent(Lifecycle.Event.ON_PAUSE);
                }
                if (owner.a == 0 && owner.c) {
                    registry.handleLifecycleEvent(Lifecycle.Event.ON_STOP);
                    // d is set only after the stop event has been dispatched.
                    owner.d = true;
                }
                break;

            case 6:
                ConnectivityBroadcastReceiver receiver = (ConnectivityBroadcastReceiver) target;
                ConnectivityBroadcastReceiver.a(receiver);
                break;

            case 7:
                PendingRunnable pendingRunnable = (PendingRunnable) target;
                // Throws if the pending runnable is null, reporting the value under the name
                // this$0.
                ParameterChecks.checkParameter(pendingRunnable, "this$0");
                Runnable inner = pendingRunnable.runnable;
                // The stored runnable is cleared only after it returns. If it throws, it stays set
                // and would run again on the next call.
                if (inner != null) {
                    inner.run();
                    pendingRunnable.runnable = null;
                }
                break;

            case 8:
                ActivityHelper activityHelper = (ActivityHelper) target;
                ActivityHelper.process(activityHelper);
                break;

            case 9:
                MetadataRetrieverInternal retriever = (MetadataRetrieverInternal) target;
                MetadataRetrieverInternal.m(retriever);
                break;

            case 10:
                DefaultAnalyticsCollector collector = (DefaultAnalyticsCollector) target;
                DefaultAnalyticsCollector.R(collector);
                break;

            case 11:
                AnrProfilingIntegration integration = (AnrProfilingIntegration) target;
                AnrProfilingIntegration.b(integration);
                break;

            case 12:
                AssetsModulesLoader modulesLoader = (AssetsModulesLoader) target;
                AssetsModulesLoader.a(modulesLoader);
                break;

            case 13:
                NdkScopeObserver scopeObserver = (NdkScopeObserver) target;
                NdkScopeObserver.a(scopeObserver);
                break;

            case 14:
                ReplayIntegration replay = (ReplayIntegration) target;
                ReplayIntegration.e(replay);
                break;

            case 15:
                RootViewsSpy spy = (RootViewsSpy) target;
                RootViewsSpy.Companion.a(spy);
                break;

            case 16:
                PixelCopyStrategy strategy = (PixelCopyStrategy) target;
                PixelCopyStrategy.c(strategy);
                break;

            case 17:
                LoggerBatchProcessor processor = (LoggerBatchProcessor) target;
                LoggerBatchProcessor.a(processor);
                break;

            case 18:
                MetricsBatchProcessor bp = (MetricsBatchProcessor) target;
                MetricsBatchProcessor.a(bp);
                break;

            case 19:
                ListenerSet listeners = (ListenerSet) target;
                // The target here is a listener set, passed to a static method of the audio output
                // class rather than of its own type.
                AudioTrackAudioOutput.b(listeners);
                break;

            case 20:
                DefaultAudioSink sink = (DefaultAudioSink) target;
                DefaultAudioSink.b(sink);
                break;

            case 21:
                HlsSampleStreamWrapper.Callback callback2 = (HlsSampleStreamWrapper.Callback) target;
                callback2.onPrepared();
                break;

            case 22:
                PlatformViewsController platform = (PlatformViewsController) target;
                PlatformViewsController.b(platform);
                break;

            case 23:
                HandlerThread thread = (HandlerThread) target;
                // Stops the thread's looper; quit() drops any messages still queued without
                // handling them.
                thread.quit();
                break;

            case 24:
                e1_2.a_2 accessor = (e1_2.a_2) target;
                accessor.b();
                break;

            case 25:
                SsMediaSource source = (SsMediaSource) target;
                SsMediaSource.a(source);
                break;

            case 26:
                AdsMediaSource media = (AdsMediaSource) target;
                AdsMediaSource.d(media);
                break;

            case 27:
                Activity activity = (Activity) target;
                // A finishing activity is left alone, and returning here skips every recreate
                // path.
                if (activity.isFinishing()) {
                    return;
                }

                // The handler and the reflected members come from static fields of Recreator. The
                // method may be null, which the check below allows for.
                Handler handler = Recreator.handler;
                Method recreateMethod = Recreator.relaunch;
                int sdk = Build.VERSION.SDK_INT;

                // From API 28 up, the platform recreate() is used directly.
                if (sdk >= Build.VERSION_CODES.P) {
                    activity.recreate();
                    break;
                }

                // API 26/27 need the reflective method; every level needs one of the looked-up fields
                boolean attempted = (sdk != Build.VERSION_CODES.O && sdk != Build.VERSION_CODES.O_MR1 || recreateMethod != null)
                        && (Recreator.stop != null || Recreator.stopWithReason != null);

                // Example: on API 26 with relaunch null, attempted is false and only the plain
                // recreate() at the end runs. On API 25 the method is not needed, but stop or
                // stopWithReason must be present.
                if (attempted) {
                    try {
                        Object token = Recreator.token.get(activity);
                        // A null token or null main thread leaves this path, and the plain
                        // recreate() at the end runs instead.
                        if (token != null) {
                            Object activityThread = Recreator.mainThread.get(activity);
                            if (activityThread != null) {
                                Application application = activity.getApplication();
                                LifecycleCallbacks callbacks = new LifecycleCallbacks(activity);
                                // The callbacks are registered on the application before the
                                // relaunch. A task posted afterwards with kind 12 receives the
                                // application and these callbacks.
                                application.registerActivityLifecycleCallbacks(callbacks);
                                // Posted with kind 11 and the activity token before the relaunch
                                // starts.
                                handler.post(new CallbackRunnable(callbacks, 11, token));
                                boolean useSlowPath = (sdk == Build.VERSION_CODES.O || sdk == Build.VERSION_CODES.O_MR1);
                                if (useSlowPath) {
                                    try {
                                        // On API 26 and 27 the relaunch goes through the reflected
                                        // method with the token and fixed null, zero and false
                                        // arguments. The finally posts the kind-12 task even if
                                        // the invoke throws.
                                        recreateMethod.invoke(activityThread, token, null, null, 0, false, null, null, false, false);
                                    } finally {
                                        handler.post(new CallbackRunnable(application, 12, callbacks));
                                    }
                                } else {
                                    try {
                                        activity.recreate();
                                    } finally {
                                        handler.post(new CallbackRunnable(application, 12, callbacks));
                                    }
                                }
                                // Returning skips the fallback. If invoke or recreate throws
                                // instead, the kind-12 task is still posted, the exception is
                                // caught below, and the fallback recreate runs as well.
                                return;
                            }
                        }
                    } catch (Throwable t) {
                        // fall back to a plain recreate() below
                    }
                }

                // Reached when attempted is false, the token or main thread is null, or the
                // reflective path threw.
                activity.recreate();
                break;

            default:
                // Any kind without its own case, including negative values, treats target as a
                // preload manager.
                DefaultPreloadManager manager = (DefaultPreloadManager) target;
                DefaultPreloadManager.m(manager);
                break;
        }
    }
}
