package searchlib.widget.install.ui.res.strings;

import ru.yandex.searchlib.common.R;

/**
 * The toasts the widget installer shows for each install result.
 */
public final class ToastMessages {
    public static final int widgetInstalled = R.string.searchlib_widget_install_result_successful;
    public static final int widgetInstallCancelled = R.string.searchlib_widget_install_result_cancelled;
    public static final int widgetInstallFailed = R.string.searchlib_widget_install_result_failed;
    public static final int widgetInstallError = R.string.searchlib_widget_install_result_error;

    private ToastMessages() {
    }
}
