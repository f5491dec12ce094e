/*
 * Renders settings forms through a component graph that is built again for each activity. The
 * constructor builds a HostComponent from the default locale and a feature flag, and registers
 * this view in two of the component's sets. attach must run before createView can return a view:
 * it builds the graph and stores it as the component's activityComponent, and createView reads its
 * ViewContext from there and returns null until then. handleUri and reset perform an action on the
 * component, then submit a reload request. getState exposes a flow that starts as an empty list.
 */
package app.sync;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;
import android.app.Application;
import android.net.Uri;
import android.view.View;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ProcessLifecycleOwner;

import app.di2.DivConfigProvider;
import app.form.schema.FormSchema;
import app.inject.AppProvider;
import app.inject.ComponentProvider;
import app.inject.ControllerProvider;
import app.inject.DependencyProvider;
import app.inject.ListenerSet;
import app.inject.ProviderSwitch;
import app.inject.ScreenFactory;
import app.inject.ThemeInitializer;
import app.inject.ViewFilterState;
import app.metrics.EventReporter;
import app.push.TaggedCallback;
import app.settings.compat.LogHelper;
import app.settings2.FeatureFlags;
import app.settings2.SettingsStore;
import host.ScreenRequester;
import app.util2.AndroidUtils;
import app.widget.refresh.ServiceFactory;

import appinfo.AppInfo;
import appinfo.AppInfoHolder;

import kotlin.collections.EmptyList;

import configs.HostSettings;

import core.ConfigLazy;
import core.CornerTypeException;

import util.IntHashing;

import kotlinx.coroutines.flow.Flow;

import host.AppComponent;
import host.CallbackHolder;
import host.ComponentReleaser;
import host.ControllerHolder;
import host.HostComponent;
import host.HostParams;
import host.HostPayload;
import host.HostRequests;
import screen.KeyValue;
import screen.OffsetAnimator;
import host.RequestType;
import host.ResetAction;
import host.UriAction;

import ime.text.ImeController;

import factory.DaggerProvider;
import dagger.internal.DelegateFactory;
import dagger.internal.DoubleCheck;

import modules.DivModule;

import javax.inject.Provider;

import tags.DataTag;

import com.android.inputmethod.latin.settings.SettingsActivity;

import viewcontext.ViewContext;

import views.Div2View;

import java.lang.ref.WeakReference;
import java.util.Locale;
import java.util.Set;

public final class DivHostView implements HostView {
    public final ConfigLazy lazyDelegate;
    /**
     * attach hands this owner to each activity graph and registers a ComponentReleaser on its
     * lifecycle on every call.
     */
    public final LifecycleOwner lifecycleOwner;
    public final EventReporter coroutineScope;
    /**
     * Starts as an empty list; getState returns this flow itself.
     */
    public final MutableStateFlow stateFlow;
    /**
     * Built once in the constructor and assigned as its last step; every public method returns
     * early while it is null.
     */
    public final HostComponent component;

    /** As the settings' host factory builds it, with the process's lifecycle owner itself. */
    public DivHostView(Application application, androidx.lifecycle.ProcessLifecycleOwner lifecycleOwner, SettingsStore settingsStore, EventReporter eventReporter, ConfigLazy configLazy) {
        this(application, ProcessLifecycleOwner.get(), settingsStore, eventReporter, configLazy);
    }

    public DivHostView(Application application, LifecycleOwner lifecycleOwner, SettingsStore settingsStore, EventReporter eventReporter, ConfigLazy configLazy) {
        this.lifecycleOwner = lifecycleOwner;
        this.coroutineScope = eventReporter;
        this.stateFlow = StateFlowKt.MutableStateFlow(EmptyList.INSTANCE);
        this.lazyDelegate = configLazy;
        // Read once and passed on as a plain boolean, so later changes of the flag don't reach
        // this component.
        boolean hasStories = (Boolean) settingsStore.getBooleanSetting(FeatureFlags.storiesForSettingsFromTest).getValue();
        AppInfo appInfo;
        // The app info is read under the holder's lock. It must already be set when this view is
        // built, otherwise construction fails with IllegalArgumentException.
        synchronized (AppInfoHolder.lock) {
            appInfo = AppInfoHolder.appInfo;
        }
        if (appInfo == null) {
            throw new IllegalArgumentException("Required value was null.");
        }
        TaggedCallback callback = new TaggedCallback(2, this);
        // Taken from the default locale at construction time; for example, a Russian locale for
        // Russia gives KeyValue("ru", "RU").
        Locale locale = Locale.getDefault();
        String language = locale.getLanguage();
        String country = locale.getCountry();
        KeyValue localeKey = new KeyValue(language, country);
        CallbackHolder callbackHolder = new CallbackHolder(callback);
        HostParams params = new HostParams(callbackHolder, hasStories, localeKey, 12036);
        HostComponent hostComponent = new HostComponent(application, params, new HostSettings(), 4);
        StateHolder service = new StateHolder(this);
        ListenerSet listenerSet = (ListenerSet) hostComponent.graph.listenerSetProvider.get();
        // addOrCreateSet's result replaces the listeners only when it is non-null; a null result
        // leaves the current set in place.
        Set set = AndroidUtils.addOrCreateSet(listenerSet.listeners, service);
        if (set != null) {
            listenerSet.listeners = set;
        }

        ComponentPair pair = new ComponentPair(hostComponent, this);
        ViewFilterState viewFilterState = (ViewFilterState) hostComponent.graph.viewFilterProvider.get();
        // Same pattern for the view filter's pending set, keyed by a ComponentPair of this
        // component and this view.
        Set set2 = AndroidUtils.addOrCreateSet(viewFilterState.pendingIds, pair);
        if (set2 != null) {
            viewFilterState.pendingIds = set2;
        }

        // Assigned after both registrations, so the field is still null while they run.
        this.component = hostComponent;
    }

