package app.navigation

/**
 * The services navigation bar as its presenter (MainSearchPresenter) drives it: ServicesNavigationView.
 * The tab of a level is selected, the search field shows the query and shows or hides.
 */
interface NavigationView {
    fun selectTab(level: Int)
    fun setSearchText(text: String)
    /** The search field shows (true) or the tabs do. */
    fun showInputField(show: Boolean)
}
