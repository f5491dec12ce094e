package app.core;

import core.ResolveResult;

/**
 * Something that stops an observation or releases what it holds when closed (a layout
 * subscription, as ResolveResult is); closing twice does nothing more.
 */
public interface Closer extends ResolveResult {
    @Override
    void close();
}
