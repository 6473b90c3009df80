package callbacks;

/** The action of kind 4, handed in by the caller. */
public interface Callback {
    void invoke();
}
