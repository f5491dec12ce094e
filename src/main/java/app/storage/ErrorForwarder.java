/*
 * Logger that appends each exception to its collector's list before passing it to the wrapped
 * logger.
 */
package app.storage;

import app.template.ErrorLogger;

import java.util.ArrayList;

public final class ErrorForwarder implements ErrorLogger {
    public final ErrorCollector collector;

    public ErrorForwarder(ErrorCollector collector) {
        this.collector = collector;
    }

    @Override
    public final void logException(Exception error) {
        ErrorCollector collector = this.collector;
        ArrayList errorsList = collector.errors;
        // Appended even if the same exception was logged before, so duplicates appear in order.
        errorsList.add(error);
        collector.listener.logException(error);
    }
}
