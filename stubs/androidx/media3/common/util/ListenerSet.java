// Stand-in for media3's ListenerSet: counts the hand-off of kind 19.
package androidx.media3.common.util;

public class ListenerSet {
    public int runs;
}
