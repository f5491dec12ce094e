/*
 * Unchecked exception for a failed HTTP call, carrying the underlying cause, the received
 * HybridHolder, or both; a message exists only when a holder does.
 */
package app.di;

import java.text.MessageFormat;

public final class HttpException extends RuntimeException {
    public final HybridHolder response;

    private static String messageFor(HybridHolder holder) {
        if (holder == null) {
            return null;
        }
        return MessageFormat.format("{0}, code: {1}", new Object[]{holder.first, holder.size});
    }

    public HttpException(Exception exc, HybridHolder holder) {
        super(messageFor(holder), exc);
        this.response = holder;
    }
}
