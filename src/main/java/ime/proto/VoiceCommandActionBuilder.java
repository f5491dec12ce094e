/*
 * Builds a VoiceCommandAction; each setter calls copyOnWrite first, then forwards to
 * VoiceCommandAction's static setter on the builder's instance.
 */
package ime.proto;

public final class VoiceCommandActionBuilder extends com.google.protobuf.GeneratedMessageLite.Builder<VoiceCommandAction, VoiceCommandActionBuilder> {
    public VoiceCommandActionBuilder(com.google.protobuf.GeneratedMessageLite defaultInstance) {
        super((VoiceCommandAction) defaultInstance);
    }

    public final VoiceCommandActionBuilder setDictionary(DictionaryBuilder dictionaryBuilder) {
        copyOnWrite();
        // Setting the dictionary also sets bit 1 of bitField0_, which marks the field present.
        VoiceCommandAction.setDictionary((VoiceCommandAction) this.instance, (Dictionary) dictionaryBuilder.build());
        return this;
    }

    public final VoiceCommandActionBuilder setFieldActionId(int value) {
        copyOnWrite();
        VoiceCommandAction.setFieldActionId((VoiceCommandAction) this.instance, value);
        return this;
    }

    /** Back to the field's default (0). */
    public final VoiceCommandActionBuilder clearVoiceCommandsMode() {
        copyOnWrite();
        VoiceCommandAction.clearVoiceCommandsMode((VoiceCommandAction) this.instance);
        return this;
    }

    /**
     * Takes no argument and always sets the mode to 2; unlike the other setters it returns
     * nothing, so it can't be chained.
     */
    public final void setVoiceCommandsMode() {
        copyOnWrite();
        VoiceCommandAction.setVoiceCommandsMode((VoiceCommandAction) this.instance);
    }
}
