package ru.yandex.searchlib.informers.main;

/**
 * The traffic informer's part of the main informers' reply: the jam level (0 to 10), its colour
 * (GREEN, YELLOW, RED or GREY), a short text and the traffic map's address.
 */
public class TrafficInformerResponse extends MainInformerResponse {
    private final int value;
    private final String color;
    private final String text;
    private final String url;

    public TrafficInformerResponse(final int value, final String color, final String text, final String url,
                                   final long timestamp, final long ttl) {
        super(timestamp, ttl);
        this.value = value;
        this.color = color;
        this.text = text;
        this.url = url;
    }

    @Override
    public String getInformerId() {
        return "traffic";
    }

    @Override
    public boolean hasData() {
        return MainInformers.isValidValue(value) && MainInformers.isValidStatus(color);
    }

    public int getValue() {
        return value;
    }

    public String getColor() {
        return color;
    }

    public String getText() {
        return text;
    }

    public String getUrl() {
        return url;
    }
}
