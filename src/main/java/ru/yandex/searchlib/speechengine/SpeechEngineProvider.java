package ru.yandex.searchlib.speechengine;

import android.content.Context;

import java.util.Map;
import java.util.Set;

/**
 * A speech recognition engine the voice search can use: whether it is on the device, the
 * permissions it needs (each with the string shown as its rationale) and the adapter it runs
 * through.
 */
public interface SpeechEngineProvider {

    boolean isAvailable(Context context);

    SpeechAdapter createAdapter(Context context, String language, boolean continuous, boolean debug, IdsSource idsSource);

    /**
     * Permission name to the string resource that explains it.
     */
    Map<String, Integer> getPermissionMap();

    Set<String> getPermissions();

    /** getPermissions, by the name the voice search screen uses. */
    default Set<String> getRequiredPermissions() {
        return getPermissions();
    }

    /** getPermissionMap (permission -> its rationale text), by the name the voice search screen uses. */
    default Map<String, Integer> getPermissionRationales() {
        return getPermissionMap();
    }
}
