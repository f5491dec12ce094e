/*
 * Exposes one shared instance of the rounded app-icon provider, created when the class loads.
 */
package ru.yandex.searchlib.notification;

public final class RoundedMyAppIconProvider extends BaseRoundedAppIconProvider {
    private static final RoundedMyAppIconProvider instance = new RoundedMyAppIconProvider();

    public static RoundedMyAppIconProvider getInstance() {
        return instance;
    }
}
