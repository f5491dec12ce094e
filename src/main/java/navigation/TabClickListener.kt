package navigation

/**
 * Receives the clicks of a navigation tab bar's tabs (NavigationTabView.listener). A tab calls it
 * once when it becomes selected, with its view id; the bar maps the id to its event.
 */
fun interface TabClickListener {
    fun onTabClicked(tabId: Int)
}
