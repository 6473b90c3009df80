package W;

/** The lifecycle events that the process lifecycle sends. */
public enum m_2 {
    ON_PAUSE,
    ON_STOP
}
