// Stand-in for Sentry's NdkScopeObserver: counts the hand-off of kind 13.
package io.sentry.android.ndk;

public class NdkScopeObserver {
    public int runs;

    public static void a(NdkScopeObserver target) {
        target.runs++;
    }
}
