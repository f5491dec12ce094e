/*
 * Singleton whose static initializer creates INSTANCE and a ConfigLazy built from
 * RecorderFactory.instance. getInstance returns that lazy value cast to ConfigHolder.
 */
package app.core;

import core.ConfigLazy;

public final class ServiceLocator {
    public static final ConfigLazy instanceLazy;
    public static final ServiceLocator INSTANCE;
    public static ConfigHolder getInstance() {
        return (ConfigHolder) instanceLazy.getValue();
    }

    static {
        ServiceLocator serviceLocator = new ServiceLocator();
        INSTANCE = serviceLocator;
        instanceLazy = new ConfigLazy(RecorderFactory.instance);
    }

}
