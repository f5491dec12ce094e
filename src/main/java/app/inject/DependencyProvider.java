/*
 * Provider whose kind picks one of four object graphs to build on every get(): a theme
 * initializer, a set of view actions, a full view configuration, or an image request listener. Two
 * inputs are read from the value fields of DaggerProvider instances, while the third comes from
 * calling factory.get(), so factory is pulled on each call. Nothing is cached here, and every call
 * builds new objects.
 */
package app.inject;

import actions.ViewAction;
import appearance.Appearance;
import kotlinx.coroutines.CoroutineScope;
import collections.SetUtils;
import screen.ScreenConfig;
import host.ControllerHolder;
import counters.Counter;
import counters.Registry;
import defaults.ExternalActions;
import defaults.TokenResponses;
import factory.DaggerProvider;
import host.SettingsHolder;
import http.ClientPool;
import ime.text.ImeController;
import javax.inject.Provider;
import app.callbacks.ImageRequestListener;
import app.lottie.source.LottieBinder;
import network.NetworkSettings;
import prefs.PrefsHolder;
import theme.Colors;
import timing.Clock;
import tracking.Tracker;
import viewconfig.Layout;
import viewconfig.LayoutHolder;
import viewconfig.ViewConfig;
import viewconfig.ViewParams;
import viewconfig.ViewState;

import androidx.compose.foundation.lazy.layout.G_2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import okhttp3.OkHttpClient;

public final class DependencyProvider implements Provider {

    public final int kind;
    public final Provider factory;
    public final DaggerProvider input;
    public final DaggerProvider source;

    /**
     * Sets kind 0. The argument order here is (input, factory, source), unlike the next
     * constructor's (factory, input, source).
     */
    public DependencyProvider(
            DaggerProvider connectivityState,
            Provider sdkOptions,
            DaggerProvider defaultSendMessageFlags
    ) {
        kind = 0;
        input = connectivityState;
        factory = sdkOptions;
        source = defaultSendMessageFlags;
    }

    public DependencyProvider(Provider factory,
                              DaggerProvider input,
                              DaggerProvider source) {
        // Kind 3 has no case of its own in get(), so it takes the default branch and builds an
        // ImageRequestListener.
        kind = 3;
        this.factory = factory;
        this.input = input;
        this.source = source;
    }

    /**
     * The module argument is not stored. Kind may be any value, and anything outside 0 to 2
     * reaches the default branch.
     */
    public DependencyProvider(Object module, DaggerProvider input, Provider factory, DaggerProvider source, int kind) {
        this.kind = kind;
        this.input = input;
        this.factory = factory;
        this.source = source;
    }

