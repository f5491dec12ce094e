package app.storage;

/**
 * A named URL value, kept as the text it was declared with (the parser has checked that it is a URL).
 */
public final class UrlStoredValue extends ObservableValue {
    public final String name;
    public String value;

    public UrlStoredValue(String name, String value) {
        this.name = name;
        this.value = value;
    }

    @Override
    public final String getName() {
        return this.name;
    }
}
