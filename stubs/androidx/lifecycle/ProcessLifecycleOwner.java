// Stand-in for androidx.lifecycle's ProcessLifecycleOwner: the counts and marks that kind 5 reads.
package androidx.lifecycle;

import W.LifecycleRegistry;

/** The process's lifecycle owner: a activities started, b resumed, c pause sent, d stop sent. */
public class ProcessLifecycleOwner {
    public int a;
    public int b;
    public boolean c;
    public boolean d;
    public final LifecycleRegistry f = new LifecycleRegistry();
}
