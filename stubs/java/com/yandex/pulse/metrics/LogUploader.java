// Stand-in: the maker's metrics library's log uploader, not in the tree; plain: constructor + the members its callers use, doing nothing.
package com.yandex.pulse.metrics;

public final class LogUploader {
    public void upload(String data, String hash) {
    }
}
