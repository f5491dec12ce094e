/*
 * Holds one dictionary error reporter in a final field.
 */
package app.keyboard.startup;

import app.metrics.DictionaryErrorReporter;

public final class ServiceHolder {
    public final DictionaryErrorReporter service;

    public ServiceHolder(DictionaryErrorReporter service) {
        this.service = service;
    }
}
