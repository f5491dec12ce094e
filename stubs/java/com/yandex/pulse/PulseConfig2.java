// Stand-in: the maker's metrics library's config, not in the tree; plain: the members its callers use, uploading nothing.
package com.yandex.pulse;

import com.yandex.pulse.metrics.LogUploader;

public final class PulseConfig2 {
    public Object uploaderParams;

    public LogUploader createLogUploader(Object uploaderParams, Object recorder) {
        return new LogUploader();
    }
}
