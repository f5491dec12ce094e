package app.storage;

import app.template.ErrorLogger;
import app.template.TemplateContext;
import templates.TemplateStore;

/**
 * The parsing context of a fetched in-app screens config (ParseScreensConfig): the readers' failures
 * go to the given logger; the config refers to no templates.
 */
public final class StorageSource implements TemplateContext {
    public final ErrorLogger logger;

    public StorageSource(ErrorLogger logger) {
        this.logger = logger;
    }

    @Override
    public ErrorLogger getLogger() {
        return logger;
    }

    @Override
    public TemplateStore getVariables() {
        return templateId -> null;
    }
}
