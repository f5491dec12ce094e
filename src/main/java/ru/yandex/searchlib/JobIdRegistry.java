package ru.yandex.searchlib;

/**
 * The JobScheduler ids of the library's jobs, one each, so that no two jobs replace each other.
 */
public final class JobIdRegistry {

    public static final int NOTIFICATION_JOB_ID = 0x5e1b0001;
    public static final int INFORMERS_UPDATE_JOB_ID = 0x5e1b0002;
    public static final int INFORMERS_UPDATE_WITH_NETWORK_JOB_ID = 0x5e1b0003;
    public static final int UPDATE_ALL_WIDGETS = 0x5e1b0004;
    public static final int UPDATE_INFORMERS = 0x5e1b0005;
    public static final int UPDATE_WIDGET = 0x5e1b0006;
    public static final int WIDGET_DELETED = 0x5e1b0007;
    public static final int TIME_CHANGED = 0x5e1b0008;
    public static final int WIDGET_DISABLED = 0x5e1b0009;
    public static final int BATTERY_CHANGED = 0x5e1b000a;
    public static final int WIDGET_ENABLED = 0x5e1b000b;
    public static final int WIDGET_RESIZED = 0x5e1b000c;
    public static final int REQUEST_UPDATE_INFORMERS = 0x5e1b000d;

    private JobIdRegistry() {
    }
}
