package transcode;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.resource.transcode.ResourceTranscoder;

/** Glide's resource transcoder under the short name MultiAdapter implements (o = transcode). */
public interface Transcoder extends ResourceTranscoder {
    Resource o(Resource resource, Options options);

    @Override
    default Resource transcode(Resource resource, Options options) {
        return o(resource, options);
    }
}
