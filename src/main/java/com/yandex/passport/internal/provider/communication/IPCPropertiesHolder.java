package com.yandex.passport.internal.provider.communication;

/**
 * The properties that the host app hands the SDK over IPC; one per process (the component keeps a
 * single instance and gives it to the IPC implementation).
 */
public final class IPCPropertiesHolder {
}
