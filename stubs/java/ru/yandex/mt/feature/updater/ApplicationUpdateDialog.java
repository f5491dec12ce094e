// Stand-in: the self-updater library's update dialog, not in the tree; shows nothing.
package ru.yandex.mt.feature.updater;

import android.app.Activity;

public final class ApplicationUpdateDialog {
    private ApplicationUpdateDialog() {
    }

    public static void show(Activity activity) {
    }
}
