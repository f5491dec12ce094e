// Stand-in: the maker's div-layout SDK's layout view under the name the patch code uses (the SDK is not served to us).
package app.view

typealias DivView = views.Div2View
