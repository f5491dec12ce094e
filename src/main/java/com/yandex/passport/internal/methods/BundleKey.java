/*
 * Reads and writes a Parcelable in a Bundle under one string key, and implements MethodHandler so
 * the same object can pull inputs and decode replies. kind chooses between optional and strict
 * handling in read and write. required only decides whether the bundle's class loader is first set
 * to the one that loaded ResultUtils. getParcelableOrThrow is strict whatever the kind.
 */
package com.yandex.passport.internal.methods;

import android.os.Bundle;
import android.os.Parcelable;

import com.yandex.passport.internal.util.ResultUtils;

public abstract class BundleKey implements MethodHandler {
    // 0: the value may be absent from the bundle; any other kind requires it
    public final int kind;
    public final String key;
    public final boolean required;

    public BundleKey(int kind, String str, boolean z) {
        this.kind = kind;
        this.key = str;
        this.required = z;
    }

    public Parcelable getParcelableOrThrow(Bundle bundle) {
        if (required) {
            // The class loader is set before unparcelling so that the bundle can resolve this
            // library's own Parcelable classes.
            bundle.setClassLoader(ResultUtils.class.getClassLoader());
        }
        
        String key = this.key;
        Parcelable parcelable = bundle.getParcelable(key);
        
        if (parcelable == null) {
            throw new IllegalStateException("can't get required parcelable " + key);
        } else {
            return parcelable;
        }
    }

    @Override
    public final Object read(Bundle bundle) {
        switch (kind) {
            case 0:
                {
                    if (required) {
                        bundle.setClassLoader(ResultUtils.class.getClassLoader());
                    }

                    String key = this.key;
                    Parcelable parcelable = null;
                    
                    // An absent key returns null, but a key that is present with a null value
                    // throws, so null and missing stay distinct.
                    if (bundle.containsKey(key)) {
                        parcelable = bundle.getParcelable(key);
                        if (parcelable == null) {
                            throw new IllegalStateException(("can't get required parcelable " + this.key).toString());
                        }
                    }
                    return parcelable;
                }
            default:
                return getParcelableOrThrow(bundle);
        }
    }

    @Override
    public final void write(Bundle bundle, Object obj) {
        switch (kind) {
            case 0:
                {
                    Object value = obj;
                    Parcelable parcelable = (Parcelable) value;
                    
                    // A null value is skipped rather than stored, so a later kind-0 read sees the
                    // key as absent and returns null.
                    if (parcelable != null) {
                        bundle.putParcelable(this.key, parcelable);
                    }
                    return;
                }
            default:
                {
                    Parcelable parcelable = (Parcelable) obj;
                    // Here a null is stored as is, and a strict read of it through
                    // getParcelableOrThrow then throws.
                    bundle.putParcelable(this.key, parcelable);
                    return;
                }
        }
    }

    @Override
    public final String getKey() {
        return key;
    }
}
