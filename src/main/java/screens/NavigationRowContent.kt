package screens

/** The screen show callbacks (screen.NavigationRowContent) under the package TaggedHolder imports. */
typealias NavigationRowContent = screen.NavigationRowContent
