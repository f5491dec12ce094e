/*
 * Provider whose get builds a new object each call, chosen by kind. Kind 0 builds a progress timer
 * from a SlidesHolder and a Float duration; any other kind builds an object from the other
 * provider and SlothParams.
 */
package story;

import javax.inject.Provider;
import factory.DaggerProvider;

import app.di5.SlidesHolder;

import com.yandex.passport.sloth.v_2;
import com.yandex.passport.sloth.data.SlothParams;

public final class StoryFactory implements Provider {

    public final int kind;
    public final Provider firstProvider;
    /**
     * Holds the duration for kind 0 and SlothParams for other kinds; a wrong value type fails the
     * cast.
     */
    public final DaggerProvider params;

    public StoryFactory(int kind, Provider provider2, DaggerProvider daggerProvider) {
        this.kind = kind;
        this.firstProvider = provider2;
        this.params = daggerProvider;
    }

    @Override // app.inject.Provider2
    public final Object get() {
        switch (this.kind) {
            case 0:
                return new StoryProgressTimer((SlidesHolder) this.firstProvider.get(), ((Float) this.params.value).floatValue());
            default:
                return new com.yandex.passport.sloth.command.performers.g_2((v_2) this.firstProvider.get(), (SlothParams) this.params.value);
        }
    }
}
