// Stand-in for Sentry's RootViewsSpy: its Companion only counts the hand-off of kind 15.
package io.sentry.android.replay;

public class RootViewsSpy {
    public int runs;

    public static final class Companion {
        public static void a(RootViewsSpy target) {
            target.runs++;
        }
    }
}
