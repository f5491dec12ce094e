/*
 * Wraps one Android Resources instance in a public final field, set once by the constructor.
 */
package com.yandex.passport.common.resources;

import android.content.res.Resources;

public final class ResourcesHolder {
    public final Resources resources;

    public ResourcesHolder(Resources resources) {
        this.resources = resources;
    }
}
