package ru.yandex.searchlib.deeplinking;

import android.content.Context;
import android.net.Uri;

/**
 * Opens one informer of a widget deep link (".../informer/ID?..."): the widget's handler hands it
 * the context and the link (with the widget type as its "searchlib_widget_type" parameter).
 */
public interface InformerDeepLinkHandler {
    void handle(Context context, Uri uri);
}
