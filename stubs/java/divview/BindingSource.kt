// Stand-in: the maker's div-layout SDK's entity binding source (divview.BindingSource), not served to us: the trackers of a layout's appear/disappear actions, which track nothing here.
package divview

class BindingSource {
    /**
     * Starts (enabled) or stops tracking an appear/disappear action of the element shown in view (the
     * binder calls it as the action's is_enabled changes); the stand-in tracks nothing.
     */
    fun trackEntity(div: Any?, context: Any?, view: android.view.View?, actions: Any?, entity: Any?, enabled: Boolean) {}
}
