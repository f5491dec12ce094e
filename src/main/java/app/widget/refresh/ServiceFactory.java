package app.widget.refresh;

import androidx.lifecycle.y_2;

import app.inject.ShowScreenTimer;

import app.stories.StoryRepository;

import fonts.CompatHelper;

import host.HostOwner;

import instances.InstanceHolder;

import providers.Provider2;

import users.UserSource;

/**
 * Provider that returns a new CompatHelper on every get() call; no instance is kept between calls.
 */
public final class ServiceFactory implements Provider2 {
    public final InstanceHolder owner;
    public final Provider2 clientProvider;
    public final Provider2 userProvider;
    public final Provider2 scopeProvider;
    public final Provider2 repoProvider;
    public final Provider2 storeProvider;

    public ServiceFactory(Provider2 userProvider, Provider2 repoProvider, Provider2 storeProvider, Provider2 clientProvider, Provider2 scopeProvider, InstanceHolder owner) {
        this.owner = owner;
        this.userProvider = userProvider;
        this.repoProvider = repoProvider;
        this.storeProvider = storeProvider;
        this.clientProvider = clientProvider;
        this.scopeProvider = scopeProvider;
    }

    @Override // providers.Provider2
    public final Object get() {
        // Each cast below throws ClassCastException if the holder or a provider yields another
        // type, before anything is built.
        HostOwner hostOwner = (HostOwner) this.owner.instance;
        UserSource userSource = (UserSource) this.userProvider.get();
        ItemStore itemStore = (ItemStore) this.repoProvider.get();
        StoryRepository storyRepository = (StoryRepository) this.storeProvider.get();
        ShowScreenTimer showScreenTimer = (ShowScreenTimer) this.clientProvider.get();
        y_2 lifecycleItem = (y_2) this.scopeProvider.get();
        return new CompatHelper(1);
    }
}
