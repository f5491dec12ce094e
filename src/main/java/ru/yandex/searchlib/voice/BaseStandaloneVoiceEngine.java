/*
 * Base for voice engines that count as available in two ways. Either a speech provider found by
 * the SpeechManager has its permissions, or the subclass reports a supporting app. A null
 * SpeechManager is accepted and leaves only the subclass check.
 */
package ru.yandex.searchlib.voice;

import android.content.Context;

import java.util.Set;

import ru.yandex.searchlib.speechengine.SpeechEngineProvider;
import ru.yandex.searchlib.speechengine.SpeechManager;
import ru.yandex.searchlib.util.PermissionUtils;

public abstract class BaseStandaloneVoiceEngine implements StandaloneVoiceEngine {

    private final SpeechManager speechManager;

    protected BaseStandaloneVoiceEngine(SpeechManager speechManager) {
        this.speechManager = speechManager;
    }

    @Override
    public SpeechEngineProvider getSpeechEngineProvider(final Context context) {
        if (speechManager != null) {
            // Looks the provider up afresh on every call, returning null when none is available.
            return speechManager.findAvailableProvider(context);
        }
        return null;
    }

    @Override
    public boolean isEngineAvailable(Context context) {
        boolean speechManagerAvailable = false;
        if (speechManager != null) {
            SpeechEngineProvider speechEngineProvider = speechManager.findAvailableProvider(context);
            if (speechEngineProvider != null) {
                Set<String> permissions = speechEngineProvider.getPermissions();
                // On devices that need runtime permissions the provider's permissions are checked
                // with hasPermissions; otherwise arePermissionsGranted is used.
                speechManagerAvailable = PermissionUtils.isRuntimePermissionRequired(context)
                        ? PermissionUtils.hasPermissions(context, permissions)
                        : PermissionUtils.arePermissionsGranted(context, permissions);
            }
        }
        // The app check runs only when the speech provider path did not succeed.
        return speechManagerAvailable || isSupportedByApps(context);
    }

    @Override
    public int getPriority() {
        // Every engine built on this base reports priority 0 unless it overrides this.
        return 0;
    }

    protected abstract boolean isSupportedByApps(Context context);
}
