package callbacks

/** An activity-result callback (kind 12: the theme editor's image picker) that hands the result on. */
class PickerCallback(private val onResult: (Any?) -> Unit, private val kind: Int) : (Any?) -> Unit {
    override fun invoke(result: Any?) {
        onResult(result)
    }
}
