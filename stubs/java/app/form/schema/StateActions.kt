// Stand-in: the maker's div-layout SDK's state item actions (app.form.schema.StateActions), not served to us: a plain type.
package app.form.schema

class StateActions
