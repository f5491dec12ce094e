/*
 * Shows a voice search dialog that returns recognised text to its caller. onCreate builds a speech
 * engine from the permissions config and the "languageTag" extra, and finishes at once if none can
 * be made; otherwise it wires the layout to a VoiceUiControllerImpl. The controller is attached
 * and started in onResume and stopped and released in onPause, and onResult hands the text back
 * under the "result" extra.
 */
package ru.yandex.searchlib.lamesearch;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

import ru.yandex.android.search.voice.ui.VoiceSearchLayout;
import ru.yandex.android.search.voice.ui.VoiceUiController;
import ru.yandex.android.search.voice.ui.VoiceUiControllerImpl;
import ru.yandex.searchlib.R;
import ru.yandex.searchlib.SearchLibSettings;
import ru.yandex.searchlib.speech.PermissionsConfig;
import ru.yandex.searchlib.speech.SpeechEngine;
import ru.yandex.searchlib.util.SearchLog;
import ru.yandex.searchlib.util.ViewUtils;

public class VoiceSearchActivity extends AppCompatActivity implements VoiceSearchLayout.RecognitionListener {

    /* package */ VoiceUiController voiceController;

    private VoiceSearchLayout voiceLayout;

    public static Intent createIntent(Context context, String languageTag) {
        return new Intent(context, VoiceSearchActivity.class)
                .putExtra("languageTag", languageTag);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Cancelled by default, so leaving by any path except onResult, such as a tap on the root
        // or a missing engine, reports RESULT_CANCELED.
        setResult(RESULT_CANCELED);

        SpeechEngine speechEngine = null;

        final PermissionsConfig permissionsConfig = SearchLibSettings.getPermissionsConfig(this);
        if (permissionsConfig != null && permissionsConfig.isAvailable(this)) {
            speechEngine = permissionsConfig.createEngine(this,
                    getIntent().getStringExtra("languageTag"),
                    true,
                    SearchLog.getLogger());
        }

        if (speechEngine == null) {
            SearchLog.error("VoiceSearchActivity", "Speech engine is not available");
            // Finishing inside onCreate takes the activity straight to onDestroy, skipping
            // onResume and onPause, so the unset voiceController is never used.
            finish();
        } else {
            voiceController = new VoiceUiControllerImpl(speechEngine);
            setContentView(R.layout.searchlib_audio_search_dialog);

            ViewUtils.findView(this, R.id.voice_search_root).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    finish();
                }
            });

            voiceLayout = ViewUtils.findView(this, R.id.voice_search_layout);
            voiceLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // to avoid to close the dialog after a click on it
                }
            });
            voiceLayout.setOnRetryListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The retry control goes back to the same controller instead of building a new
                    // engine.
                    voiceController.retry();
                }
            });

            voiceLayout.setRecognitionListener(this);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        voiceController.stop();
        // Stop comes before release, and release runs on every pause; that is why onResume
        // attaches the layout and starts again each time the activity returns.
        voiceController.release();
    }

    @Override
    protected void onResume() {
        super.onResume();
        voiceController.attach(voiceLayout);
        voiceController.start();
    }

    @Override
    public void onPartialResult(final String text) {
    }

    @Override
    public void onSpeechEnd() {
    }

    @Override
    public void onResult(final String text) {
        // Replaces the earlier RESULT_CANCELED; partial results and speech end are ignored, so
        // only the final text is returned.
        setResult(RESULT_OK, new Intent().putExtra("result", text));
        finish();
    }
}
