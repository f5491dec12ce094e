package com.android.inputmethod.latin.settings;

import android.content.Intent;
import android.os.Bundle;

import androidx.activity.ComponentActivity;
import androidx.activity.EdgeToEdge;
import androidx.activity.SystemBarStyle;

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

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        readIntent(getIntent());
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
