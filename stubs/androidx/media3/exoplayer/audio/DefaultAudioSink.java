// Stand-in for media3's DefaultAudioSink: counts the hand-off of kind 20.
package androidx.media3.exoplayer.audio;

public class DefaultAudioSink {
    public int runs;

    public static void b(DefaultAudioSink target) {
        target.runs++;
    }
}
