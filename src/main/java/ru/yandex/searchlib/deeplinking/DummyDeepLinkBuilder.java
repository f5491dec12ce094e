/*
 * Takes BaseDeepLinkBuilder's intent and adds the new-task flag, which Android needs to start an
 * activity from a non-activity context.
 */
package ru.yandex.searchlib.deeplinking;

import android.content.Context;
import android.content.Intent;

/**
 * Always returns Intent with {@link Intent#FLAG_ACTIVITY_NEW_TASK} flag set.
 */
public class DummyDeepLinkBuilder extends BaseDeepLinkBuilder {
  /**
   * Private; instances come from create().
   */
  private DummyDeepLinkBuilder() {
  }

  public static DummyDeepLinkBuilder create() {
    return new DummyDeepLinkBuilder();
  }

  @Override
  public Intent buildIntent(final Context context) {
    return createIntent(context).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
  }
}
