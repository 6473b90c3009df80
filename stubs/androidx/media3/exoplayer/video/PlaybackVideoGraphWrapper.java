// Stand-in for media3's PlaybackVideoGraphWrapper: counts the hand-off of kind 1.
package androidx.media3.exoplayer.video;

public class PlaybackVideoGraphWrapper {
    public int runs;

    public static void b(PlaybackVideoGraphWrapper target) {
        target.runs++;
    }
}
