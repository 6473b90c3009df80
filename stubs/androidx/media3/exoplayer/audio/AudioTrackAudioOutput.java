// Stand-in for media3's AudioTrackAudioOutput: it only counts kind 19's hand-off on the ListenerSet.
package androidx.media3.exoplayer.audio;

import androidx.media3.common.util.ListenerSet;

public class AudioTrackAudioOutput {
    public static void b(ListenerSet listeners) {
        listeners.runs++;
    }
}
