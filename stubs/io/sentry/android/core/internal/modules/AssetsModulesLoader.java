// Stand-in for Sentry's AssetsModulesLoader: counts the hand-off of kind 12.
package io.sentry.android.core.internal.modules;

public class AssetsModulesLoader {
    public int runs;

    public static void a(AssetsModulesLoader target) {
        target.runs++;
    }
}
