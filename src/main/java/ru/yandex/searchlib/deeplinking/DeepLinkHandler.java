package ru.yandex.searchlib.deeplinking;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;

/** Handles the deep links of one authority; false leaves the uri to the caller. */
public interface DeepLinkHandler {
    boolean handle(Context context, Uri uri, Bundle extras);
}
