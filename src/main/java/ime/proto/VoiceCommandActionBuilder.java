package ime.proto;

public final class VoiceCommandActionBuilder extends com.google.protobuf.GeneratedMessageLite.Builder {
    public VoiceCommandActionBuilder(com.google.protobuf.GeneratedMessageLite defaultInstance) {
        super(defaultInstance);
    }

    public final void setDictionary(DictionaryBuilder dictionaryBuilder) {
        copyOnWrite();
        VoiceCommandAction.setDictionary((VoiceCommandAction) this.instance, (Dictionary) dictionaryBuilder.build());
    }

    public final void setFieldActionId(int value) {
        copyOnWrite();
        VoiceCommandAction.setFieldActionId((VoiceCommandAction) this.instance, value);
    }

    public final void setVoiceCommandsMode() {
        copyOnWrite();
        VoiceCommandAction.setVoiceCommandsMode((VoiceCommandAction) this.instance);
    }
}
