/*
 * Wraps a template context so every exception logged through it is also kept in the errors list:
 * getLogger hands out an ErrorForwarder that records each exception and then passes it to the
 * original logger, while variables come straight from the wrapped context.
 */
package app.storage;

import app.template.ErrorLogger;
import app.template.TemplateContext;
import templates.TemplateStore;

import java.util.ArrayList;

public final class ErrorCollector implements TemplateContext {
    public final ErrorLogger listener;
    public final ArrayList errors;
    public final ErrorForwarder forwarder;
    public final TemplateStore store;

    public ErrorCollector(TemplateContext context) {
        this.listener = context.getLogger();
        this.errors = new ArrayList();
        this.store = context.getVariables();
        this.forwarder = new ErrorForwarder(this);
    }

    @Override
    public final ErrorLogger getLogger() {
        return this.forwarder;
    }

    @Override
    public final TemplateStore getVariables() {
        return this.store;
    }
}
