/*
 * Provider base for speech kit 3 adapters: it always reports itself available and asks only for
 * the record audio permission.
 */
package ru.yandex.searchlib.speechengine;

import android.content.Context;

import java.util.LinkedHashMap;
import java.util.Map;

abstract class BaseYandexSpeechKit3EngineProvider<A extends BaseYandexSpeechKit3Adapter> extends BaseSpeechEngineProvider {

    /**
     * Built once in the static block and shared by every instance; LinkedHashMap keeps the
     * insertion order.
     */
    private static final Map<String, Integer> permissionMap = new LinkedHashMap<>(1);

    static {
        permissionMap.put(recordAudioPermission.first, recordAudioPermission.second);
    }

    protected BaseYandexSpeechKit3EngineProvider() {
    }

    @Override
    public Map<String, Integer> getPermissionMap() {
        return permissionMap;
    }

    @Override
    public boolean isAvailable(final Context context) {
        return true;
    }

}
