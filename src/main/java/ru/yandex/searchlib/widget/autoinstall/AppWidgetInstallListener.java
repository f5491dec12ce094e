package ru.yandex.searchlib.widget.autoinstall;

/**
 * Told the outcome of one widget install request. Result codes (as the installers read them):
 * 0 installed, 1 cancelled (the user did not place it), 2 failed (the launcher refused the request),
 * 3 error (the request threw), 4 unavailable (the launcher cannot pin widgets: the user is asked later).
 */
public interface AppWidgetInstallListener {
    int RESULT_INSTALLED = 0;
    int RESULT_CANCELLED = 1;
    int RESULT_FAILED = 2;
    int RESULT_ERROR = 3;
    int RESULT_UNAVAILABLE = 4;

    void onInstallResult(String widgetClass, String widgetPackage, int resultCode, int[] widgetIds,
            boolean background);
}
