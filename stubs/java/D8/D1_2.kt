// Stand-in: the maker's div-layout library's horizontal alignment (shrunk D8.D1_2): the stand-in AlignmentHorizontal, which the view helpers take.
package D8

typealias D1_2 = app.form.schema.AlignmentHorizontal
