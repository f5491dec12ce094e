package ru.yandex.common.clid;

/**
 * Where the bar's own clid is kept, next to whether the bar is switched on.
 */
public interface BarClidStorage {

    boolean isNotificationEnabled();

    ClidItem getClid(String identity);

    void saveClid(ClidItem clid);

    void removeClid(String identity);
}
