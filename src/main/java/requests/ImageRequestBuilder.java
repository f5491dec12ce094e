package requests;

import android.content.Context;

import java.util.Collections;
import java.util.List;

import coil.memory.MemoryCache;
import coil.request.ImageRequest;
import coil.transform.Transformation;

/**
 * An image request's options as fields, set one by one by the caller and built into the image
 * library's request.
 */
public final class ImageRequestBuilder {
    private final Context context;

    public Object data;

    public String diskCacheKey;

    public MemoryCache.Key memoryCacheKey;

    /** The memory cache key whose cached image shows while the request loads. */
    public MemoryCache.Key placeholderMemoryCacheKey;

    /** The drawable resource shown while the request loads; 0: none. */
    public int placeholderResId;

    public List<Transformation> transformations = Collections.emptyList();

    public ImageRequestBuilder(Context context) {
        this.context = context;
    }

    /** The image already cached under the request's memory key shows while the request loads again. */
    public void applyDefaults() {
        placeholderMemoryCacheKey = memoryCacheKey;
    }

    public ImageRequest build() {
        ImageRequest.Builder builder = new ImageRequest.Builder(context)
                .data(data)
                .diskCacheKey(diskCacheKey)
                .memoryCacheKey(memoryCacheKey)
                .placeholderMemoryCacheKey(placeholderMemoryCacheKey)
                .transformations(transformations);
        if (placeholderResId != 0) {
            builder.placeholder(placeholderResId);
        }
        return builder.build();
    }
}
