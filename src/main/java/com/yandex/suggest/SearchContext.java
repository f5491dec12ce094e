/*
 * Parcelable search state that exposes the current query text.
 */
package com.yandex.suggest;

import android.os.Parcelable;

public interface SearchContext extends Parcelable {

    String getQueryText();
}
