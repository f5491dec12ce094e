// Stand-in: the maker's div-layout SDK's parsing environment (the SDK is not served to us); plain: parses no templates.
package app.storage;

import app.template.ErrorLogger;
import java.util.Collections;
import java.util.Map;
import org.json.JSONObject;

public class ParseContext implements app.template.TemplateContext {
    public final ErrorLogger errorReporter;
    public final TemplateStore templateStore = new TemplateStore();

    public ParseContext(ErrorLogger errorReporter) {
        this.errorReporter = errorReporter;
    }

    @Override
    public ErrorLogger getLogger() {
        return errorReporter;
    }

    /** No templates: the SDK's template parser is not here, so every template id is unknown. */
    @Override
    public templates.TemplateStore getVariables() {
        return templateId -> null;
    }

    /** Parses nothing: the SDK's template parser is not here. */
    public ParsedTemplates parseTemplates(JSONObject templates) {
        return new ParsedTemplates(Collections.emptyMap());
    }

    public static class ParsedTemplates {
        public final Map templateMap;

        public ParsedTemplates(Map templateMap) {
            this.templateMap = templateMap;
        }
    }

    public static class TemplateStore {
        public void register(Map templates) {
        }
    }
}
