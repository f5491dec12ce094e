@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.holder

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.reflect.KClass

// The library members that TaggedHolder's merged view model provider (getOrCreateViewModel: lifecycle's
// ViewModelProvider.get) calls by their shrunk names, under those names; each forwards to the member it
// stands for.

/** A view model store's entries by key. */
internal class ViewModelEntries(private val store: ViewModelStore) {
    fun get(key: String): ViewModel? = store.get(key)

    /** Stores the view model; the store clears the one it replaces itself, so none is handed back to clear again. */
    fun put(key: String, viewModel: ViewModel): ViewModel? {
        store.put(key, viewModel)
        return null
    }
}

internal val ViewModelStore.a: ViewModelEntries
    get() = ViewModelEntries(this)

/** KClass.isInstance. */
internal fun KClass<*>.h(value: Any?): Boolean = isInstance(value)

/** KClass.java. */
internal fun KClass<*>.b(): Class<*> = java

/** Factory.create(modelClass, extras). */
@Suppress("UNCHECKED_CAST")
internal fun ViewModelProvider.Factory.b(modelClass: KClass<*>, extras: CreationExtras): ViewModel =
    create(modelClass as KClass<ViewModel>, extras)

/** Factory.create(modelClass, extras), the Class form. */
@Suppress("UNCHECKED_CAST")
internal fun ViewModelProvider.Factory.c(modelClass: Class<*>, extras: CreationExtras): ViewModel =
    create(modelClass as Class<ViewModel>, extras)

/** Factory.create(modelClass), the oldest form. */
@Suppress("UNCHECKED_CAST")
internal fun ViewModelProvider.Factory.a(modelClass: Class<*>): ViewModel = create(modelClass as Class<ViewModel>)

/** OnRequeryFactory.onRequery: the factory sees the view model it is handed again. */
internal fun ViewModelProvider.OnRequeryFactory.d(viewModel: ViewModel?) = onRequery(viewModel!!)

/** ViewModel.clear(): the view model's onCleared and its closeables. */
internal fun ViewModel.c() = clear()

/** A class reference of any class (the view model class asked for). */
internal typealias KClassRef = KClass<*>

/** A key text with its "!text/name" references resolved (null for none). */
internal fun ime.TextReferenceResolver.resolve(text: String?): String? = resolveTextReferences(text)

/** A hardware keyboard layout's keys by scan code (mapKeyEvent). */
internal val app.input2.KeyTable.keys: java.util.LinkedHashMap<*, *>
    get() = entries

/** A key's labels as mapKeyEvent reads them: plain, with shift, with caps lock. */
internal val app.input2.KeyLabels.base: String?
    get() = label

internal val app.input2.KeyLabels.shifted: String?
    get() = shiftedLabel

internal val app.input2.KeyLabels.capsLocked: String?
    get() = altLabel

/** The compose owner's end of a batch of applied changes (Owner.onEndApplyChanges). */
internal fun androidx.compose.ui.node.Owner.C() = onEndApplyChanges()

/** A constraint layout container's dependency graph, as TaggedHolder.updateHierarchy marks it for rebuilding. */
internal class DependencyGraphRef(private val container: androidx.constraintlayout.core.widgets.ConstraintWidgetContainer) {
    /** Setting it invalidates the graph (ConstraintWidgetContainer.invalidateGraph), so the next measure rebuilds it. */
    var invalidated: Boolean = false
        set(value) {
            field = value
            if (value) container.invalidateGraph()
        }
}

internal val androidx.constraintlayout.core.widgets.ConstraintWidgetContainer.graph: DependencyGraphRef
    get() = DependencyGraphRef(this)
