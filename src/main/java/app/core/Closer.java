package app.core;

import java.io.Closeable;

/** Something that stops an observation or releases what it holds when closed; closing twice does nothing more. */
public interface Closer extends Closeable {
    @Override
    void close();
}
