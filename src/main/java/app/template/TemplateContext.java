package app.template;

import templates.TemplateStore;

/**
 * Supplies the error logger and variable store that template creation uses.
 */
public interface TemplateContext {
    ErrorLogger getLogger();

    /** getLogger under the name the template readers call it by (AppUtils, SettingsUiUtils, the in-app message parsers). */
    default ErrorLogger logger() {
        return getLogger();
    }

    TemplateStore getVariables();
}
