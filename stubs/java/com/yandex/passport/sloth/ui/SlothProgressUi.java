// Stand-in: the sign-in SDK's SlothProgressUi (the web sign-in screen's progress view), not in the tree; its progress dependencies and size.
package com.yandex.passport.sloth.ui;

import com.yandex.passport.sloth.ui.dependencies.AnimationDependency;
import com.yandex.passport.sloth.ui.dependencies.CustomSizeDependency;
import com.yandex.passport.sloth.ui.dependencies.ProgressDependencies;

public class SlothProgressUi {
    public final Dependencies dependencies;
    public final CustomSizeDependency progressSize;

    public SlothProgressUi(ProgressDependencies dependencies, CustomSizeDependency progressSize) {
        this.dependencies = new Dependencies(dependencies);
        this.progressSize = progressSize;
    }

    /** The screen's progress dependencies: the animation it shows. */
    public static class Dependencies {
        private final ProgressDependencies dependencies;

        Dependencies(ProgressDependencies dependencies) {
            this.dependencies = dependencies;
        }

        public AnimationDependency progressAnimation() {
            return dependencies.getAnimation();
        }
    }
}
