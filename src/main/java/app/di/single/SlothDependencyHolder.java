/*
 * Holds one SlothDependencies instance in a final field so it can be injected elsewhere.
 */
package app.di.single;

import com.yandex.passport.sloth.dependencies.SlothDependencies;

public final class SlothDependencyHolder {
    public final SlothDependencies dependencies;

    public SlothDependencyHolder(SlothDependencies slothDependencies) {
        this.dependencies = slothDependencies;
    }
}
