/*
 * Provides, as a lazily created singleton, the adapter for the platform speech recognizer. It is
 * available only when some activity handles the recognize speech intent, and it asks only for the
 * record audio permission.
 */
package ru.yandex.searchlib.speechengine;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.speech.RecognizerIntent;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class GoogleSpeechApiEngineProvider extends BaseSpeechEngineProvider {

    public static SpeechEngineProvider getInstance() {
        // Double-checked creation: the volatile field lets the unlocked first read see a fully
        // built instance, and the lock ensures only one is made.
        if (GoogleSpeechApiEngineProvider.instance == null) {
            synchronized (lock) {
                if (GoogleSpeechApiEngineProvider.instance == null) {
                    GoogleSpeechApiEngineProvider.instance = new GoogleSpeechApiEngineProvider();
                }
            }
        }
        return GoogleSpeechApiEngineProvider.instance;
    }

    private static volatile GoogleSpeechApiEngineProvider instance;
    private static final Object lock = new Object();

    private static final Map<String, Integer> permissionMap = new LinkedHashMap<>(1);

    static {
        permissionMap.put(recordAudioPermission.first, recordAudioPermission.second);
    }

    private GoogleSpeechApiEngineProvider() {
    }

    @Override
    public final Map<String, Integer> getPermissionMap() {
        return permissionMap;
    }

    public static boolean isRecognizerAvailable(final Context context) {
        final List<ResolveInfo> activities = context.getPackageManager().queryIntentActivities(new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH), 0);
        // True when at least one installed activity resolves the intent.
        return !activities.isEmpty();
    }

    @Override
    public final boolean isAvailable(final Context context) {
        return isRecognizerAvailable(context);
    }

    @Override
    public final GoogleSpeechApiAdapter createAdapter(final Context context, final String language, final boolean continuous, final boolean debug, final IdsSource idsSource) {
        // The ids source is not passed to this adapter.
        return new GoogleSpeechApiAdapter(context, language, continuous, debug);
    }

}
