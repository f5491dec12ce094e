/*
 * Turns a host name and options into addresses. A call may block and may fail with
 * InterruptedException or ExecutionException.
 */
package app.net.dns;

import java.net.InetAddress;
import java.util.concurrent.ExecutionException;

public interface DnsResolver
{
    InetAddress[] resolve(final String p0, final ResolveOptions p1) throws InterruptedException, ExecutionException;
}
