/*
 * Resolves one object per get() call from a single upstream factory.DaggerProvider, and the
 * integer kind fixed at construction picks what is built. Each kind casts the upstream value to
 * the type it needs, so the upstream must yield a ScreenEnvironment, Application, LifecycleOwner
 * or ComponentActivity to match.
 */
package app.inject;

import android.app.Application;

import androidx.lifecycle.LifecycleOwnerKt;

import app.stories.ConfigHolder;
import app.story2.StoryRouter;
import app.story2.StoryViewModel;
import dagger.internal.Preconditions;
import androidx.activity.ComponentActivity;
import screen.ScreenEnvironment;

public final class AppProvider implements javax.inject.Provider {
    public final int kind;
    public final factory.DaggerProvider dependency;

    public AppProvider(factory.DaggerProvider daggerProvider, int i) {
        this.kind = i;
        this.dependency = daggerProvider;
    }

    /**
     * The leading object argument is ignored; only the provider and kind are kept.
     */
    public AppProvider(Object obj, factory.DaggerProvider daggerProvider, int i) {
        this.kind = i;
        this.dependency = daggerProvider;
    }

    @Override
    public final Object get() {
        // Kinds 0 to 6 are matched exactly; any other value, for example 7, falls to the default
        // and builds a StoryViewModel.
        switch (this.kind) {
            case 0:
                return new ShowScreenTimer((ScreenEnvironment) this.dependency.get());
            case 1:
                return ((Application) this.dependency.get()).getApplicationContext();
            case 2:
                return ((Application) this.dependency.get()).getPackageManager();
            case 3:
                return LifecycleOwnerKt.getLifecycleScope((androidx.lifecycle.LifecycleOwner) this.dependency.get());
            case 4:
                // Fails if the upstream value is null, and otherwise supplies null itself.
                Preconditions.checkNotNull(this.dependency.get());
                return null;
            case 5:
                return new ConfigHolder((ComponentActivity) this.dependency.get());
            case 6:
                return new StoryRouter((ComponentActivity) this.dependency.get());
            default:
                return new StoryViewModel((ComponentActivity) this.dependency.get());
        }
    }
}