    @Override
    public final Object get() {
        // The three sources are read once into locals, and each branch casts them to the types it
        // expects.
        DaggerProvider source1 = source;
        DaggerProvider input1 = input;
        Provider factory1 = factory;

        switch (kind){
            case 0: {
                ControllerHolder sessionConfig = (ControllerHolder) input1.value;
                ViewConfig divConfig = (ViewConfig) factory1.get();
                SettingsHolder settingsHolder = (SettingsHolder) source1.value;
                return new ThemeInitializer(sessionConfig, divConfig, settingsHolder);
            }
            case 1: {
                NetworkSettings networkSettings = (NetworkSettings) input1.value;
                ClientPool clientPool = (ClientPool) factory1.get();
                CoroutineScope coroutineScope = (CoroutineScope) source1.value;
                // The clock starts at time 0 and, together with the tracker, is always in the
                // returned set.
                Clock clock = new Clock();
                clock.time = 0L;

                // The set must be mutable so the optional binder can be added below.
                Set actions = SetUtils.mutableSetOf(new ViewAction[]{clock, new Tracker()});
                // A null network settings value skips the network-backed binder and gives a
                // two-element set; the client pool was still pulled from factory above.
                if (networkSettings != null) {
                    // Each get() with settings present asks the pool for a client through
                    // newClient() instead of reusing one from an earlier call.
                    OkHttpClient client = clientPool.newClient();
                    ImeController imeController = new ImeController(14, client, coroutineScope);
                    actions.add(new LottieBinder(imeController));
                }
                return actions;
            }
            case 2: {
                SettingsHolder settingsHolder = (SettingsHolder) input1.value;
                ViewParams viewParams = (ViewParams) factory1.get();
                androidx.lifecycle.LifecycleOwner lifecycleHolder = (androidx.lifecycle.LifecycleOwner) source1.value;

                // Each optional field of viewParams falls back when null. Appearance, layout
                // holder and colors take their DEFAULT, layout a new instance, and values an empty
                // HashMap. Items is passed on as it is, null included.
                Appearance appearance = viewParams.appearance;
                appearance = appearance == null ? Appearance.DEFAULT : appearance;
                // The loader from viewParams is cast to ImageLoader, so it must be one or null.
                G_2 vData = new G_2((app.callbacks.ImageLoader) viewParams.loader);

                Layout layout = viewParams.layout;
                layout = layout == null ? new Layout() : layout;
                LayoutHolder divLayoutHolder = viewParams.layoutHolder;
                divLayoutHolder = divLayoutHolder == null ? LayoutHolder.DEFAULT : divLayoutHolder;

                int deniedDigits2 = 21;
                G_2 divVisibilityHolder = new G_2(deniedDigits2);
                com.yandex.passport.data.network.token.g_2 tokenResponseHelper = TokenResponses.DEFAULT;
                com.yandex.passport.data.network.token.l_2 externalActionIntents = ExternalActions.DEFAULT;
                ArrayList items = viewParams.items;
                Colors colors = viewParams.colors;
                Map tags = viewParams.values;

                colors = colors == null ? Colors.DEFAULT : colors;
                tags = tags == null ? new HashMap<>() : tags;

                // Seventeen counters are built in the order the Registry constructor receives
                // them, after a null first argument. Each position has its own fixed argument, so
                // reordering changes which counter gets which value.
                int deniedDigits1 = 20;
                Counter counter1 = new Counter(deniedDigits1);
                Counter counter2 = new Counter(deniedDigits1);


                int deniedDigits6 = 3;
                Counter counter3 = new Counter(deniedDigits6);
                int deniedDigits5 = 8;
                Counter counter4 = new Counter(deniedDigits5);
                int deniedDigits4 = 12;
                Counter counter5 = new Counter(deniedDigits4);
                Counter counter6 = new Counter(4);
                Counter counter7 = new Counter(4);
                int deniedDigits = 6;
                Counter counter8 = new Counter(deniedDigits);
                int deniedDigits7 = 2;
                Counter counter9 = new Counter(deniedDigits7);
                Counter counter10 = new Counter(deniedDigits7);
                Counter counter11 = new Counter(4);
                Counter counter12 = new Counter(deniedDigits7);
                Counter counter13 = new Counter(deniedDigits7);
                Counter counter14 = new Counter(deniedDigits7);
                Counter counter15 = new Counter(deniedDigits7);
                Counter counter16 = new Counter(deniedDigits7);
                Counter counter17 = new Counter(deniedDigits7);
                Registry counters1 = new Registry(null,
                        counter1, counter2, counter3, counter4, counter5, counter6,
                        counter7, counter8, counter9, counter10, counter11, counter12,
                        counter13, counter14, counter15, counter16, counter17);
                G_2 extraHolder = new G_2(9);
                PrefsHolder errorReporter = new PrefsHolder();

                // The thirteen flags are read in one order but passed to ViewState in another:
                // log, network, gesture, fs, replay, vision, web, image, macro, tunneling, debug
                // overlay, shaders, debug flag. Since all are booleans, a swap would still compile
                // and quietly mix the settings.
                boolean isGestureEnabled = viewParams.gestureEnabled;
                boolean isReplayEnabled = viewParams.replayEnabled;
                boolean isVisionEnabled = viewParams.visionEnabled;
                boolean isLogEnabled = viewParams.logEnabled;
                boolean isNetworkEnabled = viewParams.networkEnabled;
                boolean isFsEnabled = viewParams.fsEnabled;
                boolean isWebEnabled = viewParams.webEnabled;
                boolean isImageEnabled = viewParams.imageEnabled;
                boolean isMacroEnabled = viewParams.macroEnabled;
                boolean isTunnelingEnabled = viewParams.tunnelingEnabled;
                boolean isDebugOverlayEnabled = viewParams.debugOverlayEnabled;
                boolean isShadersEnabled = viewParams.shadersEnabled;
                boolean isDebugFlagEnabled = viewParams.debugFlagEnabled;


                ViewState viewState = new ViewState(vData, layout, divLayoutHolder, divVisibilityHolder,
                        tokenResponseHelper, externalActionIntents,
                        items, colors, appearance, tags, counters1,
                        extraHolder, errorReporter, isLogEnabled, isNetworkEnabled,
                        isGestureEnabled, isFsEnabled, isReplayEnabled, isVisionEnabled,
                        isWebEnabled, isImageEnabled, isMacroEnabled, isTunnelingEnabled,
                        isDebugOverlayEnabled, isShadersEnabled, isDebugFlagEnabled);
                // The finished view state is combined with the settings holder from input and the
                // lifecycle owner from source.
                return new ViewConfig(settingsHolder, viewState, lifecycleHolder);
            }
            default: {
                // Serves kind 3 and any other unmatched kind; here factory yields the HTTP client
                // and input the screen config.
                OkHttpClient client = (OkHttpClient) factory1.get();
                ScreenConfig screenConfig = (ScreenConfig) input1.value;
                CoroutineScope coroutineScope = (CoroutineScope) source1.value;
                return new ImageRequestListener(client, screenConfig, coroutineScope);
            }
        }
    }
}
