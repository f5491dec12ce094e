/*
 * A Provider whose get reads the owner's held instance and pulls one value from each of its five
 * providers, then returns a new CompatHelper built with 1. Every get call repeats all of these
 * lookups, so any provider that builds on demand runs again.
 */
package app.widget.refresh;

import androidx.lifecycle.LifecycleOwner;

import app.inject.ShowScreenTimer;

import app.stories.StoryRepository;

import fonts.CompatHelper;

import host.HostOwner;

import app.inject.InstanceHolder;

import javax.inject.Provider;

import users.UserSource;

public final class ServiceFactory implements Provider {
    public final InstanceHolder owner;
    public final Provider clientProvider;
    public final Provider userProvider;
    public final Provider scopeProvider;
    public final Provider repoProvider;
    /**
     * The constructor takes its parameters in a different order from the fields: user, repo,
     * store, client, scope, then owner.
     */
    public final Provider storeProvider;

    public ServiceFactory(Provider userProvider, Provider repoProvider, Provider storeProvider, Provider clientProvider, Provider scopeProvider, InstanceHolder owner) {
        this.owner = owner;
        this.userProvider = userProvider;
        this.repoProvider = repoProvider;
        this.storeProvider = storeProvider;
        this.clientProvider = clientProvider;
        this.scopeProvider = scopeProvider;
    }

    /**
     * owner.instance is read and cast with no null check. Each cast fixes what its provider must
     * yield; for example, if repoProvider yields anything but an ItemStore, get throws
     * ClassCastException.
     */
    @Override // providers.Provider2
    public final Object get() {
        HostOwner hostOwner = (HostOwner) this.owner.instance;
        UserSource userSource = (UserSource) this.userProvider.get();
        ItemStore itemStore = (ItemStore) this.repoProvider.get();
        StoryRepository storyRepository = (StoryRepository) this.storeProvider.get();
        ShowScreenTimer showScreenTimer = (ShowScreenTimer) this.clientProvider.get();
        LifecycleOwner lifecycleItem = (LifecycleOwner) this.scopeProvider.get();
        return new CompatHelper(1);
    }
}
