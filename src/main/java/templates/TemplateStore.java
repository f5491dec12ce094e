package templates;

import app.template.TemplateFactory;

/**
 * The templates that parsing may refer to by id: a template context hands them out as its
 * variables.
 */
public interface TemplateStore {
    /** The template of that id, or null when there is none. */
    TemplateFactory get(String templateId);
}
