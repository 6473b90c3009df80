package W;

import androidx.lifecycle.Lifecycle;

/** The lifecycle registry: it keeps the last event handled as its current one. */
public class LifecycleRegistry {
    public Lifecycle.Event current;

    public void handleLifecycleEvent(Lifecycle.Event event) {
        current = event;
    }
}
