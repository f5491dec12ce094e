// Stand-in: the maker's UI library's shrunk name for the section card's sides enum (the project's own WindowInsetsSides).
package og

// The account hubs name the section card's sides enum by this shrunk name; it is app.editor.compose.WindowInsetsSides.
typealias b_2 = app.editor.compose.WindowInsetsSides
