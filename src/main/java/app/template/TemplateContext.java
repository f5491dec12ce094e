package app.template;

import templates.TemplateStore;

/**
 * Supplies the error logger and variable store that template creation uses.
 */
public interface TemplateContext {
    ErrorLogger getLogger();

    TemplateStore getVariables();
}
