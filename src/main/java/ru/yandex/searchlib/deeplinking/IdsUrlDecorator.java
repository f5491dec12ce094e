/*
 * Supplies uuid and did query parameters from an IdsProvider, each switchable by a flag and left
 * out when the provider returns null or empty.
 */
package ru.yandex.searchlib.deeplinking;

import android.text.TextUtils;

import androidx.collection.ArrayMap;

import java.util.Map;

import ru.yandex.searchlib.IdsProvider;

public class IdsUrlDecorator extends UrlParamsDecorator {
  private final IdsProvider idsProvider;

  private final boolean uuidEnabled;
  private final boolean didEnabled;

  public IdsUrlDecorator(final IdsProvider idsProvider) {
    // Both ids are enabled by default.
    this(idsProvider, true, true);
  }

  public IdsUrlDecorator(final IdsProvider idsProvider, final boolean uuidEnabled, final boolean didEnabled) {
    this.idsProvider = idsProvider;
    this.uuidEnabled = uuidEnabled;
    this.didEnabled = didEnabled;
  }


  @Override
  protected Map<String, String> buildParams() {
    // Sized for the two possible entries; with both flags off the map stays empty and the provider
    // is never called.
    final Map<String, String> params = new ArrayMap<>(2);

    if (uuidEnabled) {
      final String uuid = idsProvider.getUuid();

      if (!TextUtils.isEmpty(uuid)) {
        params.put("uuid", uuid);
      }
    }

    if (didEnabled) {
      final String did = idsProvider.getDeviceId();

      if (!TextUtils.isEmpty(did)) {
        params.put("did", did);
      }
    }
    return params;
  }
}
