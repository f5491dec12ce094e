package viewmodel

import androidx.lifecycle.viewmodel.CreationExtras

/** CreationExtras.Empty under the name the settings graph's screens pass it by (EmptyExtras.INSTANCE). */
object EmptyExtras {
    @JvmField
    val INSTANCE: CreationExtras = CreationExtras.Empty
}
