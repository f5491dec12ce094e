// Stand-in: the maker's layout library's font weights (shrunk into app.form.schema), not on the class path.
package app.form.schema

enum class FontFamily { LIGHT, MEDIUM, REGULAR, BOLD }
