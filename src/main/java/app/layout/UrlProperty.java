package app.layout;

import app.dictionary2.AppContext;

import kotlin.jvm.internal.PropertyReference0Impl;

/**
 * A bound read-only property reference (receiver, owner class, name, JVM getter signature, flags)
 * whose get() reads the property without kotlin-reflect. kind 0: AppContext.url.
 */
public final class UrlProperty extends PropertyReference0Impl {
    public final int kind;

    public UrlProperty(int kind, int flags, Class owner, Object receiver, String name, String signature) {
        super(receiver, owner, name, signature, flags);
        this.kind = kind;
    }

    @Override
    public Object get() {
        switch (this.kind) {
            case 0:
                return ((AppContext) this.receiver).getUrl();
            default:
                throw new IllegalStateException("no property of kind " + this.kind);
        }
    }
}
