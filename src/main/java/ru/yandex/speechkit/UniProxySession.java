/*
 * Wraps a native session object: the Builder picks a URL, the private constructor creates the
 * native object with it and hands the handle to NativeHandleHolder, and destroyHandle passes a
 * handle back to native_Destroy. The URL is also kept on the Java side for getUrl and toString.
 */
package ru.yandex.speechkit;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ru.yandex.speechkit.internal.NativeHandleHolder;

public final class UniProxySession extends NativeHandleHolder {

    public static final String DEFAULT_UNIPROXY_URL = "wss://voiceservices.yandex.net/uni.ws";

    public static final class Builder {
        @Nullable private String url;

        public Builder() {
        }

        @NonNull
        public Builder setUrl(@Nullable final String url) {
            this.url = url;
            return this;
        }

        @NonNull
        public UniProxySession build() {
            // A url left unset falls back to DEFAULT_UNIPROXY_URL.
            return new UniProxySession(url != null ? url : DEFAULT_UNIPROXY_URL);
        }
    }

    @NonNull
    private final String url;

    private UniProxySession(@Nullable final String url) {
        super();

        this.url = url;
        // The native object is created in the constructor, so a session already holds a native
        // handle when build returns.
        setNativeHandle(native_Create(url));
    }

    private native long native_Create(@NonNull final String url);
    private native void native_Destroy(long nativeHandle);

    @Override
    public synchronized void destroy() {
        super.destroy();
    }

    @NonNull
    public String getUrl() {
        return url;
    }

    @Override
    protected void destroyHandle(long nativeHandle) {
        native_Destroy(nativeHandle);
    }

    @Override
    public String toString() {
        return "UniProxySession {" +
                "handle = " + getNativeHandle() +
                ", url = " + getUrl() +
                '}';
    }
}
