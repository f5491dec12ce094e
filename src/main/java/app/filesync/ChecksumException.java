/*
 * Checked exception for a bad checksum, built either from text wrapped in a fixed message or from
 * a cause; PackageDownloader never retries an HttpException caused by it.
 */
package app.filesync;

import java.text.MessageFormat;

public final class ChecksumException extends Exception
{

    public ChecksumException(String s)
    {
        super(MessageFormat.format("Invalid checksum: {0}", s));
    }

    public ChecksumException(Exception cause)
    {
        super(cause);
    }
}
