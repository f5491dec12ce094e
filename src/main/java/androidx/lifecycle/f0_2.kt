@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package androidx.lifecycle

import android.view.View
import androidx.lifecycle.viewmodel.CreationExtras
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

/**
 * The lifecycle library functions that the tree calls through one shrunk class, under their
 * shrunk names. Each member forwards to the function it stands for, so the calls stand as they are
 * written.
 */
object f0_2 {

    /** ViewModel.viewModelScope (a scope the model closes when it is cleared). */
    @JvmStatic
    fun k(viewModel: ViewModel): scopes.CloseableScope = scopes.CloseableScope.of(viewModel.viewModelScope)

    /** LifecycleOwner.lifecycleScope. */
    @JvmStatic
    fun h(owner: LifecycleOwner): LifecycleCoroutineScope = owner.lifecycleScope

    /** Lifecycle.coroutineScope. */
    @JvmStatic
    fun h(lifecycle: Lifecycle): LifecycleCoroutineScope = lifecycle.coroutineScope

    /** LifecycleOwner.lifecycleScope. */
    @JvmStatic
    fun i(owner: LifecycleOwner): LifecycleCoroutineScope = owner.lifecycleScope

    /** Lifecycle.coroutineScope. */
    @JvmStatic
    fun i(lifecycle: Lifecycle): LifecycleCoroutineScope = lifecycle.coroutineScope

    /** Flow.flowWithLifecycle (collected while the owner is at least started). */
    @JvmStatic
    fun <T> e(flow: Flow<T>, owner: LifecycleOwner): Flow<T> = flow.flowWithLifecycle(owner.lifecycle)

    /** Flow.flowWithLifecycle (collected while the lifecycle is at least started). */
    @JvmStatic
    fun <T> e(flow: Flow<T>, lifecycle: Lifecycle): Flow<T> = flow.flowWithLifecycle(lifecycle)

    /** CreationExtras.createSavedStateHandle. */
    @JvmStatic
    fun c(extras: CreationExtras): SavedStateHandle = extras.createSavedStateHandle()

    /** View.findViewTreeLifecycleOwner. */
    @JvmStatic
    fun f(view: View): LifecycleOwner? = view.findViewTreeLifecycleOwner()

    /** LifecycleOwner.repeatOnLifecycle. */
    @JvmStatic
    suspend fun l(owner: LifecycleOwner, state: Lifecycle.State, block: suspend CoroutineScope.() -> Unit) =
        owner.repeatOnLifecycle(state, block)

    /** Lifecycle.repeatOnLifecycle. */
    @JvmStatic
    suspend fun l(lifecycle: Lifecycle, state: Lifecycle.State, block: suspend CoroutineScope.() -> Unit) =
        lifecycle.repeatOnLifecycle(state, block)

    /** The view model that keeps [owner]'s saved state handles (SavedStateHandleSupport's savedStateHandlesVM). */
    @JvmStatic
    fun j(owner: ViewModelStoreOwner): ViewModel = owner.savedStateHandlesVM
}
