// Stand-in: the maker's div-layout library's size unit (shrunk D8.Y5_2): the stand-in DimensionUnit (dp, sp, px by ordinal), which the view helpers take.
package D8

typealias Y5_2 = app.form.schema.DimensionUnit
