/*
 * Picks the first provider, in the order given, that reports itself available on this device.
 */
package ru.yandex.searchlib.speechengine;

import android.content.Context;

import java.util.Collection;
import java.util.LinkedHashSet;

public class SpeechManager {

    /**
     * Keeps the given order and drops duplicate providers. A null collection leaves the set empty,
     * so findAvailableProvider returns null.
     */
    private final Collection<SpeechEngineProvider> mProviders = new LinkedHashSet<>();

    public SpeechManager(final Collection<SpeechEngineProvider> providers) {
        if (providers != null) {
            mProviders.addAll(providers);
        }
    }

    public SpeechEngineProvider findAvailableProvider(final Context context) {
        SpeechEngineProvider result = null;
        for (final SpeechEngineProvider provider : mProviders) {
            if (provider.isAvailable(context)) {
                result = provider;
                break;
            }
        }
        return result;
    }

}
