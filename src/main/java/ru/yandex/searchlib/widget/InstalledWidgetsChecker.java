/*
 * Holds only the application context of the context it is given, with no other state or methods.
 */
package ru.yandex.searchlib.widget;

import android.content.Context;

public class InstalledWidgetsChecker {
    private final Context appContext;

    public InstalledWidgetsChecker(Context context) {
        this.appContext = context.getApplicationContext();
    }
}
