// Stand-in: the maker's div-layout SDK's parsed layout patch (the SDK is not served to us); plain: it keeps the
// patch's JSON, which the stand-in view does not apply.
package app.div;

import app.storage.ParseContext;
import org.json.JSONObject;

public class DivPatch {
    public final JSONObject json;

    public DivPatch(ParseContext env, JSONObject json) {
        this.json = json;
    }
}
