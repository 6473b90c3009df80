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
        if (!destroyed || started || token == null) {
            return;
        }
        try {
            Object pausedToken = c_2.c.get(paused);
            if (pausedToken != token) {
                return;
            }
            Object thread = c_2.b.get(paused);
            c_2.g.postAtFrontOfQueue(() -> {
                try {
                    if (c_2.d != null) {
                        c_2.d.invoke(thread, pausedToken, false, "recreate");
                    } else {
                        c_2.e.invoke(thread, pausedToken, false);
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
