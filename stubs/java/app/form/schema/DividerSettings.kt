// Stand-in: the maker's div-layout library's element model part (app.form.schema.DividerSettings), not served to us; the callers only hand it on.
package app.form.schema

class DividerSettings
