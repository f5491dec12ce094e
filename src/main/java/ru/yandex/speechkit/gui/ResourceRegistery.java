package ru.yandex.speechkit.gui;

import android.content.Context;

import ru.yandex.speechkit.SpeechKit;

/**
 * Looks the speech dialog's resources up by type and name ("layout", "ysk_fragment_search") in the
 * package of the speech kit's context, so the dialog's views work with the resources of the app
 * that embeds it. A name the app lacks gives 0.
 */
public final class ResourceRegistery {
    private static final ResourceRegistery INSTANCE = new ResourceRegistery();

    private ResourceRegistery() {
    }

    public static ResourceRegistery getInstance() {
        return INSTANCE;
    }

    public int get(String type, String name) {
        Context context = SpeechKit.getInstance().getContext();
        if (context == null) {
            return 0;
        }
        return context.getResources().getIdentifier(name, type, context.getPackageName());
    }
}
