package ru.yandex.searchlib.informers;

import android.content.Context;
import android.widget.RemoteViews;

public interface InformerViewRenderer {
    boolean canRender();

    void render(Context context, RemoteViews views, boolean useDefaultColors);
}
