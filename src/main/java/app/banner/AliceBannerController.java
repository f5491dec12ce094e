/*
 * Manages the lifetime of the keyboard's assistant banner. It keeps the input method service and
 * the settings, layout, logging, input-type, orientation and tracking helpers it is given. It also
 * holds the banner view and three cancellable jobs for showing, hiding and updating. The
 * constructor wraps the input-debounce setting, taken as a flow from the settings data store, in
 * an IndexedFlow, and seeds two state flows so the banner starts not visible and hidden. destroy
 * tears down in order: jobs first, then the view.
 */
package app.banner;

import kotlinx.coroutines.flow.StateFlowKt;
import android.inputmethodservice.InputMethodService;

import app.ime.ServiceHolder;

import app.neuro.SuggestFetcher;

import app.prefs.KeyboardSettingsStore;
import app.prefs.TrackingSettings;

import app.settings2.FeatureFlags;
import app.settings2.IndexedFlow;
import app.settings2.LongSetting;
import app.settings2.SettingsStore;

import app.state3.InputTypeCheck;

import coroutines2.Cancellable;
import coroutines2.CancellableJob;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.MutableStateFlow;

import lifecycle.Destroyable;

import model.BannerModel;

import app.orientation.OrientationHelper;

import ru.yandex.androidkeyboard.alice.banner.AliceBannerView;

public final class AliceBannerController implements Destroyable {

    /**
     * The running show job, or null. destroy cancels it and resets it to null, and does the same
     * for hideJob and updateJob.
     */
    public CancellableJob showJob;

    public CancellableJob hideJob;

    public AliceBannerView bannerView;

    public final InputMethodService service;

    public final MutableStateFlow visibleFlag;

    public final ServiceHolder keyboardLayout;

    public final KeyboardSettingsStore bannerPrefs;

    public final SuggestFetcher keyboardState;

    public final SettingsStore settings;

    public final BannerLogger bannerLogger;

    public final InputTypeCheck inputState;

    public BannerModel bannerModel;

    public final IndexedFlow bannerFlowHolder;

    public final MutableStateFlow hiddenFlag;

    public final OrientationHelper clientState;

    public final TrackingSettings clientSession;


    public CancellableJob updateJob;

    /**
     * Whether the banner's updates are held: while set, the banner flow's collector (oc.ElementConfig
     * kind 0) drops the values instead of passing them on. Starts cleared.
     */
    public final java.util.concurrent.atomic.AtomicBoolean pauseFlag = new java.util.concurrent.atomic.AtomicBoolean(false);

    public AliceBannerController(InputMethodService service,
                                 SettingsStore settings,
                                 ServiceHolder keyboardLayout,
                                 BannerLogger bannerLogger,
                                 SuggestFetcher keyboardState,
                                 InputTypeCheck inputState,
                                 OrientationHelper clientState,
                                 TrackingSettings clientSession,
                                 KeyboardSettingsStore bannerPrefs
    ) {
        super();

        this.service = service;
        this.settings = settings;
        this.keyboardLayout = keyboardLayout;
        this.bannerLogger = bannerLogger;
        this.keyboardState = keyboardState;
        this.inputState = inputState;
        this.clientState = clientState;
        this.clientSession = clientSession;
        this.bannerPrefs = bannerPrefs;

        LongSetting setting = FeatureFlags.aliceBannerInputDebounceMs;
        Flow flow = settings.dataStore.get(setting);

        this.bannerFlowHolder = new IndexedFlow(flow,18);

        // Together these two flags give the starting state: nothing is shown.
        this.visibleFlag = StateFlowKt.MutableStateFlow(Boolean.FALSE);
        this.hiddenFlag = StateFlowKt.MutableStateFlow(Boolean.TRUE);
    }


    /**
     * Resets the view only if one is attached. The reference is kept, so a caller that wants the
     * view gone must clear bannerView itself, as destroy does.
     */
    public final void releaseBannerView() {
        AliceBannerView bannerView = this.bannerView;
        if (bannerView != null) {
            bannerView.reset();
        }
    }

    @Override
    public final void destroy() {
        // Each job is read into a local, cancelled with no cause and then nulled. A second destroy
        // therefore finds only nulls and cancels nothing again.
        Cancellable show = showJob;
        if (show != null) {
            show.cancel(null);
        }
        showJob = null;

        Cancellable hide = hideJob;
        if (hide != null) {
            hide.cancel(null);
        }
        hideJob = null;

        Cancellable update = updateJob;
        if (update != null) {
            update.cancel(null);
        }
        updateJob = null;

        // The reset runs while the reference is still held. Clearing bannerView first would make
        // releaseBannerView find null and skip the reset.
        releaseBannerView();
        bannerView = null;
    }
}
