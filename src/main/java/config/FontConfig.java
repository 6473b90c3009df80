package config;

import android.net.Uri;

/** Names the font to fetch by the Uri of its file. */
public final class FontConfig {
    public final Uri uri;

    public FontConfig(Uri uri) {
        this.uri = uri;
    }
}
