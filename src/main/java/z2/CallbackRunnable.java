/*
 * Runs one of two hand-offs picked by kind: 11 stores arg as a LifecycleCallbacks' pending token
 * and 12 unregisters arg from an Application. Any other kind does nothing.
 */
package z2;

import android.app.Application;

import x.LifecycleCallbacks;

/** One Runnable for kind 27's hand-offs: kind picks the branch, as in DispatchRunnable. */
public final class CallbackRunnable implements Runnable {
    public final Object target;
    public final int kind;
    public final Object arg;

    public CallbackRunnable(Object target, int kind, Object arg) {
        this.target = target;
        this.kind = kind;
        this.arg = arg;
    }

    @Override
    public void run() {
        switch (kind) {
            case 11:
                ((LifecycleCallbacks) target).token = arg;
                break;

            case 12:
                ((Application) target).unregisterActivityLifecycleCallbacks((LifecycleCallbacks) arg);
                break;
        }
    }
}
