/*
 * Carries a string-to-string map across a Parcel, written as the entry count followed by key and
 * value pairs in the map's iteration order.
 */
package ru.yandex.searchlib.deeplinking;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.HashMap;
import java.util.Map;

public class ParcelableParams implements Parcelable {
  public static final Creator<ParcelableParams> CREATOR = new Creator<ParcelableParams>() {
    @Override
    public ParcelableParams createFromParcel(final Parcel source) {
      return new ParcelableParams(source);
    }

    @Override
    public ParcelableParams[] newArray(final int size) {
      return new ParcelableParams[size];
    }
  };

  /**
   * The public constructor keeps the caller's map itself, so later changes to it appear in what is
   * written.
   */
  final Map<String, String> params;

  protected ParcelableParams(final Parcel in) {
    final int size = in.readInt();
    // Reading must mirror writeToParcel exactly: one int count, then alternating key and value
    // strings, rebuilt into a HashMap.
    params = new HashMap<>(size);

    for (int i = 0; i < size; i++) {
      final String key = in.readString();
      final String value = in.readString();
      params.put(key, value);
    }
  }

  public ParcelableParams(final Map<String, String> params) {
    this.params = params;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(final Parcel dest, final int flags) {
    dest.writeInt(params.size());

    for (final Map.Entry<String, String> entry : params.entrySet()) {
      dest.writeString(entry.getKey());
      dest.writeString(entry.getValue());
    }
  }
}
