package ime.proto;

public final class ConfigBlock extends com.google.protobuf.GeneratedMessageLite.Builder {
  public final void setText(String value) {
    c();
    ActionEvent.setText((ActionEvent) b, value);
  }

  public final void setType(TransformType value) {
    c();
    ActionEvent.setType((ActionEvent) b, value);
  }

  public ConfigBlock(com.google.protobuf.GeneratedMessageLite message) {
    super(message);
  }
}
