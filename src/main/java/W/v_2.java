package W;

import androidx.lifecycle.Lifecycle;

/** The lifecycle registry: it keeps the last event handled as its current one. */
public class v_2 {
    public Lifecycle.Event current;

    public void e(Lifecycle.Event event) {
        current = event;
    }
}
