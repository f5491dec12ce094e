/*
 * Immutable weather response that also builds a light-theme icon URL from the icon name at
 * construction.
 */
package ru.yandex.searchlib.informers.main;

public class WeatherInformerResponse extends MainInformerResponse {

    private final Temperature temperature;
    private final String icon;
    private final String iconUrl;
    private final String description;
    private final String url;
    private final Integer humidity;

    public WeatherInformerResponse(Temperature temperature,
                                   String icon, String description, String url, Integer humidity, long timestamp, long ttl) {
        super(timestamp, ttl);

        this.temperature = temperature;
        this.icon = icon;
        this.description = description;
        this.url = url;
        this.humidity = humidity;
        // Built once with the "light" theme; a null or empty icon gives null, and hasData is then
        // false.
        this.iconUrl = WeatherIconMapper.buildIconUrl(icon, "light");
    }

    @Override
    public String getInformerId() {
        return "weather";
    }

    @Override
    public boolean hasData() {
        // Temperature must be non-null here; data counts only when its value does not equal the
        // empty string and an icon URL exists.
        return !"".equals(temperature.getValue()) && iconUrl != null;
    }

    public String getUrl() {
        return url;
    }

    public Integer getHumidity() {
        return humidity;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public Temperature getTemperature() {
        return temperature;
    }

    public String getIcon() {
        return icon;
    }

    public String getDescription() {
        return description;
    }
}
