/*
 * Supplies objects for injection by switching on an integer fixed at construction. Every branch of
 * get calls the single upstream Provider exactly once and casts its value. It then wraps that
 * value in a new object, returns it as is, or reads something from it. One class thus stands in
 * for many provider types, with the selector choosing the product. Branch 23 is the exception: it
 * takes only a Context from upstream and assembles the rest from static instances.
 */
package app.di.single;

import elements.ElementType;

import javax.inject.Provider;

import app.core.PlatformShim;
import androidx.datastore.core.DataStore;
import datastore.FontSpec;
import app.coroutine2.MigrationEntry;
import app.version2.Holder;

import story.StoryScreen;

import coroutines2.CoroutineLauncher;
import coroutines2.DispatcherHolder;

import kotlin.collections.EmptyList;

import scheduling.CoroutineContext;
import dispatch.SchedulerContext;

import android.content.ClipboardManager;
import android.content.Context;

import com.yandex.passport.common.CommonConfig;
import com.yandex.passport.common.coroutine.ActivityScopeProvider;
import com.yandex.passport.common.coroutine.CoroutineDispatchers;
import com.yandex.passport.common.coroutine.CoroutineDispatchers2;
import com.yandex.passport.data.network.CoreRequestModel;
import com.yandex.passport.data.network.RequestBuilder;
import com.yandex.passport.data.network.TextKind;
import com.yandex.passport.data.network.core.UrlBuilder;
import com.yandex.passport.internal.account.AccountLookup;
import com.yandex.passport.internal.analytics.ActionReporter;
import com.yandex.passport.internal.analytics.AnalyticsTrackerWrapper;
import com.yandex.passport.internal.analytics.AuthByTrackAnalytics;
import com.yandex.passport.internal.analytics.EventReporter;
import com.yandex.passport.internal.analytics.SocialBrowserReporter;
import com.yandex.passport.internal.analytics.WebAmReporter;
import com.yandex.passport.internal.badges.BadgeSelector;
import com.yandex.passport.internal.clipboard.ClipboardHelper;
import com.yandex.passport.internal.config.ConfigStorage;
import com.yandex.passport.internal.config.PreferencesHolder;
import com.yandex.passport.internal.config.template.TemplateHolder;
import com.yandex.passport.internal.config.template.TemplateSerializer;
import com.yandex.passport.internal.core.accounts.AccountsManager;
import com.yandex.passport.internal.core.announcing.Announcer;
import com.yandex.passport.internal.core.linkage.LinkageHelper;
import com.yandex.passport.internal.credentials.CredentialsProvider;
import com.yandex.passport.internal.di.module.ModuleDefaults;
import com.yandex.passport.internal.features.FeatureFlags;
import com.yandex.passport.internal.flags.FlagRepository;
import com.yandex.passport.internal.flags.experiments.ExperimentFlags;
import com.yandex.passport.internal.flags.experiments.ExperimentsReportDelegate;
import com.yandex.passport.internal.network.ApiConfig;
import com.yandex.passport.internal.network.UrlRequestSource;
import com.yandex.passport.internal.network.mappers.MapperDependency;
import com.yandex.passport.internal.network.mappers.ParseClidsReference;
import com.yandex.passport.internal.properties.FlowPair;
import com.yandex.passport.internal.properties.PassportProperties;
import com.yandex.passport.internal.report.reporters.ConfigHolder;
import com.yandex.passport.internal.report.reporters.RequestReporter;
import com.yandex.passport.internal.report.reporters.TryAutoLoginContinuation;
import com.yandex.passport.internal.storage.AccountsDatabase;
import com.yandex.passport.internal.storage.datastore.DataStoreReader;

import java.util.Collections;

public final class ServiceProvider implements Provider {
    /**
     * Chooses the branch of get and never changes after construction; values 0 to 28 select a
     * dedicated case, and any other value, negative ones included, falls through to the default
     * FlowPair branch.
     */
    public final int selector;
    /**
     * Upstream source whose value each branch casts to the type that branch needs, so a value of
     * another type makes get throw ClassCastException.
     */
    public final Provider provider;

    public ServiceProvider(Provider provider, int selector) {
        this.selector = selector;
        this.provider = provider;
    }

    /**
     * Fixes the selector at 0, so get returns the view of the StoryScreen that provider2 yields.
     */
    public ServiceProvider(PlatformShim platformShim, Provider provider2) {
        this.selector = 0;
        this.provider = provider2;
    }

