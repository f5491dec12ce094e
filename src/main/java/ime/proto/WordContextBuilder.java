/*
 * Builder that WordContext creates from its default instance. Each setter calls copyOnWrite,
 * writes through WordContext's static setter on instance, and returns this so calls can chain.
 */
package ime.proto;


public final class WordContextBuilder extends app.keyboard.theme.ExposedBuilder<WordContext, WordContextBuilder> {
    public WordContextBuilder(com.google.protobuf.GeneratedMessageLite message) {
        super(message);
    }

    public final WordContextBuilder setWord(String value) {
        // Runs before the write so the change goes to the builder's own instance.
        copyOnWrite();
        WordContext.setWord(instance, value);
        return this;
    }

    public final WordContextBuilder setIsBeginningOfSentence(boolean value) {
        copyOnWrite();
        WordContext.setIsBeginningOfSentence(instance, value);
        return this;
    }
}
