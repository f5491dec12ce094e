package com.google.protobuf;

/**
 * GeneratedMessageLite.Builder under the shrunk name, with its members as the code calls them by
 * their short names: b is the message being built (the builder's instance, followed across each
 * copy-on-write), c() is copyOnWrite(), called before every write to b, and a() is build().
 * The project's message builders (app.keyboard.theme.ExposedBuilder and its subclasses) are these.
 */
public abstract class v_2 extends GeneratedMessageLite.Builder {
  public GeneratedMessageLite b = instance;

  protected v_2(GeneratedMessageLite message) {
    super(message);
  }

  public final void c() {
    copyOnWrite();
    b = instance;
  }

  public final GeneratedMessageLite a() {
    return (GeneratedMessageLite) build();
  }

  @Override
  protected void copyOnWriteInternal() {
    super.copyOnWriteInternal();
    b = instance;
  }

  /** The copy's b is its own instance, which clone() sets without a copy-on-write. */
  @Override
  public v_2 clone() {
    v_2 copy = (v_2) super.clone();
    copy.b = copy.instance;
    return copy;
  }
}
