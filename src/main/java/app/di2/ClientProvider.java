/*
 * Builds one of three network-related objects on demand, chosen by the kind value that each
 * constructor records. Kind 0 takes a Context and an OkHttpClient from its providers and returns
 * what a ViewBinder builds when it uses an HTTP downloader over that client. Kind 1 wraps an
 * ImageLoader and the SetFactory's set into an AppEnvironment. Kind 2 builds an OkHttpClient from
 * a HelpScreenContent.
 */
package app.di2;

import app.inject.AppProvider;

import app.environment.AppEnvironment;

import app.callbacks.ImageLoader;

import collections.ListUtils;

import app.download.HttpDownloader;
import dagger.internal.SetFactory;
import app.ui.view.ViewBinder;
import app.module.AppModule;
import javax.inject.Provider;

import android.content.Context;

import androidx.recyclerview.widget.T_2;

import java.util.Set;

import okhttp3.OkHttpClient;

import app.http.HelpScreenContent;

public final class ClientProvider implements Provider {
    public final Provider delegate;
    /**
     * Holds the AppProvider, the SetFactory or the AppModule, depending on kind. get casts it by
     * kind, so the two must come from the same constructor.
     */
    public final Object source;
    public final int kind;

    public ClientProvider(AppModule module, Provider decorator) {
        this.kind = 2;
        this.source = module;
        this.delegate = decorator;
    }

    public ClientProvider(AppModule module, Provider callback, SetFactory interceptor) {
        this.kind = 1;
        this.delegate = callback;
        this.source = interceptor;
    }

    public ClientProvider(AppModule module, AppProvider appProvider, Provider cache) {
        this.kind = 0;
        this.source = appProvider;
        this.delegate = cache;
    }

    @Override
    public final Object get() {
        switch (kind) {
            case 0:
                Context context = (Context) ((AppProvider) source).get();
                OkHttpClient okHttpClient = (OkHttpClient) delegate.get();
                ViewBinder viewBinder = new ViewBinder(context);
                viewBinder.setDownloader(new HttpDownloader(okHttpClient));
                return viewBinder.buildPicasso();

            case 1:
                ImageLoader imageLoader = (ImageLoader) delegate.get();
                Set set = (Set) ((SetFactory) source).get();
                return new AppEnvironment(new T_2(23, imageLoader), ListUtils.toList((Iterable) set));

            default:
                HelpScreenContent helpScreenContent = (HelpScreenContent) delegate.get();
                ((AppModule) source).getClass();
                return new OkHttpClient(helpScreenContent);
        }
    }
}
