// Stand-in for media3's MetadataRetrieverInternal: counts the hand-off of kind 9.
package androidx.media3.exoplayer;

public class MetadataRetrieverInternal {
    public int runs;

    public static void m(MetadataRetrieverInternal target) {
        target.runs++;
    }
}
