// Stand-in: the maker's div-layout library's screen layout data (divdata.DivScreenData), not served to us; a layout root whose logId is its id, over the card JSON it was read from (null for none).
package divdata

import app.form.schema.DivRoot
import org.json.JSONObject

class DivScreenData @JvmOverloads constructor(logId: String, @JvmField val card: JSONObject? = null) : DivRoot(logId) {
    val logId: String get() = id
}
