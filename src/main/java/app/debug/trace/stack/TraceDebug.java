package app.debug.trace.stack;

public final class TraceDebug {

    /**
     * The caller's stack, with this method at index 0 and its caller at index 1.
     */
    public static StackTraceElement[] currentStackTrace() {
        return new Throwable().getStackTrace();
    }
}
