/*
 * Gathers the banner feature's dependencies in one object. The service, settings, input-type,
 * orientation and two preference helpers are stored as fields. Four ConfigLazy holders are built
 * from factory objects, three of which also receive this together with kbdScope and bannerHandle,
 * kbdState, or logBannerEvent.
 */
package app.banner;

import android.inputmethodservice.InputMethodService;

import app.prefs.KeyboardSettingsStore;
import app.prefs.ProviderFactory;
import app.prefs.TrackingSettings;

import app.settings2.SettingsStore;

import app.state3.InputTypeCheck;

import app.di.Context2;


import app.keyboard.startup.LazyAction;

import app.metrics.DictionaryErrorReporter;
import app.metrics.EventReporter;

import kotlinx.coroutines.flow.MutableStateFlow;

import core.ConfigLazy;

import syroza.LazyHolder;

import app.orientation.OrientationHelper;

public final class BannerComponents {

    public final ConfigLazy bannerVisibility;

    public final KeyboardSettingsStore network;

    public final ConfigLazy bannerState;

    public final TrackingSettings userRepository;

    public final InputMethodService service;

    public final SettingsStore settings;

    public final ConfigLazy bannerFlow;

    public final OrientationHelper experiments;

    public final InputTypeCheck analytics;

    public final ConfigLazy bannerAction;

    public BannerComponents(
            InputMethodService service,
            SettingsStore settings,
            InputTypeCheck analytics,
            OrientationHelper experiments,
            KeyboardSettingsStore network,
            TrackingSettings userRepository,
            LazyHolder kbdScope,
            Context2 context,
            MutableStateFlow kbdState,
            EventReporter logBannerEvent,
            DictionaryErrorReporter bannerHandle
    ) {
        super();

        // Fields are assigned before any holder is built because three factories are handed this.
        // Assigning them afterwards would expose a half-filled object to a factory that reads it
        // at once.
        this.service = service;
        this.settings = settings;
        this.analytics = analytics;
        this.experiments = experiments;
        this.network = network;
        this.userRepository = userRepository;

        // This is the app.di ProviderFactory, written out in full because the ProviderFactory
        // imported for the next lines is a different class from app.prefs.
        this.bannerFlow = new ConfigLazy(new app.di.ProviderFactory(17, context));
        this.bannerState = new ConfigLazy(new LazyAction(this,kbdScope,bannerHandle,3));
        this.bannerAction = new ConfigLazy(new ProviderFactory(7, kbdState,this));
        this.bannerVisibility = new ConfigLazy(new ProviderFactory(8, logBannerEvent,this));
    }

}
