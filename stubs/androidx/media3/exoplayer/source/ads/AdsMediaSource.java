// Stand-in for media3's AdsMediaSource: counts the hand-off of kind 26.
package androidx.media3.exoplayer.source.ads;

public class AdsMediaSource {
    public int runs;

    public static void d(AdsMediaSource target) {
        target.runs++;
    }
}
