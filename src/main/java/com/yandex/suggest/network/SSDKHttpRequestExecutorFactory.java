/*
 * Network request executor factory for the suggest SDK that passes an id and a logger to the base
 * factory, and also exposes a shared id and a shared LoggerImpl instance.
 */
package com.yandex.suggest.network;

import com.yandex.searchlib.network2.HttpRequestExecutorFactory;
import com.yandex.searchlib.network2.Logger;

public class SSDKHttpRequestExecutorFactory extends HttpRequestExecutorFactory {

    // Packs the two characters of "SS" into one int
    public static final int id = "SS".codePointAt(0) << 16 | "SS".codePointAt(1);
    public static final LoggerImpl loggerImpl = new LoggerImpl();

    public SSDKHttpRequestExecutorFactory(int id, Logger logger) {
        super(id, logger);
    }
}
