package emoji;

import android.content.Context;

import config.FontConfig;
import fonts.FontResult;

import java.io.IOException;
import java.io.InputStream;

import z2.LoadCallback;

/** Loads the configured emoji font for kind 3 and reports to its callback. */
public class FontLoader {
    public final Object lock = new Object();
    public LoadCallback callback;
    public final FontConfig fontConfig;
    public final Context context;

    public FontLoader(Context context, FontConfig fontConfig) {
        this.context = context;
        this.fontConfig = fontConfig;
    }

    /** Result code 0 when the config's font file can be opened, 1 (not found) when it can't. */
    public FontResult fetchFont() {
        int resultCode = 0;
        try (InputStream in = context.getContentResolver().openInputStream(fontConfig.uri)) {
            // opened only to see that the font is there
        } catch (IOException e) {
            resultCode = 1;
        }
        return new FontResult(fontConfig.uri, resultCode);
    }

    public void cleanUp() {
        synchronized (lock) {
            callback = null;
        }
    }
}
