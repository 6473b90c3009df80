// Stand-in for Sentry's ReplayIntegration: counts the hand-off of kind 14.
package io.sentry.android.replay;

public class ReplayIntegration {
    public int runs;

    public static void e(ReplayIntegration target) {
        target.runs++;
    }
}
