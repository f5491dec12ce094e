package viewmodels

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras

/** The creation extras' keys of lifecycle's view model provider. */
object ViewModelKeys {
    /** The key a view model is stored under in its store (ViewModelProvider.VIEW_MODEL_KEY). */
    @JvmField
    val KEY: CreationExtras.Key<String> = ViewModelProvider.VIEW_MODEL_KEY
}
