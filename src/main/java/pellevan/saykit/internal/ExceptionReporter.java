package pellevan.saykit.internal;

/**
 * Receives the exceptions that the SDK reports.
 */
public interface ExceptionReporter {
    /**
     * Called with the throwable as thrown, with its causes still attached.
     */
    void recordException(Throwable exception);
}
