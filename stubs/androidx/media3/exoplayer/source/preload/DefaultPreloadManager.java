// Stand-in for media3's DefaultPreloadManager: counts the hand-off of every unlisted kind.
package androidx.media3.exoplayer.source.preload;

public class DefaultPreloadManager {
    public int runs;

    public static void m(DefaultPreloadManager target) {
        target.runs++;
    }
}
