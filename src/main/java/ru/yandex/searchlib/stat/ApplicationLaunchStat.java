package ru.yandex.searchlib.stat;

/**
 * Stats for application launch.
 */
public interface ApplicationLaunchStat {

    /**
     * @param kind        kind of the component that opened the application
     * @param application application that was opened
     * @param source      source of the launch
     * @param intent      intent used to open the application
     * @param intentExtra optional extra of the intent
     */
    void reportApplicationLaunch(String kind, String application,
                                 String source, String intent,
                                 String intentExtra);
}