    @Override
    public final Flow getState() {
        return this.stateFlow;
    }

    @Override
    public final void handleUri(Uri uri) {
        HostComponent hostComponent = this.component;
        if (hostComponent == null) {
            return;
        }
        // The URI action runs first, with a ButtonsHolder bound to this view and the URI. Only
        // then is the reload submitted, so the reload always follows the action.
        ButtonsHolder valueHolder = new ButtonsHolder(this, uri);
        hostComponent.perform(new UriAction(uri), valueHolder);
        RequestType request = HostRequests.reload;
        ((ScreenRequester) hostComponent.graph.screenRequesterProvider.get()).submit(request);
    }

    @Override
    public final void reset() {
        HostComponent hostComponent = this.component;
        if (hostComponent == null) {
            return;
        }
        // Looks up the table entry for IntHashing.ordinal(1). Only an entry of 1 performs a
        // ResetAction with no holder and submits a reload; any other entry throws
        // CornerTypeException. ResultCodeMap sets only entry 0 to 1.
        switch (ResultCodeMap.codeMap[IntHashing.ordinal(1)]) {
            case 1:
                hostComponent.perform(new ResetAction(), null);
                RequestType request = HostRequests.reload;
                ((ScreenRequester) hostComponent.graph.screenRequesterProvider.get()).submit(request);
                return;
            default:
                throw new CornerTypeException(false);
        }
    }

    @Override
    public final View createView(HostRequest hostRequest) {
        ViewContext divContext = null;
        HostComponent hostComponent = this.component;
        if (hostComponent != null) {
            // activityComponent is set only by attach. Before any attach, this branch logs
            // "Activity is not set." when LogHelper.isLoggable(1), and the method returns null.
            OffsetAnimator offsetAnimator = (OffsetAnimator) hostComponent.activityComponent;
            if (offsetAnimator == null) {
                if (LogHelper.isLoggable(1)) {
                    LogHelper.logAndDispatch(6, "DivPro", "Activity is not set.");
                }
            } else {
                // This is the targetState provider built in attach; being a DoubleCheck provider,
                // it returns the same ViewContext on every call for that graph.
                divContext = (ViewContext) ((Provider) offsetAnimator.targetState).get();
            }

            if (divContext != null) {
                // A new Div2View is made on each call; when the payload has no schema, it is
                // returned without data.
                Div2View div2View = new Div2View(divContext, null, 0, 6, null);
                FormSchema formSchema = ((HostPayload) hostRequest.getParams()).getSchema();
                if (formSchema != null) {
                    div2View.setData(formSchema, new DataTag(formSchema.id));
                }

                return div2View;
            }
        }

        return null;
    }

