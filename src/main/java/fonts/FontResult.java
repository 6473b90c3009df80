package fonts;

import android.net.Uri;

/** A fetched font: the Uri of its file and the fetch's result code, 0 when it is OK. */
public final class FontResult {
    public final Uri uri;
    public final int resultCode;

    public FontResult(Uri uri, int resultCode) {
        this.uri = uri;
        this.resultCode = resultCode;
    }
}
