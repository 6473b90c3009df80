package B;

import util.TraceUtils;

/** Holds the shared TraceUtils. */
public final class g_2 {
    public static final TraceUtils a = new TraceUtils();
}
