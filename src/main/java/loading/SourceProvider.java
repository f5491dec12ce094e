package loading;

import app.imageloading.DataSource;
import com.yandex.passport.common.util.PassportUtils;

/**
 * Loads an image by URL for the layout views and reports it to the callback; the returned handle
 * cancels the load. fetchPrimary goes through the loader's pending list, fetchSecondary straight
 * to the network (ImageLoader); ImeController picks one loader by URL.
 */
public interface SourceProvider {
    DataSource fetchPrimary(String url, PassportUtils callback);

    DataSource fetchSecondary(String url, PassportUtils callback);
}
