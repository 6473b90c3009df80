// Stand-in for Sentry's MetricsBatchProcessor: counts the hand-off of kind 18.
package io.sentry.metrics;

public class MetricsBatchProcessor {
    public int runs;

    public static void a(MetricsBatchProcessor target) {
        target.runs++;
    }
}
