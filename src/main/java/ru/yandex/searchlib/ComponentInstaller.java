/*
 * Installs a component for a service version; NO_OP ignores the call.
 */
package ru.yandex.searchlib;

public interface ComponentInstaller {
    ComponentInstaller NO_OP = new ComponentInstaller() {
        @Override
        public void install(final int serviceVersion) {
            // Do nothing
        }
    };

    void install(final int serviceVersion);
}
