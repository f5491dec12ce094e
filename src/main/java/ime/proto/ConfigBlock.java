package ime.proto;

public final class ConfigBlock extends com.google.protobuf.GeneratedMessageLite.Builder {
  public final void setText(String value) {
    copyOnWrite();
    ActionEvent.setText((ActionEvent) instance, value);
  }

  public final void setType(TransformType value) {
    copyOnWrite();
    ActionEvent.setType((ActionEvent) instance, value);
  }

  public ConfigBlock(com.google.protobuf.GeneratedMessageLite message) {
    super(message);
  }
}