    @Override
    public final void attach(SettingsActivity settingsActivity2) {
        // Each call builds a fresh activity graph and replaces the earlier one on the component;
        // nothing from a previous attach is reused.
        HostComponent hostComponent = this.component;
        if (hostComponent == null) {
            return;
        }

        // Build the activity-scoped component graph
        ImeController imeController = new ImeController(23, this, settingsActivity2);
        // The ImeController is bound to this view and the activity; its ControllerHolder becomes
        // the decayAnimation provider below.
        ControllerHolder component = new ControllerHolder(imeController);
        AppComponent component2 = hostComponent.graph.appComponent;
        DivModule component3 = new DivModule(12);
        OffsetAnimator offsetAnimator = new OffsetAnimator();
        // Here OffsetAnimator holds the providers of this graph. Its fields are filled in
        // dependency order, so each provider exists before any provider that consumes it.
        // DaggerProvider.create wraps a ready instance, here the activity, as a provider.
        DaggerProvider ownerProvider = DaggerProvider.create(settingsActivity2);
        offsetAnimator.ownerScope = ownerProvider;
        offsetAnimator.velocityState = new AppProvider(ownerProvider, 7);
        offsetAnimator.contextState = new AppProvider((DaggerProvider) offsetAnimator.ownerScope, 6);
        offsetAnimator.decayAnimation = DaggerProvider.create(component);
        // DoubleCheck makes a wrapped provider build its value once, on the first get, and return
        // that same value afterwards.
        Provider scopeProvider = DoubleCheck.provider(new AppProvider((DaggerProvider) offsetAnimator.ownerScope, 5));
        // The DelegateFactory stands in for the controller provider created at the end.
        // componentProvider and currentState receive it now. That controller provider itself
        // depends on them through offsetState, targetState and configProvider, so the cycle is
        // closed by setDelegate below.
        DelegateFactory delegateFactory = new DelegateFactory();
        offsetAnimator.delegateFactory = delegateFactory;
        Provider componentProvider = DoubleCheck.provider(new ComponentProvider((DaggerProvider) offsetAnimator
                .ownerScope,
                (DaggerProvider) offsetAnimator.decayAnimation, scopeProvider, delegateFactory,
                component2.hostStateProvider));

        // The config provider combines the app component's providers with componentProvider;
        // targetState below reads through it.
        offsetAnimator.configProvider = DoubleCheck.provider(new DivConfigProvider(component3,
                component2.contextProvider,
                component2.configSourceProvider, component2.resourceProvider,
                componentProvider, component2.dispatcherProvider, component2.settingsFactory,
                (DaggerProvider) offsetAnimator.decayAnimation));

        // The lifecycle owner given to this view, not the activity, feeds animationSpec and
        // through it the lifecycleState provider.
        DaggerProvider lifecycleProvider = DaggerProvider.create(this.lifecycleOwner);
        offsetAnimator.animationSpec = lifecycleProvider;
        Provider targetProvider =
                DoubleCheck.provider(new DependencyProvider(
                        component3,
                        (DaggerProvider) offsetAnimator.ownerScope,
                        (Provider) offsetAnimator.configProvider, lifecycleProvider, 2));
        // targetState is the provider createView calls to get its ViewContext.
        offsetAnimator.targetState = targetProvider;
        offsetAnimator.currentState = DoubleCheck.provider(new ComponentProvider(
                (DaggerProvider) offsetAnimator.ownerScope,
                (AppProvider) offsetAnimator.velocityState,
                (AppProvider) offsetAnimator.contextState,
                targetProvider, (DelegateFactory) offsetAnimator.delegateFactory));

        Provider app =
                DoubleCheck.provider(new AppProvider(
                        component3, component2.moduleProvider, 4));
        Provider switch2 =
                DoubleCheck.provider(new ProviderSwitch(
                        (DaggerProvider) offsetAnimator
                                .ownerScope, (Provider) offsetAnimator
                        .targetState, app));

        // switch2 combines the activity, targetState and the module provider. Both offsetState and
        // the controller provider receive it.
        offsetAnimator.animationSet = switch2;
        offsetAnimator.offsetState =
                DoubleCheck.provider(new ScreenFactory(component2.moduleProvider,
                        (Provider) offsetAnimator.currentState,
                        (Provider) offsetAnimator.targetState,
                        switch2));

        offsetAnimator.lifecycleState =
                DoubleCheck.provider(new AppProvider(component3,
                        (DaggerProvider) offsetAnimator.animationSpec,
                        3));

        // This must run once, and before any get() reaches the delegate factory. Dagger's
        // DelegateFactory fails on a get() before its delegate is set, and on a second
        // setDelegate.
        DelegateFactory.setDelegate((DelegateFactory) offsetAnimator.delegateFactory,
                DoubleCheck.provider(new ControllerProvider(component2.actionProvider,
                        component2.trackerProvider, component2.statsProvider,
                        (Provider) offsetAnimator.offsetState,
                        component2.queueProvider, component2.callbackProvider, component2.dispatcherProvider,
                        (Provider) offsetAnimator.lifecycleState,
                        (Provider) offsetAnimator.animationSet)));

        // The theme initializer is built from the controller holder, targetState and the activity.
        offsetAnimator.themeInitializer =
                DoubleCheck.provider(new DependencyProvider(
                        (DaggerProvider) offsetAnimator.decayAnimation,
                        (Provider) offsetAnimator.targetState,
                        (DaggerProvider) offsetAnimator.ownerScope));

        DoubleCheck.provider(new ServiceFactory((Provider) offsetAnimator.targetState,
                component2.hostStateProvider, component2.statsProvider, component2.actionProvider,
                (Provider) offsetAnimator.lifecycleState,
                (DaggerProvider) offsetAnimator.ownerScope));

        ((ThemeInitializer) ((Provider) offsetAnimator.themeInitializer).get()).getClass();
        // The line above fetches the theme initializer, so it is created now rather than on first
        // use; getClass() only touches the result. Publishing the graph here is what lets
        // createView find a ViewContext.
        hostComponent.activityComponent = offsetAnimator;

        LifecycleOwner owner = this.lifecycleOwner;
        // Every attach adds one more ComponentReleaser to this view's lifecycle owner. It holds
        // the component only through a WeakReference, which does not keep the component reachable.
        ComponentReleaser element = new ComponentReleaser(new WeakReference(hostComponent));
        owner.getLifecycle().addObserver(element);
    }
}
