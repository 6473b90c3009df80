package tracing;

/** The trace flags in force. */
public final class TraceFlags {
    public static int flags;
}
