package ui;

/** Counts in {@link #runs} each task of kind 8 handed to it. */
public class ActivityHelper {
    public int runs;

    public static void process(ActivityHelper helper) {
        helper.runs++;
    }
}
