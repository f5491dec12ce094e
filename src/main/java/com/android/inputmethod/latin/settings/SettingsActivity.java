package com.android.inputmethod.latin.settings;

import android.content.Intent;
import android.os.Bundle;

import androidx.activity.ComponentActivity;
import androidx.activity.EdgeToEdge;
import androidx.activity.SystemBarStyle;

import De.ConnectivityCheck;
import app.metrics.EventReporter;
import app.permissions.ThemesEditorAnalytics;
import app.screen3.DialogVisibilityController;
import image.ExifBitmapLoader;
import paint.PaintUtils;
import serialization.JsonSerializer;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharedFlowKt;

/**
 * The settings screen that the keyboard, its panels and the launcher route open. The intent picks
 * the screen of the settings graph to start on: "open_themes_screen" opens the themes graph,
 * "open_top_bar_settings_screen" the top panel settings, anything else the root list.
 * "settings_screen_source" tells where the user came from ("launcher" when missing).
 */
public class SettingsActivity extends ComponentActivity {

    /** Read (as StoriesContent.unusedFlag) only to have the class initialised. */
    public static int unusedFlag;

    public String startRoute;

    /** The screen's one-shot events (De.FlagSetCoroutine sends true on it). */
    public final MutableSharedFlow<Boolean> eventFlow = SharedFlowKt.MutableSharedFlow(0, 0, BufferOverflow.SUSPEND);
    public String source;

    /** The same flow under the name the home screen's view model takes it by. */
    public final MutableSharedFlow<Boolean> sharedEvents = eventFlow;

    /** Tracks the IME over this screen (the theme editor's preview keyboard); the view models take it as metricsReporter. */
    public final DialogVisibilityController editorStateHolder = new DialogVisibilityController();
    public final DialogVisibilityController metricsReporter = editorStateHolder;

    /** Met while a network is up (theme downloads, translation); settingsCallback is the same check. */
    public final ConnectivityCheck settingsFragmentLauncher = new ConnectivityCheck(this, 1);
    public final ConnectivityCheck settingsCallback = settingsFragmentLauncher;

    /** Where the settings view models do their disk and network work. */
    public final CoroutineDispatcher ioDispatcher = Dispatchers.getIO();

    /** The theme id the theme editor opens with (ViewModelFactory's last kind stores it). */
    public String selectedValue;

    /** Set up in onCreate, when the application context exists. */
    public ThemesEditorAnalytics wordStore;
    public ThemesEditorAnalytics layoutWordStore;
    public ExifBitmapLoader downloadQueue;
    public JsonSerializer resourceProvider;
    /** Opens the settings screens' links in the browser (the about screen's store and agreement links). */
    public app.config.ConfigHolder linkOpener;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        readIntent(getIntent());
        EventReporter reporter = PaintUtils.getReporter(this);
        wordStore = new ThemesEditorAnalytics(reporter);
        layoutWordStore = wordStore;
        downloadQueue = new ExifBitmapLoader(getApplication());
        resourceProvider = new JsonSerializer();
        linkOpener = new app.config.ConfigHolder(getApplicationContext());
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // CLEAR_TOP brings an existing instance back with the new request.
        setIntent(intent);
        readIntent(intent);
    }

    private void readIntent(Intent intent) {
        String sourceExtra = intent.getStringExtra("settings_screen_source");
        source = sourceExtra == null ? "launcher" : sourceExtra;
        if (intent.getBooleanExtra("open_themes_screen", false)) {
            startRoute = "themes";
        } else if (intent.getBooleanExtra("open_top_bar_settings_screen", false)) {
            startRoute = "top_panel";
        } else {
            startRoute = "root";
        }
    }

    /** Status bar styled for the dark theme while enabled, the default style otherwise. */
    public final void forceStatusBarForDarkTheme(boolean enabled) {
        if (enabled) {
            EdgeToEdge.enable(this, SystemBarStyle.Companion.dark(0));
        } else {
            EdgeToEdge.enable(this);
        }
    }

    /** The same for the light theme. */
    public final void forceStatusBarForLightTheme(boolean enabled) {
        if (enabled) {
            EdgeToEdge.enable(this, SystemBarStyle.Companion.light(0, 0));
        } else {
            EdgeToEdge.enable(this);
        }
    }
}
