/*
 * Gives PackageDownloader its retry limit and the postDelayed delay in milliseconds for retry
 * number i, counted from 1.
 */
package app.filesync;

public interface RetryPolicy
{

    public abstract int getDelay(int i);

    public abstract int getMaxRetries();
}
