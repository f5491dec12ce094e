package ime.proto;

public final class WordFilterRequestBuilder extends app.keyboard.theme.ExposedBuilder<WordFilterRequest, WordFilterRequestBuilder> {
    public WordFilterRequestBuilder(com.google.protobuf.GeneratedMessageLite defaultInstance) {
        super(defaultInstance);
    }

    public final WordFilterRequestBuilder addAllItems(Iterable values) {
        copyOnWrite();
        WordFilterRequest.addAllItems(instance, values);
        return this;
    }

    public final WordFilterRequestBuilder setText(String value) {
        copyOnWrite();
        WordFilterRequest.setText(instance, value);
        return this;
    }

    /** Back to the field's default (0, the plain split). */
    public final WordFilterRequestBuilder clearMode() {
        copyOnWrite();
        WordFilterRequest.setMode(instance, 0);
        return this;
    }
}
