package ru.yandex.speechkit.internal;

/**
 * Holds the handle of an object on the native side. destroy() hands it to destroyHandle once and
 * clears it.
 */
public abstract class NativeHandleHolder {
    private long nativeHandle;

    protected NativeHandleHolder() {
    }

    protected void setNativeHandle(long nativeHandle) {
        this.nativeHandle = nativeHandle;
    }

    public long getNativeHandle() {
        return nativeHandle;
    }

    public synchronized void destroy() {
        if (nativeHandle != 0) {
            destroyHandle(nativeHandle);
            nativeHandle = 0;
        }
    }

    protected abstract void destroyHandle(long nativeHandle);
}
