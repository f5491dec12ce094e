package app.keyboard.theme;

import com.google.protobuf.GeneratedMessageLite;

/**
 * The theme-proto builders, opened for code outside the builder that writes the message through its
 * static setters: b is the message being built (the builder's protected instance), following each
 * copy-on-write, and c() is copyOnWrite(), called before every write to b.
 */
public abstract class ExposedBuilder extends GeneratedMessageLite.Builder {
  public GeneratedMessageLite b = instance;

  protected ExposedBuilder(GeneratedMessageLite message) {
    super(message);
  }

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
  public ExposedBuilder clone() {
    ExposedBuilder copy = (ExposedBuilder) super.clone();
    copy.b = copy.instance;
    return copy;
  }
}
