/*
 * Builds and owns the AI assistant's object graph for one input method service. The constructor
 * stores the given dependencies, finds the tab view stubs in the keyboard layout, and wraps each
 * ComponentFactory, ScreenFactory, TabViewFactory and PicturesTabFactory in a lazy, so their
 * objects are built on first read rather than here. Holders made by createLazy, plus the session
 * state holder, go into lifecycleItems, and destroy tears them down in that order. The kotlin
 * lazies and stateHolder are kept out of that list.
 */
package assistant;

import app.holder.ViewFinder;

import app.settings2.ValueFactory;
import app.settings2.SettingsStore;

import core.ConfigLazy;

import app.ai2.AutocorrectController;
import app.ai2.AiFeatureTracker;
import app.ai2.AutocorrectAnalytics;

import android.inputmethodservice.InputMethodService;

import androidx.lifecycle.Lifecycle;

import app.keyboard2.StateConsumer;
import app.keyboard2.ServiceFactory;
import app.keyboard2.TripleFunction;
import app.keyboard2.ResultHandler;
import app.keyboard2.ControllerCallback;


import flow.ObservableStateImpl;

import java.util.ArrayList;
import java.util.Iterator;

import ru.yandex.androidkeyboard.StyleableViewStub;
import ru.yandex.androidkeyboard.views.keyboard.layout.KeyboardLayout;

import com.android.inputmethod.latin.LatinIME;
import app.state3.InputTypeCheck;

import imageloader.BitmapLoader;

import ui.lazy.LazyHolder;

import app.session.SessionStateHolder;

import ai.buttons.TabButtons;

import app.di.Context2;

import app.version2.Holder;

import app.di3.ServiceLocator;

import app.ai.picker.IdleState;

import app.function.Callback;

import app.lifecycle.Destroyable2;

import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

public final class ComponentRegistry implements Destroyable2 {
    public final InputMethodService service;
    public final LatinIME resources;
    public final Context2 environment;
    public final Holder settings;
    public final SettingsStore config;
    public final AiFeatureTracker state;
    public final AutocorrectAnalytics layoutSource;
    public final StateConsumer sessionSource;
    public final ServiceFactory loginStore;
    public final ObservableStateImpl accountRepo;
    public final TripleFunction tokenStore;
    public final ResultHandler authState;
    public final Callback database;
    public final Lifecycle lifecycleOwner;
    public final AutocorrectController accountSelector;
    public final ControllerCallback accountProvider;
    public final InputTypeCheck primaryAccount;
    public final InputTypeCheck secondaryAccount;
    /**
     * Holds everything destroy reaches, in insertion order: each createLazy holder and the session
     * state holder.
     */
    public final ArrayList lifecycleItems;
    public final BitmapLoader emojiSource;
    /**
     * Built from ComponentFactory id 0; it is not added to lifecycleItems, so destroy does not
     * reach it.
     */
    public final ConfigLazy stateHolder;
    public final LazyHolder lazyGalleryState;
    public final LazyHolder lazyPreview;
    /**
     * getScope casts its value to ScopeHolder, and that scope is what the presenters receive.
     */
    public final LazyHolder lazyScope;
    public final LazyHolder lazyTheme;
    public final LazyHolder lazyAiTexts;
    public final LazyHolder lazyAiInput;
    public final LazyHolder lazyAiPictures;
    public final LazyHolder lazyAiStyles;
    public final LazyHolder lazyAiCongratulate;
    public final LazyHolder lazyPicturesTab;
    public final LazyHolder lazyTextsTab;
    public final SessionStateHolder tabState;
    public final LazyHolder lazyTabController;
    public final LazyHolder banner;
    /**
     * These Object fields hold kotlin lazies made with LazyThreadSafetyMode.NONE, so they must be
     * read from one thread only, and readers cast them to kotlin.Lazy before calling getValue.
     * None of them is in lifecycleItems.
     */
    public final Object lazyAiTabs;
    public final Object lazyColorScheme;
    public final Object lazyAiHints;
    public final Object lazyAiHistory;
    public final Object lazyAiPromo;
    public final Object lazyAiModel;
    public final Object lazyAiSettings;
    public final TabButtons suggestionsBuilder;