    @Override
    public final Object get() {
        // Branches that use new build a fresh object on every call, so nothing is cached here;
        // branches 20 to 22 return the upstream object itself, so object identity there follows
        // the upstream provider.
        switch (this.selector) {
            case 0:
                // Builds nothing: it only reads the view held by the upstream StoryScreen.
                return ((StoryScreen) this.provider.get()).getView();
            case 1:
                return new ActivityScopeProvider((CoroutineDispatchers2) this.provider.get());
            case 2:
                return new CoreRequestModel((RequestReporter) this.provider.get());
            case 3:
                return new TextKind((CommonConfig) this.provider.get());
            case 4:
                return new RequestBuilder((CommonConfig) this.provider.get());
            case 5:
                return new UrlBuilder((UrlRequestSource) this.provider.get());
            case 6:
                return new AccountLookup((AccountsDatabase) this.provider.get());
            case 7:
                return new EventReporter((AnalyticsTrackerWrapper) this.provider.get());
            case 8:
                return new AuthByTrackAnalytics((AnalyticsTrackerWrapper) this.provider.get());
            case 9:
                return new WebAmReporter((AnalyticsTrackerWrapper) this.provider.get());
            case 10:
                return new SocialBrowserReporter((AnalyticsTrackerWrapper) this.provider.get());
            case 11:
                return new ActionReporter((AnalyticsTrackerWrapper) this.provider.get());
            case 12:
                // The upstream value is cast to CoroutineDispatchers and then to
                // CoroutineDispatchers2 so its ioDispatcher field can be read; BadgeSelector
                // receives only that dispatcher, not the whole holder.
                CoroutineDispatchers2 coroutineDispatchers2 = (CoroutineDispatchers2) ((CoroutineDispatchers) this.provider.get());
                return new BadgeSelector(coroutineDispatchers2.ioDispatcher);
            case 13:
                return new ClipboardHelper((ClipboardManager) this.provider.get());
            case 14:
                return new PreferencesHolder((Context) this.provider.get());
            case 15:
                return new ConfigStorage((Context) this.provider.get());
            case 16:
                return new TemplateHolder((DataStore) this.provider.get());
            case 17:
                return new Announcer((Context) this.provider.get());
            case 18:
                return new LinkageHelper((AccountsManager) this.provider.get());
            case 19:
                return new CredentialsProvider((PassportProperties) this.provider.get());
            case 20:
                // Cases 20 to 22 add nothing but a checked cast that narrows the upstream value to
                // the declared type.
                return (CoroutineDispatchers2) this.provider.get();
            case 21:
                return (ActivityScopeProvider) this.provider.get();
            case 22:
                return (DataStoreReader) this.provider.get();
            case 23:
                // Only this Context comes from upstream; the serializer, dispatcher holder and
                // empty list below are static shared instances.
                Context context = (Context) this.provider.get();
                TemplateSerializer templateSerializer = TemplateSerializer.instance;
                Holder holder = new Holder(17, ModuleDefaults.defaultValue);
                ElementType elementType = new ElementType(context, 3);
                EmptyList emptyList = EmptyList.INSTANCE;
                CoroutineContext dispatcherType = DispatcherHolder.instance;
                // FontSpec gets a one-element migration list whose entry holds an empty list and a
                // null second argument; the coroutine scope joins the default scheduler context
                // with a freshly made context and is built anew on each call.
                return new FontSpec(elementType, templateSerializer, Collections.singletonList(new MigrationEntry(emptyList, null)), holder, CoroutineLauncher.scopeOf(kotlin.coroutines.CoroutineContext.DefaultImpls.plus(SchedulerContext.defaultContext, CoroutineLauncher.newContext())));
            case 24:
                return new FeatureFlags((FlagRepository) this.provider.get());
            case 25:
                return new ExperimentFlags((Context) this.provider.get());
            case 26:
                return new ExperimentsReportDelegate((TryAutoLoginContinuation) this.provider.get());
            case 27:
                return new ApiConfig((ConfigHolder) this.provider.get());
            case 28:
                return new ParseClidsReference((MapperDependency) this.provider.get());
            default:
                // Reached for any selector outside 0 to 28.
                return new FlowPair((PassportProperties) this.provider.get());
        }
    }
}
