/*
 * Looks up, once at class load and by reflection, the Activity fields and ActivityThread methods
 * that LifecycleCallbacks uses to stop an old activity instance, plus a main-looper handler to
 * post on. Every lookup catches any Throwable and leaves its constant null, so each user must
 * allow for null.
 */
package x;

import android.app.Activity;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.List;

/** What kind 27 looks up to recreate an activity below API 28; each is null where its lookup fails. */
public final class Recreator {
    public static final Field mainThread = field("mMainThread");
    public static final Field token = field("mToken");
    public static final Method stopWithReason = method("performStopActivity", IBinder.class, boolean.class, String.class);
    public static final Method stop = method("performStopActivity", IBinder.class, boolean.class);
    /**
     * Looked up only on API 26 and 27; on any other level it stays null.
     */
    public static final Method relaunch = Build.VERSION.SDK_INT == Build.VERSION_CODES.O || Build.VERSION.SDK_INT == Build.VERSION_CODES.O_MR1
            ? method("requestRelaunchActivity", IBinder.class, List.class, List.class, int.class, boolean.class,
                    Configuration.class, Configuration.class, boolean.class, boolean.class)
            : null;
    public static final Handler handler = new Handler(Looper.getMainLooper());

    private static Field field(String name) {
        try {
            Field found = Activity.class.getDeclaredField(name);
            found.setAccessible(true);
            return found;
        } catch (Throwable t) {
            return null;
        }
    }

    private static Method method(String name, Class<?>... parameterTypes) {
        try {
            // getDeclaredMethod needs the exact parameter list, which is how the two
            // performStopActivity lookups are told apart.
            Method found = Class.forName("android.app.ActivityThread").getDeclaredMethod(name, parameterTypes);
            found.setAccessible(true);
            return found;
        } catch (Throwable t) {
            return null;
        }
    }
}