    public ComponentRegistry(InputMethodService service, LatinIME resources, KeyboardLayout layout, ServiceLocator host, Context2 environment, Holder settings, SettingsStore config, AiFeatureTracker state, AutocorrectAnalytics layoutSource, StateConsumer sessionSource, ServiceFactory loginStore, ObservableStateImpl accountRepo, TripleFunction tokenStore, ResultHandler authState, Callback database, Lifecycle lifecycleOwner, AutocorrectController accountSelector, ControllerCallback accountProvider, InputTypeCheck primaryAccount, InputTypeCheck secondaryAccount) {
        this.service = service;
        this.resources = resources;
        this.environment = environment;
        this.settings = settings;
        this.config = config;
        this.state = state;
        this.layoutSource = layoutSource;
        this.sessionSource = sessionSource;
        this.loginStore = loginStore;
        this.accountRepo = accountRepo;
        this.tokenStore = tokenStore;
        this.authState = authState;
        this.database = database;
        this.lifecycleOwner = lifecycleOwner;
        this.accountSelector = accountSelector;
        this.accountProvider = accountProvider;
        this.primaryAccount = primaryAccount;
        this.secondaryAccount = secondaryAccount;
        this.lifecycleItems = new ArrayList();
        // Unlike the lazies, the toolbar store's value is read now, during construction;
        // PicturesTabFactory later hands it to the pictures tab views.
        this.emojiSource = (BitmapLoader) host.toolbarStore.getValue();
        // ComponentFactory reads registry fields only inside invoke, so passing the half-built
        // registry works as long as no lazy value is read before the constructor returns.
        ComponentFactory factory = new ComponentFactory(this, 0);
        this.stateHolder = new ConfigLazy(factory);
        this.lazyGalleryState = this.createLazy(new ComponentFactory(this, 2));
        this.lazyPreview = this.createLazy(new ComponentFactory(this, 3));
        this.lazyScope = this.createLazy(new ValueFactory(14));
        this.lazyTheme = this.createLazy(new ComponentFactory(this, 4));
        // Each stub is found in the layout now, but is inflated only when its lazy is first read,
        // by the TabViewFactory or PicturesTabFactory id given next to it.
        StyleableViewStub stub = (StyleableViewStub) ViewFinder.findView(layout, 2131428047);
        this.lazyAiTexts = this.createLazy(new TabViewFactory(stub, 2));
        StyleableViewStub stub1 = (StyleableViewStub) ViewFinder.findView(layout, 2131428049);
        this.lazyAiInput = this.createLazy(new TabViewFactory(stub1, 3));
        StyleableViewStub stub2 = (StyleableViewStub) ViewFinder.findView(layout, 2131428048);
        this.lazyAiPictures = this.createLazy(new TabViewFactory(stub2, 0));
        StyleableViewStub stub3 = (StyleableViewStub) ViewFinder.findView(layout, 2131428044);
        this.lazyAiStyles = this.createLazy(new TabViewFactory(stub3, 4));
        StyleableViewStub stub4 = (StyleableViewStub) ViewFinder.findView(layout, 2131428043);
        this.lazyAiCongratulate = this.createLazy(new TabViewFactory(stub4, 1));
        StyleableViewStub stub5 = (StyleableViewStub) ViewFinder.findView(layout, 2131428046);
        // PicturesTabFactory id 0 keeps the header; id 1, used for the texts tab below, hides it.
        this.lazyPicturesTab = this.createLazy(new PicturesTabFactory(stub5, this, 0));
        StyleableViewStub stub6 = (StyleableViewStub) ViewFinder.findView(layout, 2131428045);
        this.lazyTextsTab = this.createLazy(new PicturesTabFactory(stub6, this, 1));
        SessionStateHolder session = new SessionStateHolder();
        // The session holder starts in IdleState and is registered directly rather than through
        // createLazy.
        session.stateHolder = IdleState.INSTANCE;
        this.lifecycleItems.add(session);
        this.tabState = session;
        this.lazyTabController = this.createLazy(new ComponentFactory(this, 5));
        this.banner = this.createLazy(new ScreenFactory(this, host, 0));
        // From here on, the banner's ScreenFactory id 0 reads lazyColorScheme, lazyAiHints,
        // lazyAiHistory, lazyAiPromo and lazyAiSettings, and ScreenFactory id 1 reads lazyAiTabs.
        this.lazyAiTabs = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ComponentFactory(this, 6));
        LazyHolder factory1 = this.createLazy(new ScreenFactory(this, host, 1));
        LazyHolder factory2 = this.createLazy(new ComponentFactory(this, 7));
        this.lazyColorScheme = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ComponentFactory(this, 8));
        this.lazyAiHints = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ComponentFactory(this, 9));
        this.lazyAiHistory = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ComponentFactory(this, 10));
        this.lazyAiPromo = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ComponentFactory(this, 11));
        this.lazyAiModel = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ComponentFactory(this, 12));
        this.lazyAiSettings = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ComponentFactory(this, 13));
        LazyHolder lazyHolder1 = this.createLazy(new ComponentFactory(this, 14));
        LazyHolder lazyHolder2 = this.createLazy(new ComponentFactory(this, 15));
        LazyHolder lazyHolder3 = this.createLazy(new ComponentFactory(this, 16));
        LazyHolder lazyHolder4 = this.createLazy(new ComponentFactory(this, 1));
        // TabButtons receives six presenter holders: ComponentFactory ids 1, 16, 14, 7 and 15,
        // plus ScreenFactory id 1. They are registered for destroy but are kept only through this
        // object.
        this.suggestionsBuilder = new TabButtons(lazyHolder4, lazyHolder3, lazyHolder1, factory2, lazyHolder2, factory1);
    }

    /**
     * Wraps a factory and records the holder for destroy; use this rather than new LazyHolder so
     * the holder is torn down with the registry.
     */
    public final LazyHolder createLazy(kotlin.jvm.functions.Function0 factory) {
        LazyHolder holder = new LazyHolder(factory);
        this.lifecycleItems.add(holder);
        return holder;
    }

    @Override // app.lifecycle.Destroyable2
    public final void destroy() {
        // Destroys each registered item in the order it was added, from lazyGalleryState through
        // the last presenter holder. lifecycleItems is not cleared afterwards, so a second destroy
        // call would call destroy on every item again.
        Iterator iterator = this.lifecycleItems.iterator();
        while (true) {
            while (iterator.hasNext()) {
                Destroyable2 lifecycleItem = (Destroyable2) iterator.next();
                lifecycleItem.destroy();
            }
            return;
        }
    }

    /** The suggestion panel's AI fix checker, made on its first use (AiFixPresenterFactory.kt). */
    public final kotlin.Lazy aiFixPresenterLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, () -> AiFixPresenterFactoryKt.createAiFixSuggestsPresenter(this));

    /**
     * The backing lazy uses LazyThreadSafetyMode.NONE, so call this from one thread only.
     */
    public final ru.yandex.androidkeyboard.ai.assistant.impl.panel.AiFixSuggestsPresenter getAiFixSuggestsPresenter() {
        return (ru.yandex.androidkeyboard.ai.assistant.impl.panel.AiFixSuggestsPresenter) aiFixPresenterLazy.getValue();
    }

    /**
     * The keyboard's panels, as the suggestion panel's actions reach them (the translate and the
     * clipboard presenters): the service's input view controller.
     */
    public final app.keyboard2.InputViewController getServices() {
        // Asks the LatinIME instance held in resources on every call; nothing is cached here.
        return resources.getInputViewController();
    }

    /** The session closer's holder (lazyTabController, ComponentFactory 5) under the name the AI assistant's presenter factory reads it by (ActionLambda kind 9): as a kotlin.Lazy, so that its value is the holder's getValue (made on first read), not the holder's field. */
    public final kotlin.Lazy getSuggestStatus() {
        return this.lazyTabController;
    }

    /**
     * Reads lazyScope on each call; if its value is not a ScopeHolder, the cast throws
     * ClassCastException.
     */
    public final ScopeHolder getScope() {
        return (ScopeHolder) this.lazyScope.getValue();
    }
}
