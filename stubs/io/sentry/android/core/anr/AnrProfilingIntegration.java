// Stand-in for Sentry's AnrProfilingIntegration: counts the hand-off of kind 11.
package io.sentry.android.core.anr;

public class AnrProfilingIntegration {
    public int runs;

    public static void b(AnrProfilingIntegration target) {
        target.runs++;
    }
}
