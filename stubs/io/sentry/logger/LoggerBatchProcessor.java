// Stand-in for Sentry's LoggerBatchProcessor: counts the hand-off of kind 17.
package io.sentry.logger;

public class LoggerBatchProcessor {
    public int runs;

    public static void a(LoggerBatchProcessor target) {
        target.runs++;
    }
}
