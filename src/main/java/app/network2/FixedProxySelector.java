/*
 * ProxySelector that returns the same single proxy for every URI and ignores connection failures,
 * so no other proxy is ever chosen.
 */
package app.network2;

import java.io.IOException;
import java.net.Proxy;
import java.net.ProxySelector;
import java.net.SocketAddress;
import java.net.URI;
import java.util.Collections;
import java.util.List;

public final class FixedProxySelector extends ProxySelector {
    public final Proxy proxy;

    public FixedProxySelector(Proxy proxy) {
        this.proxy = proxy;
    }

    @Override
    public final void connectFailed(URI uri, SocketAddress sa, IOException ioe) {
    }

    @Override
    public final List<Proxy> select(URI uri) {
        return Collections.singletonList(proxy);
    }
}
