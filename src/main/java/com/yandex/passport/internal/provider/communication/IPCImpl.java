package com.yandex.passport.internal.provider.communication;

/**
 * The SDK's IPC: the requests processor that answers the host app's requests and the holder of
 * the properties that the requests carry.
 */
public class IPCImpl {
    public final HostServiceConnector requestsProcessor;
    public final IPCPropertiesHolder propertiesHolder;

    public IPCImpl(HostServiceConnector requestsProcessor, IPCPropertiesHolder propertiesHolder) {
        this.requestsProcessor = requestsProcessor;
        this.propertiesHolder = propertiesHolder;
    }
}
