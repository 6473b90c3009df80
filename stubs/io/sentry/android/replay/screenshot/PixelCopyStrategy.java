// Stand-in for Sentry's PixelCopyStrategy: counts the hand-off of kind 16.
package io.sentry.android.replay.screenshot;

public class PixelCopyStrategy {
    public int runs;

    public static void c(PixelCopyStrategy target) {
        target.runs++;
    }
}
