package net;

/**
 * One upload of the event transport's backend (MultiListener.sendRequest): the address it is posted
 * to (a java.net.URL), its batch of events (a BatchedLogRequest) and the API key sent with it (a
 * String, or null for none).
 */
public final class ButtonsBinding {
    public final Object url;
    public final Object payload;
    public final Object apiKey;

    public ButtonsBinding(Object url, Object payload, Object apiKey) {
        this.url = url;
        this.payload = payload;
        this.apiKey = apiKey;
    }
}
