// Stand-in: the maker's div-layout SDK's element (its actions and spans) as the layout code reads it; the SDK is not served to us. Plain: no actions.
package app.form.schema;

import java.util.List;

public class ActionContext {
    /** The element's actions: none (the SDK is not here). */
    public List getData() {
        return null;
    }
}
