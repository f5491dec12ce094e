package app.template;

public interface ErrorLogger {
    public static final DefaultErrorLogger DEFAULT = new DefaultErrorLogger();

    /**
     * The message is dropped by default; only the exception reaches logException.
     */
    public default void log(String message, Exception exception) {
        logException(exception);
    }

    /** Logs an exception without a message (the parsers' callers pass just the exception). */
    public default void log(Exception exception) {
        logException(exception);
    }

    public abstract void logException(Exception exception);
}
