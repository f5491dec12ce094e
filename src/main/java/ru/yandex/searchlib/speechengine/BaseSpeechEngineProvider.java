/*
 * Base for engine providers: the permission names come from each subclass's permission map, whose
 * values are string resource ids.
 */
package ru.yandex.searchlib.speechengine;

import android.Manifest;
import android.util.Pair;

import java.util.Set;

import ru.yandex.searchlib.speechengine.common.R;

abstract class BaseSpeechEngineProvider implements SpeechEngineProvider {

    protected static final Pair<String, Integer> recordAudioPermission = new Pair<>(Manifest.permission.RECORD_AUDIO, R.string.record_audio_permission);

    @Override
    public Set<String> getPermissions() {
        return getPermissionMap().keySet();
    }

}
