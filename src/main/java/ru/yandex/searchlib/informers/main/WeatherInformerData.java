/*
 * Read-only weather informer data: link, humidity, description, temperature, icon name and
 * localized text looked up by name; also a TtlProvider.
 */
package ru.yandex.searchlib.informers.main;

import ru.yandex.searchlib.informers.InformerData;
import ru.yandex.searchlib.informers.TtlProvider;

public interface WeatherInformerData extends InformerData, TtlProvider {
    String getUrl();
    Integer getHumidity();
    String getDescription();
    Integer getTemperature();
    String getLocalizedText(String name);
    String getIcon();
}
