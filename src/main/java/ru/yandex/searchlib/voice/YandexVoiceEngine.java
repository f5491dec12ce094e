/*
 * Voice engine that also counts as supported when either of two hard-coded app packages is
 * enabled; the package ending in .dev is checked first.
 */
package ru.yandex.searchlib.voice;

import android.content.Context;

import ru.yandex.searchlib.speechengine.SpeechManager;
import ru.yandex.searchlib.util.Utils;

class YandexVoiceEngine extends BaseStandaloneVoiceEngine {

    YandexVoiceEngine(final SpeechManager speechManager) {
        super(speechManager);
    }

    @Override
    protected final boolean isSupportedByApps(Context context) {
        return Utils.isPackageEnabled(context, "ru.yandex.searchplugin.dev")
                || Utils.isPackageEnabled(context, "ru.yandex.searchplugin");
    }
}
