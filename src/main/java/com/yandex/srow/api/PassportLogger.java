package com.yandex.srow.api;

import android.util.Log;

/**
 * Логгер внутренних сообщений библиотеки.
 * <p/>
 * Есть две реализации для <code>PassportLogger</code>:
 * <ul>
 *     <li>{@link AndroidLogger} передаёт сообщения в {@link android.util.Log}</li>
 *     <li>{@link BlankLogger} игнорирует все сообщения</li>
 * </ul>
 */
public interface PassportLogger {

    /**
     * @param level Уровень сообщения в терминах {@link android.util.Log}
     * @param tag   Тег сообщения
     */
    void log(int level, String tag, String message);

    /**
     * @param level     Уровень сообщения в терминах {@link android.util.Log}
     * @param tag       Тег сообщения
     * @param throwable Исключение
     */
    void log(int level, String tag, String message, Throwable throwable);

    /**
     * Реализация, которая передает вызовы в {@link android.util.Log}.
     */
    final class AndroidLogger implements PassportLogger {

        /**
         * The private constructor makes INSTANCE the only AndroidLogger.
         */
        public static final PassportLogger.AndroidLogger INSTANCE = new PassportLogger.AndroidLogger();

        private AndroidLogger() {
        }

        @Override
        public void log(int level, String tag, String message) {
            // level must be one of the android.util.Log priorities, from VERBOSE (2) through
            // ASSERT (7).
            Log.println(level, tag, message);
        }

        @Override
        public void log(int level, String tag, String message, Throwable throwable) {
            // In this overload level 7 goes to Log.wtf together with the throwable; other levels
            // are printed with the throwable's stack trace appended.
            if (level == 7) { //Log.ASSERT
                Log.wtf(tag, message, throwable);
            } else {
                Log.println(level, tag, message + '\n' + Log.getStackTraceString(throwable));
            }
        }
    }

    /**
     * Реализация, которая игнорирует все сообщения.
     */
    final class BlankLogger implements PassportLogger {

        /**
         * The private constructor makes INSTANCE the only BlankLogger. Every call on it has no
         * effect.
         */
        public static final PassportLogger.BlankLogger INSTANCE = new PassportLogger.BlankLogger();

        private BlankLogger() {
        }

        @Override
        public void log(int level, String tag, String message) {
        }

        @Override
        public void log(int level, String tag, String message,
            Throwable throwable) {
        }
    }
}
