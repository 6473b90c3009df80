package W;

/** The lifecycle registry: it keeps the last event handled as its current one. */
public class v_2 {
    public m_2 current;

    public void e(m_2 event) {
        current = event;
    }
}
