/*
 * Shows a recognition error screen. onCreateView picks a message string from the Error passed in
 * the arguments, falling back to a caller-supplied string id and then to a generic message, and
 * logs a screen event chosen by the error code. Taps on the retry button and on the activity
 * overlay container both go to one listener. When an API key is configured, the fragment also runs
 * a phrase spotter across its lifecycle, and onResume plays a sound when enabled and logs a timing
 * event. The phraseSpotter field is the only state the lifecycle methods share, and each of them
 * checks it for null.
 */
package ru.yandex.speechkit.gui;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import java.util.HashMap;

import compat.ReceiverRegistrar;
import settings.RecognizerSettings;
import sound.SoundPlayer;
import ru.yandex.speechkit.Error;
import ru.yandex.speechkit.Language;
import ru.yandex.speechkit.PhraseSpotter;
import ru.yandex.speechkit.SoundBuffer;
import ru.yandex.speechkit.SoundFormat;
import ru.yandex.speechkit.SpeechKitCore;
import ru.yandex.speechkit.internal.PhraseSpotterJniImpl;
import ru.yandex.speechkit.internal.SKLog;

public final class ErrorFragment extends Fragment {
    public static final int DEFAULT_ERROR_CODE = 0;

    /**
     * Null unless an API key was set when the view was created, and cleared again in
     * onDestroyView, which is why onPause and onResume test it first.
     */
    public PhraseSpotter phraseSpotter;
    public boolean hasClickListener;

    public final ErrorStringIdMap errorMessageIds;

    /**
     * Codes 7 and 8 share the cancelled message. Any other code reads back as 0 from the
     * SparseIntArray, which onCreateView treats as having no message of its own.
     */
    public ErrorFragment() {
        ErrorStringIdMap ids = new ErrorStringIdMap();
        ids.put(7, R.string.ysk_error_message_cancelled);
        ids.put(8, R.string.ysk_error_message_cancelled);
        ids.put(9, R.string.ysk_error_message_no_speech);
        ids.put(4, R.string.ysk_error_message_recording);
        errorMessageIds = ids;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View layout = inflater.inflate(R.layout.ysk_fragment_error, container, false);

        int messageId = 0;

        TextView messageText = (TextView) layout.findViewById(R.id.ysk_error_message);

        Bundle arguments = getArguments();
        // With no arguments, or no value under the key, error stays null and only the string id
        // fallback below applies.
        Error error = (null != arguments) ? (Error) arguments.getSerializable("ERROR_BUNDLE_KEY") : null;

        if (error != null) {
            // For code 8 the settings flag swaps in a dedicated string before the map is
            // consulted.
            if (error.getCode() == 8 && RecognizerSettings.instance.emptyResultAllowed) {
                messageId = R.string.ysk_error_message_no_speech_hack;
            } else {
                // An unmapped code such as 5 yields 0 here, so the lookup falls through to the
                // caller's string id and then to the unknown message.
                messageId = this.errorMessageIds.get(error.getCode());
            }
        }

        if (messageId == 0) {
            Bundle args = getArguments();
            if (args != null) {
                // getInt returns 0 when the key is absent, which leaves messageId at 0 for the
                // final default.
                messageId = args.getInt("MESSAGE_STRING_ID_BUNDLE_KEY");
            }
        }

        if (messageId == 0) messageId = R.string.ysk_error_message_unknown;
        messageText.setText(getString(messageId));

        // A spotter is made only when an API key is set. It is prepared here, started in onResume and
        // stopped in onPause.
        String apiKey = RecognizerSettings.instance.apiKey;
        if (apiKey != null) {
            GuiCallback spotterListener = new GuiCallback(1, this);
            PhraseSpotter spotter = new PhraseSpotter(apiKey, Language.RUSSIAN.getValue(), spotterListener, SoundFormat.OPUS);
            phraseSpotter = spotter;
            // Locking the spotter serialises access to its impl, which is null once the spotter
            // has been destroyed; in that case only an error is logged. onPause and onResume
            // repeat the same guard.
            synchronized (spotter) {
                PhraseSpotterJniImpl impl = spotter.impl;
                if (impl == null) {
                    SKLog.e("Illegal usage: PhraseSpotter has been destroyed");
                } else {
                    impl.prepare();
                }
            }
        }

        if (error != null) {
            HashMap<String, Object> eventParameters = new HashMap<String, Object>();
            eventParameters.put("text", error.getMessage());

            String eventName;
            // Only the screen event depends on this switch. For example, code 9 logs
            // ysk_gui_no_voice_detected, while a code outside 4, 7, 8 and 9 logs the unknown-error
            // screen; the text parameter comes from error.getMessage().
            switch (error.getCode()) {
                case 7:
                case 8:
                    eventName = "ysk_gui_connection_error";
                    break;
                case 9:
                    eventName = "ysk_gui_no_voice_detected";
                    break;
                case 4:
                    eventName = "ysk_gui_cant_use_microphone";
                    break;
                default:
                    eventName = "ysk_gui_unknown_error";
            }

            SpeechKitCore.instance.getEventLogger().setAndLogScreenName(eventName, eventParameters);
        }

        // One listener instance serves both the retry button and the overlay container, so tapping
        // either does the same thing.
        ButtonClickListener clickListener = new ButtonClickListener(1, this);
        layout.findViewById(R.id.ysk_retry_btn).setOnClickListener(clickListener);

        // The cast requires the hosting activity to be a RecognizerActivity; any other host throws
        // ClassCastException here.
        ViewGroup container2 = (ViewGroup) ((RecognizerActivity) getActivity()).overlay.container;
        container2.setOnClickListener(clickListener);

        hasClickListener = true;

        return layout;
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();

        // Only the reference is dropped here; stopping is left to onPause, which the fragment
        // lifecycle calls before onDestroyView.
        phraseSpotter = null;
    }

    @Override
    public final void onPause() {
        super.onPause();

        PhraseSpotter spotter = this.phraseSpotter;
        if (spotter != null) {
            synchronized (spotter) {
                PhraseSpotterJniImpl impl = spotter.impl;
                if (impl == null) {
                    SKLog.e("Illegal usage: PhraseSpotter has been destroyed");
                } else {
                    impl.stop();
                }
            }
        }
    }

    @Override
    public final void onResume() {
        super.onResume();

        // The sound is replayed on every resume, not only the first, as long as sound is enabled
        // in settings.
        if (RecognizerSettings.instance.soundEnabled) {
            RecognizerActivity activity = (RecognizerActivity) getActivity();
            SoundBuffer soundBuffer = (SoundBuffer) activity.soundBuffers.extra;

            SoundPlayer.instance.play(soundBuffer);
        }

        SpeechKitCore.instance.getEventLogger().logUiTimingsEvent("openErrorScreen");

        if (phraseSpotter != null) {
            // Without RECORD_AUDIO the spotter is not started, but the screen is still kept on
            // below, because that step depends only on a spotter existing.
            int permissionCheck = ReceiverRegistrar.checkPermission(this.getContext(), Manifest.permission.RECORD_AUDIO);
            if (permissionCheck == PackageManager.PERMISSION_GRANTED) {
                PhraseSpotter spotter = this.phraseSpotter;
                synchronized (spotter) {
                    PhraseSpotterJniImpl impl = spotter.impl;
                    if (impl == null) {
                        SKLog.e("Illegal usage: PhraseSpotter has been destroyed");
                    } else {
                        impl.start();
                    }
                }
            }

            View view = getView();
            if (view != null) {
                view.setKeepScreenOn(true);
            }
        }
    }
}
