// Stand-in: the maker's div-layout library's element model part (app.form.schema.ActionEvent), not served to us; the callers only hand it on.
package app.form.schema

class ActionEvent
