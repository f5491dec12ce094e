package app.keyboard.theme;

import com.google.protobuf.GeneratedMessageLite;

/**
 * The theme-proto builders, opened for code outside the builder that writes the message through its
 * static setters: b is the message being built, c() copyOnWrite() before every write to b, a()
 * build() (com.google.protobuf.v_2, the builder under its shrunk name, holds them).
 */
public abstract class ExposedBuilder<M extends GeneratedMessageLite<M, B>, B extends ExposedBuilder<M, B>>
    extends com.google.protobuf.v_2<M, B> {
  protected ExposedBuilder(GeneratedMessageLite message) {
    super(message);
  }
}
