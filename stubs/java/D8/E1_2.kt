// Stand-in: the maker's div-layout library's vertical alignment (shrunk D8.E1_2): the stand-in AlignmentVertical, which the view helpers take.
package D8

typealias E1_2 = app.form.schema.AlignmentVertical
