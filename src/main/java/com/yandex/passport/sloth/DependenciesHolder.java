/*
 * Holds the SlothFlags passed at construction in one final field.
 */
package com.yandex.passport.sloth;

import com.yandex.passport.sloth.dependencies.SlothFlags;

public final class DependenciesHolder {

    public final SlothFlags flags;

    public DependenciesHolder(SlothFlags slothFlags) {
        this.flags = slothFlags;
    }
}
