// Stand-in for media3's HlsSampleStreamWrapper: only its Callback, which the caller hands in.
package androidx.media3.exoplayer.hls;

public class HlsSampleStreamWrapper {
    public interface Callback {
        void onPrepared();
    }
}
