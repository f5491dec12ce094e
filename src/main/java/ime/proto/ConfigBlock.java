/*
 * Builds ActionEvent messages: each setter calls copyOnWrite first so an already built message
 * stays unchanged, then returns this for chaining.
 */
package ime.proto;

public final class ConfigBlock extends com.google.protobuf.GeneratedMessageLite.Builder<ActionEvent, ConfigBlock> {
  /**
   * A null value throws NullPointerException inside ActionEvent.setText.
   */
  public final ConfigBlock setText(String value) {
    copyOnWrite();
    ActionEvent.setText((ActionEvent) instance, value);
    return this;
  }

  public final ConfigBlock setType(TransformType value) {
    copyOnWrite();
    ActionEvent.setType((ActionEvent) instance, value);
    return this;
  }

  public ConfigBlock(com.google.protobuf.GeneratedMessageLite message) {
    super((ActionEvent) message);
  }
}
