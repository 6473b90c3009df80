package B;

import util.TraceUtils;

/** Holds the shared TraceUtils. */
public final class TypefaceCompat {
    public static final TraceUtils impl = new TraceUtils();
}
