// Stand-in: the maker's div-layout library's view of one screen's layout (divview.DivScreenView): the same view as the stand-in Div2View, under the name the screen presenter uses.
package divview

typealias DivScreenView = Div2View
