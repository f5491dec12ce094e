package com.google.protobuf;

/**
 * GeneratedMessageLite.Builder under the shrunk name, with its members as the code calls them by
 * their short names: b is the message being built (the builder's instance, followed across each
 * copy-on-write), c() is copyOnWrite(), called before every write to b, and a() is build().
 * The project's message builders (app.keyboard.theme.ExposedBuilder and its subclasses) are these;
 * a builder that names its message and itself (M, B) builds that type (build() typed, as generated code).
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public abstract class v_2<M extends GeneratedMessageLite<M, B>, B extends v_2<M, B>> extends GeneratedMessageLite.Builder<M, B> {
  public GeneratedMessageLite b = instance;

  protected v_2(GeneratedMessageLite message) {
    super((M) message);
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
  public B clone() {
    B copy = super.clone();
    ((v_2) copy).b = ((v_2) copy).instance;
    return copy;
  }
}
