package De

import com.android.inputmethod.latin.settings.SettingsActivity as SettingsActivity2
/**
 * Supplies the view model store or the default creation extras of the settings screen;
 * even [fnId] values return the store.
 */
class ViewModelSupplier(
    val receiver: SettingsActivity2,
    val fnId: Int
) : kotlin.jvm.internal.Lambda<Any>(0), () -> Any
{

    // For fnId 0 to 10, even values return the view model store and odd values return the creation
    // extras. Every value outside that range returns the extras, so 12 returns the extras and not
    // the store.
    override fun invoke(): Any {
        return when (fnId) {
            0 -> {
                // Return activity viewModelStore
                receiver.viewModelStore
            }
            1 -> {
                receiver.defaultViewModelCreationExtras
            }
            2 -> {
                // Return activity viewModelStore
                receiver.viewModelStore
            }
            3 -> {
                receiver.defaultViewModelCreationExtras
            }
            4 -> {
                // Return activity viewModelStore
                receiver.viewModelStore
            }
            5 -> {
                receiver.defaultViewModelCreationExtras
            }
            6 -> {
                // Return activity viewModelStore
                receiver.viewModelStore
            }
            7 -> {
                receiver.defaultViewModelCreationExtras
            }
            8 -> {
                // Return activity viewModelStore
                receiver.viewModelStore
            }
            9 -> {
                receiver.defaultViewModelCreationExtras
            }
            10 -> {
                // Return activity viewModelStore
                receiver.viewModelStore
            }
            else -> receiver.defaultViewModelCreationExtras
        }
    }
}
