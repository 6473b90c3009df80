// Stand-in for media3's SsMediaSource: counts the hand-off of kind 25.
package androidx.media3.exoplayer.smoothstreaming;

public class SsMediaSource {
    public int runs;

    public static void a(SsMediaSource target) {
        target.runs++;
    }
}
