package app.load;

import com.bumptech.glide.load.EncodeStrategy;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.ResourceEncoder;
import com.bumptech.glide.load.engine.Resource;

import java.io.File;

/**
 * Glide's resource encoder under the names PlatformShim implements: encodeBitmap writes the
 * resource to the file; getPriority is the encode strategy as its ordinal plus one (1 = SOURCE).
 */
public interface ResourceWriter extends ResourceEncoder {
    boolean encodeBitmap(Object resource, File file, Options options);

    int getPriority(Options options);

    @Override
    default boolean encode(Object data, File file, Options options) {
        return encodeBitmap(data, file, options);
    }

    @Override
    default EncodeStrategy getEncodeStrategy(Options options) {
        return EncodeStrategy.values()[getPriority(options) - 1];
    }
}
