package app.keyboard.theme;

import com.google.protobuf.GeneratedMessageLite;

public final class ButtonStyleBuilder2 extends GeneratedMessageLite.Builder {
    public ButtonStyleBuilder2(GeneratedMessageLite defaultInstance) {
        super(defaultInstance);
    }

    /**
     * The message being built, for code outside the builder that writes it through the message's
     * static setters (the builder's protected instance). It follows each copy-on-write.
     */
    public com.google.protobuf.GeneratedMessageLite b = instance;

    /** copyOnWrite() for code outside the builder: called before every write to b. */
    public final void c() {
        copyOnWrite();
        b = instance;
    }

    @Override
    protected void copyOnWriteInternal() {
        super.copyOnWriteInternal();
        b = instance;
    }

    /** The copy's b is its own instance, which clone() sets without a copy-on-write. */
    @Override
    public ButtonStyleBuilder2 clone() {
        ButtonStyleBuilder2 copy = (ButtonStyleBuilder2) super.clone();
        copy.b = copy.instance;
        return copy;
    }
}
