/*
 * Narrows another InformersSettings to the informers the bar can show: the names in
 * MainInformers.informerNames plus "trend". The overall enabled state passes through unchanged.
 * Per-informer checks reject unknown names, take "trend" from TrendSettings and ask the wrapped
 * settings about the rest.
 */
package ru.yandex.searchlib.informers;

import java.util.HashSet;
import java.util.Set;

import ru.yandex.searchlib.TrendSettings;
import ru.yandex.searchlib.informers.main.MainInformers;
import ru.yandex.searchlib.notification.BarSettings;
import ru.yandex.searchlib.notification.NotificationConfig;

public class BarWithInformersSettings implements InformersSettings {

    /**
     * Filled once in the static block below and only read afterwards.
     */
    private static final Set<String> allowedInformers;
    private final InformersSettings informersSettings;
    private final BarSettings barSettings;
    private NotificationConfig notificationConfig;
    private final TrendSettings trendSettings;

    public BarWithInformersSettings(InformersSettings informersSettings,
                                    BarSettings barSettings,
                                    NotificationConfig notificationConfig,
                                    TrendSettings trendSettings) {
        this.informersSettings = informersSettings;
        this.barSettings = barSettings;
        this.notificationConfig = notificationConfig;
        this.trendSettings = trendSettings;
    }

    @Override
    public boolean isEnabled() {
        return informersSettings.isEnabled();
    }

    @Override
    public boolean isInformerEnabled(String informerName) {
        // Example: "trend" is answered by trendSettings.isTrendEnabled() alone, and a name outside
        // the set gives false without consulting either settings object.
        return allowedInformers.contains(informerName) && (
                "trend".equals(informerName) ?
                trendSettings.isTrendEnabled() :
                informersSettings.isInformerEnabled(informerName));
    }

    static {
        allowedInformers = new HashSet<>(MainInformers.informerNames.size() + 2);
        allowedInformers.addAll(MainInformers.informerNames);
        allowedInformers.add("trend");
    }
}
