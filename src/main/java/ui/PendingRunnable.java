package ui;

/** Holds a runnable that kind 7 runs at most once. */
public class PendingRunnable {
    public Runnable runnable;
}
