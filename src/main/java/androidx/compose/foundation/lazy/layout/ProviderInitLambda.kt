/*
 * Runs as a DisposableEffect body. It installs a TaggedHolder, built from the content factory,
 * lazy state and prefetch state, as the provider's content. It then returns a DispatchCallback
 * bound to that same provider.
 */
package androidx.compose.foundation.lazy.layout

import androidx.compose.runtime.DisposableEffectScope
import dispatch.DispatchCallback
import app.holder.TaggedHolder
import kotlin.jvm.internal.Lambda
import slots.LazyState

class ProviderInitLambda(
    @JvmField val provider: LazyProvider,
    @JvmField val contentFactory: LazyItemContentFactory,
    @JvmField val lazyState: LazyState,
    @JvmField val prefetchState: PrefetchState
) : Lambda<DispatchCallback>(1), Function1<DisposableEffectScope, DispatchCallback> {

    override fun invoke(scope: DisposableEffectScope): DispatchCallback {
        val holder = TaggedHolder(contentFactory, lazyState, prefetchState, 18)
        val provider = this.provider
        provider.content = holder
        return DispatchCallback(3, provider)
    }

}
