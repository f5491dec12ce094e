package ru.yandex.searchlib;

import android.net.Uri;

/**
 * Takes a record of each time a background component (job, service, receiver, provider) was
 * entered.
 */
public interface BackgroundLogger {

    /**
     * @return false when the logger takes no more entries
     */
    boolean log(BackgroundEntry entry);

    /**
     * One record. Entries are pooled, so {@link #set} refills a used one.
     */
    final class BackgroundEntry {
        public long timestamp;
        public String className;
        public String methodName;
        public String intentAction;
        public Uri intentData;

        public BackgroundEntry(final long timestamp, final String className, final String methodName,
                               final String intentAction, final Uri intentData) {
            set(timestamp, className, methodName, intentAction, intentData);
        }

        public void set(final long timestamp, final String className, final String methodName,
                        final String intentAction, final Uri intentData) {
            this.timestamp = timestamp;
            this.className = className;
            this.methodName = methodName;
            this.intentAction = intentAction;
            this.intentData = intentData;
        }
    }
}
