package util;

import android.content.Context;
import android.graphics.Typeface;

import fonts.FontResult;

/** Helps kind 3 trace its sections and build its Typeface. */
public class TraceUtils {
    /** android.os.Trace refuses section names longer than this. */
    private static final int MAX_SECTION_NAME_LENGTH = 127;

    public static String sectionName(String name) {
        return name.length() <= MAX_SECTION_NAME_LENGTH ? name : name.substring(0, MAX_SECTION_NAME_LENGTH);
    }

    /** A Typeface in the given style from the first font fetched OK, or null where there is none. */
    public Typeface createTypeface(Context context, FontResult[] fonts, int style) {
        for (FontResult font : fonts) {
            if (font.resultCode == 0) {
                return Typeface.create(Typeface.createFromFile(font.uri.getPath()), style);
            }
        }
        return null;
    }
}
