/*
 * Provider that builds one of four objects from a single stored module instance, chosen by id.
 * Each branch casts module.instance to the type it expects, so the holder's contents must match
 * the id or get() throws ClassCastException.
 */
package app.di5;

import app.di6.ContentViewFactory;
import app.inject.InstanceHolder;
import javax.inject.Provider;
import androidx.activity.ComponentActivity;

import com.yandex.passport.sloth.data.SlothParams;

public final class ProviderFactory implements Provider {
    public final InstanceHolder module;
    public final int id;

    public ProviderFactory(InstanceHolder module, int id) {
        this.id = id;
        this.module = module;
    }

    @Override
    public final Object get() {
        switch (this.id) {
            case 0: {
                SlidesContainer container = (SlidesContainer) this.module.instance;
                return new SlidesHolder(container);
            }
            case 1: {
                ComponentActivity dependencies = (ComponentActivity) this.module.instance;
                return new ContentViewFactory(dependencies);
            }
            case 2: {
                com.yandex.passport.internal.properties.d_2 properties = (com.yandex.passport.internal.properties.d_2) this.module.instance;
                return new com.yandex.passport.internal.helper.h_2(properties);
            }
        }

        // Reached for any id other than 0, 1 or 2, since those cases return inside the switch; the
        // instance must then be SlothParams.
        SlothParams params = (SlothParams) this.module.instance;
        return new com.yandex.passport.sloth.url.a_2(params);
    }
}
