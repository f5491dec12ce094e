// Stand-in: the maker's div-layout library's screen layout data (divdata.DivScreenData), not served to us; a layout root whose logId is its id.
package divdata

import app.form.schema.DivRoot

class DivScreenData(logId: String) : DivRoot(logId) {
    val logId: String get() = id
}
