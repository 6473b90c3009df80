package z2;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

/** Reads the emoji metadata out of an OpenType font. */
public final class MetadataReader {
    private static final int META_TAG = 0x6D657461; // "meta"
    private static final int EMJI_TAG = 0x456D6A69; // "Emji"

    /** The data of the meta table's Emji map; IOException where the table or the map is missing. */
    public static ByteBuffer read(ByteBuffer font) throws IOException {
        ByteBuffer buffer = font.duplicate().order(ByteOrder.BIG_ENDIAN);
        int tableCount = buffer.getShort(4) & 0xFFFF;
        for (int i = 0; i < tableCount; i++) {
            // after a 12-byte header, 16-byte records: tag, checksum, offset, length
            int record = 12 + 16 * i;
            if (buffer.getInt(record) != META_TAG) {
                continue;
            }
            // meta: version, flags, reserved, map count, then 12-byte maps: tag, offset, length
            int meta = buffer.getInt(record + 8);
            int mapCount = buffer.getInt(meta + 12);
            for (int j = 0; j < mapCount; j++) {
                int map = meta + 16 + 12 * j;
                if (buffer.getInt(map) == EMJI_TAG) {
                    buffer.position(meta + buffer.getInt(map + 4));
                    buffer.limit(buffer.position() + buffer.getInt(map + 8));
                    return buffer.slice();
                }
            }
            throw new IOException("The meta table has no Emji map");
        }
        throw new IOException("The font has no meta table");
    }
}
