/*
 * Tracks one activity through the application's lifecycle callbacks, noting whether it started and
 * whether it was destroyed. A later pause from an instance whose token matches the stored token,
 * once that activity was destroyed without starting, posts a stop for that token to the front of
 * the main handler through Recreator's reflective handles. The token is filled in from outside, as
 * CallbackRunnable kind 11 does, and is cleared once a stop is posted, so each stored token posts
 * at most one stop.
 */
package x;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

/** Watches an activity recreated below API 28, whose old instance may be destroyed unstopped. */
public final class LifecycleCallbacks implements Application.ActivityLifecycleCallbacks {
    public Object token;
    private Activity activity;
    private boolean started;
    private boolean destroyed;

    public LifecycleCallbacks(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onActivityStarted(Activity started) {
        if (started == activity) {
            this.started = true;
        }
    }

    @Override
    public void onActivityDestroyed(Activity destroyed) {
        if (destroyed == activity) {
            activity = null;
            this.destroyed = true;
        }
    }

    @Override
    public void onActivityPaused(Activity paused) {
        // Acts only when the watched activity was destroyed without a start and a token is still
        // pending.
        if (!destroyed || started || token == null) {
            return;
        }
        try {
            // A null Recreator.token makes this throw NullPointerException, which the catch below
            // takes.
            Object pausedToken = Recreator.token.get(paused);
            if (pausedToken != token) {
                return;
            }
            Object thread = Recreator.mainThread.get(paused);
            Recreator.handler.postAtFrontOfQueue(() -> {
                try {
                    if (Recreator.stopWithReason != null) {
                        Recreator.stopWithReason.invoke(thread, pausedToken, false, "recreate");
                    } else {
                        Recreator.stop.invoke(thread, pausedToken, false);
                    }
                } catch (ReflectiveOperationException | RuntimeException e) {
                    // a best effort: the old instance is gone either way
                }
            });
            token = null;
        } catch (ReflectiveOperationException | RuntimeException e) {
            // the token can't be read: nothing is sent
        }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }
}
