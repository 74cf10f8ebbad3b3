/*
 * Proxy selector that answers every non-null URI with a direct connection, Proxy.NO_PROXY, rejects
 * a null URI with IllegalArgumentException and ignores connection failures; INSTANCE is a shared
 * object.
 */
package app.proxy;

import java.io.IOException;
import java.net.Proxy;
import java.net.ProxySelector;
import java.net.SocketAddress;
import java.net.URI;
import java.util.List;

import util.ProxyListUtil;

public final class NoProxySelector extends ProxySelector {
    public static final NoProxySelector INSTANCE = new NoProxySelector();

    @Override
    public final List<Proxy> select(final URI uri) {
        if (uri == null) {
            throw new IllegalArgumentException("uri must not be null");
        }
        return ProxyListUtil.listOf(Proxy.NO_PROXY);
    }

    @Override
    public final void connectFailed(final URI uri, final SocketAddress sa, final IOException ioe) {
    }
}
