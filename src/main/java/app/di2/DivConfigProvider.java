/*
 * Assembles a new FullBuilder on each get call. It pulls values from six injected providers plus a
 * ScreenModule that a DaggerProvider holds directly. The ImageLoader seeds the builder, and the
 * action handler, request listener and network image provider are then attached. Two FontProvider
 * instances built on the Context fill the default font slot and the "display" named slot. Every
 * ViewAction in the extension set is appended to the builder's actions. The DivModule passed to
 * the constructor is not stored.
 */
package app.di2;

import modules.DivModule;

import app.inject.AppProvider;

import app.callbacks.ImageLoader;

import app.callbacks.ImageRequestListener;

import actions.ViewAction;
import app.callbacks.DivImageActionHandler;
import app.callbacks.NetworkImageProvider;
import app.environment.FullBuilder;
import factory.DaggerProvider;
import dagger.internal.SetFactory;
import javax.inject.Provider;

import screen.ScreenModule;

import android.content.Context;

import java.util.Collections;
import java.util.Iterator;
import java.util.Set;

public final class DivConfigProvider implements Provider {
    public final AppProvider context;
    /**
     * The field names do not match what the fields supply: configProvider gives the
     * NetworkImageProvider, localeProvider the ImageLoader, imageProvider the action handler and
     * actionProvider the request listener.
     */
    public final Provider configProvider;
    public final Provider localeProvider;
    public final Provider imageProvider;
    public final Provider actionProvider;
    public final SetFactory extensionProvider;
    public final DaggerProvider sourceHolder;

    public DivConfigProvider(DivModule environment2, AppProvider appProvider, Provider galleryItemManager, Provider divImageHandler, Provider divPrefetcher, Provider listeners, SetFactory divViewControllers, DaggerProvider cellPaddingController) {
        this.context = appProvider;
        this.configProvider = galleryItemManager;
        this.localeProvider = divImageHandler;
        this.imageProvider = divPrefetcher;
        this.actionProvider = listeners;
        this.extensionProvider = divViewControllers;
        this.sourceHolder = cellPaddingController;
    }

    @Override
    public final Object get() {
        Context context = (Context) this.context.get();
        NetworkImageProvider networkImageProvider = (NetworkImageProvider) this.configProvider.get();
        ImageLoader imageLoader = (ImageLoader) this.localeProvider.get();
        DivImageActionHandler divImageActionHandler = (DivImageActionHandler) this.imageProvider.get();
        ImageRequestListener imageRequestListener = (ImageRequestListener) this.actionProvider.get();
        Set set = (Set) this.extensionProvider.get();
        // Read from the DaggerProvider's instance field, not through get. The getClass call below
        // throws NullPointerException if it is null.
        ScreenModule divConfiguration = (ScreenModule) this.sourceHolder.instance;

        FullBuilder builder = new FullBuilder(imageLoader);
        builder.actionHandler = divImageActionHandler;
        builder.requestListener = imageRequestListener;
        builder.primaryFlag = true;
        divConfiguration.getClass();
        builder.fontProvider = new ui.fonts.FontProvider(context, 1);
        // Only the "display" key gets a named provider; it differs from the default one only in
        // the second argument, 0 instead of 1.
        builder.namedFontProviders = Collections.singletonMap("display", new ui.fonts.FontProvider(context, 0));
        builder.imageProvider = networkImageProvider;
        builder.secondaryFlag = true;
        builder.tertiaryFlag = false;
        // Actions are added in the set's iteration order, which the Set implementation decides.
        Iterator iterator = set.iterator();
        while (iterator.hasNext()) {
            builder.actions.add((ViewAction) iterator.next());
        }
        return builder;
    }
}
