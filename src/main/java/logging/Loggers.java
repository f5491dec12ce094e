package logging;

import java.util.concurrent.ConcurrentHashMap;

/** One Logger per name (a dictionary's "MainDictionary.en_US", ...). */
public final class Loggers {
    private static final ConcurrentHashMap<String, Logger> LOGGERS = new ConcurrentHashMap<>();

    private Loggers() {
    }

    public static Logger get(String name) {
        return LOGGERS.computeIfAbsent(name, Logger::new);
    }
}
