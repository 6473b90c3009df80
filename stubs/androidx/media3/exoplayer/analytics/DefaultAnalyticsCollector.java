// Stand-in for media3's DefaultAnalyticsCollector: counts the hand-off of kind 10.
package androidx.media3.exoplayer.analytics;

public class DefaultAnalyticsCollector {
    public int runs;

    public static void R(DefaultAnalyticsCollector target) {
        target.runs++;
    }
}
