// Stand-in: the maker's div-layout SDK's state layout data (app.form.schema.DivStateSpec), not served to us: its div id and id.
package app.form.schema

class DivStateSpec(@JvmField val divId: String?, @JvmField val id: String?)
