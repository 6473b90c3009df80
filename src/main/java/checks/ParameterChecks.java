package checks;

/** Checks of the parameters that the tasks are given. */
public final class ParameterChecks {
    public static void checkParameter(Object value, String name) {
        if (value == null) {
            throw new NullPointerException("Parameter " + name + " is null");
        }
    }
}
