/*
 * Single Provider class that builds one of eight objects, chosen by id on each get() call. Most
 * branches call get() on the first, second and third providers, and many also read the extra slot
 * in their own way: as an InstanceHolder's stored instance, as a specific factory to call, or as a
 * plain value handed on. Nothing is cached here, so each get() builds a fresh object and pulls
 * fresh values from the providers. A mismatch between id and arguments shows up only as a
 * ClassCastException when get() runs.
 */
package app.di5;

import android.content.Context;

import java.util.List;

import app.adapter.AdapterDelegate;



import app.di.single.SwitchProvider;

import app.di6.ContentViewFactory;
import app.di6.NetworkClientFactory;
import app.di6.PagerController;
import app.di6.ServiceFactory;
import app.di6.SlothPagerAdapter;

import app.functions.SwitchFunction;

import app.inject.InstanceHolder;
import dagger.internal.DelegateFactory;

import app.mappers.SwitchMapper;

import app.callbacks.ImageLoader;

import javax.inject.Provider;

import com.yandex.passport.common.network.H_2;
import com.yandex.passport.data.network.F2_2;
import com.yandex.passport.data.network.J2_2;
import com.yandex.passport.internal.analytics.L_2;
import com.yandex.passport.internal.network.s_2;
import com.yandex.passport.internal.ui.bouncer.roundabout.items.z_2;
import com.yandex.passport.sloth.W_2;
import com.yandex.passport.sloth.X_2;
import com.yandex.passport.sloth.data.SlothParams;
import com.yandex.passport.sloth.v_2;

public final class ComponentFactory implements Provider {
    /**
     * Selects the branch in get(); ids 0 to 6 have their own cases, and every other value,
     * negative ones included, takes the default branch.
     */
    public final int id;
    public final Provider first;
    /**
     * Typed Object so it can carry non-Provider values; each branch casts it to what it needs,
     * e.g. InstanceHolder in case 0 and the default, NetworkClientFactory in case 1,
     * DelegateFactory in case 2, z_2 in case 5.
     */
    public final Object extra;
    public final Provider second;
    public final Provider third;

    /**
     * Stores the same five values as the other constructors; they differ only in the order they
     * accept arguments, and this one and the next take extra as a Provider.
     */
    public ComponentFactory(Provider first, Provider second, Provider third, Provider extra, int id) {
        this.id = id;
        this.first = first;
        this.second = second;
        this.third = third;
        this.extra = extra;
    }

    public ComponentFactory(Provider first, Provider extra, Provider second, Provider third, int id, boolean unused) {
        this.id = id;
        this.first = first;
        this.extra = extra;
        this.second = second;
        this.third = third;
    }

