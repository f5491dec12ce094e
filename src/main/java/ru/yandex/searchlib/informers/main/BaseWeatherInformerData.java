package ru.yandex.searchlib.informers.main;

import java.util.Map;

import ru.yandex.searchlib.informers.Regional;
import ru.yandex.searchlib.region.Region;

/**
 * Weather informer data with fixed values; the icon is kept per theme ("light", "dark").
 */
public abstract class BaseWeatherInformerData implements Regional, WeatherInformerData {

    private final int temperature;
    private final Map<String, String> icons;
    private final String description;
    private final String url;
    private final Region region;

    public BaseWeatherInformerData(final int temperature, final Map<String, String> icons,
                                   final String description, final String url, final Region region) {
        this.temperature = temperature;
        this.icons = icons;
        this.description = description;
        this.url = url;
        this.region = region;
    }

    /**
     * Weather condition code, or null when unknown.
     */
    public abstract Integer getWeatherCode();

    @Override
    public Region getRegion() {
        return region;
    }

    @Override
    public String getUrl() {
        return url;
    }

    @Override
    public Integer getHumidity() {
        return null;
    }

    @Override
    public String getDescription() {
        return description;
    }

    @Override
    public Integer getTemperature() {
        return temperature;
    }

    @Override
    public String getLocalizedText(final String name) {
        return null;
    }

    /**
     * The "light" theme icon, as WeatherInformerResponse derives its icon for the light theme.
     */
    @Override
    public String getIcon() {
        return getIcon("light");
    }

    /**
     * @return the icon for the theme, or null when none is given for it
     */
    public String getIcon(final String theme) {
        return icons != null ? icons.get(theme) : null;
    }
}
