package C2;

import android.graphics.Typeface;

import java.nio.ByteBuffer;

/** The emoji metadata repo: the font's Typeface and its Emji metadata. */
public final class MetadataRepo {
    public final Typeface typeface;
    public final ByteBuffer metadata;

    public MetadataRepo(Typeface typeface, ByteBuffer metadata) {
        this.typeface = typeface;
        this.metadata = metadata;
    }
}