    /**
     * Accepts extra as any Object rather than a Provider, for values such as the z_2 instance that
     * case 5 wraps directly.
     */
    public ComponentFactory(Object extra, Provider first, Provider second, Provider third, int id) {
        this.id = id;
        this.extra = extra;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final Object get() {
        switch (this.id) {
            case 0: {
                SlothPagerAdapter presenter = (SlothPagerAdapter) this.first.get();
                ContentViewFactory router = (ContentViewFactory) this.second.get();
                PagerController viewModel = (PagerController) this.third.get();
                // The extra slot holds the value itself here, read from the holder's instance
                // field rather than through a get() call.
                ImageLoader repository = (ImageLoader) ((InstanceHolder) this.extra).instance;
                return new StoriesHolder(presenter, router, viewModel, repository);
            }
            case 1: {
                com.yandex.passport.common.coroutine.a_2 dispatchers = (com.yandex.passport.common.coroutine.a_2) this.first.get();
                H_2 client = (H_2) this.second.get();
                com.yandex.passport.internal.network.b_2 network = (com.yandex.passport.internal.network.b_2) this.third.get();
                // The function and mapper are built new on every call with fixed codes 23 and 24
                // rather than taken from providers.
                SwitchFunction function = new SwitchFunction(23);
                SwitchMapper mapper = new SwitchMapper(24);
                F2_2 params = (F2_2) ((NetworkClientFactory) this.extra).get();
                return new J2_2(dispatchers, client, network, function, mapper, params);
            }
            case 2: {
                com.yandex.passport.internal.core.accounts.g_2 accounts = (com.yandex.passport.internal.core.accounts.g_2) this.first.get();
                // extra is a Dagger DelegateFactory, so its delegate must have been set before
                // this branch runs or get() throws.
                com.yandex.passport.internal.core.accounts.n_2 accountsStore = (com.yandex.passport.internal.core.accounts.n_2) ((DelegateFactory) this.extra).get();
                L_2 reporter = (L_2) this.second.get();
                com.yandex.passport.internal.flags.i flags = (com.yandex.passport.internal.flags.i) this.third.get();
                return new com.yandex.passport.internal.core.accounts.d_2(accounts, accountsStore, reporter, flags);
            }
            case 3: {
                Context context = (Context) this.first.get();
                com.yandex.passport.internal.usecase.j_2 firstUseCase = (com.yandex.passport.internal.usecase.j_2) this.second.get();
                com.yandex.passport.internal.usecase.i secondUseCase = (com.yandex.passport.internal.usecase.i) this.third.get();
                return new com.yandex.passport.internal.database.d_2(context, firstUseCase, secondUseCase);
            }
            case 4: {
                // The backend's answer reader (the legacy client's parser); the tracker, clock and token reporter slots are not read.
                return new com.yandex.passport.internal.network.NetworkSettings();
            }
            case 5: {
                // Builds four adapter delegates in fixed slot order; each pairs a Q_2, built from
                // a distinct code (4 to 7) and one of the fields, with one of the j_2 constants i,
                // j, k, l.
                AdapterDelegate[] delegates = new AdapterDelegate[4];
                Provider first = this.first;
                com.yandex.passport.internal.push.Q_2 firstFactory = new com.yandex.passport.internal.push.Q_2(4, first);
                com.yandex.passport.internal.ui.bouncer.roundabout.j_2 firstType = com.yandex.passport.internal.ui.bouncer.roundabout.j_2.i;
                delegates[0] = new AdapterDelegate(firstFactory, firstType);
                // Here second, third and extra are wrapped as objects rather than having get()
                // called, so they must be instances of these exact types or the casts throw.
                com.yandex.passport.internal.badges.j_2 second = (com.yandex.passport.internal.badges.j_2) this.second;
                com.yandex.passport.internal.push.Q_2 secondFactory = new com.yandex.passport.internal.push.Q_2(5, second);
                com.yandex.passport.internal.ui.bouncer.roundabout.j_2 secondType = com.yandex.passport.internal.ui.bouncer.roundabout.j_2.j;
                delegates[1] = new AdapterDelegate(secondFactory, secondType);
                com.yandex.passport.internal.badges.j_2 third = (com.yandex.passport.internal.badges.j_2) this.third;
                com.yandex.passport.internal.push.Q_2 thirdFactory = new com.yandex.passport.internal.push.Q_2(6, third);
                com.yandex.passport.internal.ui.bouncer.roundabout.j_2 thirdType = com.yandex.passport.internal.ui.bouncer.roundabout.j_2.k;
                delegates[2] = new AdapterDelegate(thirdFactory, thirdType);
                z_2 extra = (z_2) this.extra;
                com.yandex.passport.internal.push.Q_2 extraFactory = new com.yandex.passport.internal.push.Q_2(7, extra);
                com.yandex.passport.internal.ui.bouncer.roundabout.j_2 extraType = com.yandex.passport.internal.ui.bouncer.roundabout.j_2.l;
                delegates[3] = new AdapterDelegate(extraFactory, extraType);
                // Arrays.asList gives a fixed-size list backed by the array, so delegates cannot
                // be added to or removed from the k_2 through this list.
                List list = java.util.Arrays.asList(delegates);
                return new com.yandex.passport.internal.ui.bouncer.roundabout.k_2(list);
            }
            case 6: {
                com.yandex.passport.common.coroutine.a_2 dispatchers = (com.yandex.passport.common.coroutine.a_2) this.first.get();
                // extra is a ServiceFactory here and is asked for its service on each call,
                // between the dispatcher and helper lookups.
                s_2 service = (s_2) ((ServiceFactory) this.extra).get();
                com.yandex.passport.internal.helper.j_2 helper = (com.yandex.passport.internal.helper.j_2) this.second.get();
                com.yandex.passport.internal.core.tokens.b_2 tokens = (com.yandex.passport.internal.core.tokens.b_2) this.third.get();
                return new com.yandex.passport.internal.usecase.ui.h_2(dispatchers, service, helper, tokens);
            }
            default: {
                // Default branch for every id outside 0 to 6; extra must then be an InstanceHolder
                // carrying SlothParams.
                SlothParams params = (SlothParams) ((InstanceHolder) this.extra).instance;
                v_2 sloth = (v_2) this.first.get();
                X_2 slothHandler = (X_2) this.second.get();
                // third must be a SwitchProvider here. Any other Provider throws a
                // ClassCastException.
                W_2 slothReporter = (W_2) ((SwitchProvider) this.third).get();
                return new com.yandex.passport.sloth.command.performers.o_2(params, sloth, slothHandler, slothReporter);
            }
        }
    }
}
