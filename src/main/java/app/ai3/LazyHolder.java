/*
 * Holds one Kotlin Lazy in a final field; nothing more.
 */
package app.ai3;

import kotlin.Lazy;

public final class LazyHolder {
    public final Lazy lazyProvider;

    public LazyHolder(Lazy lazy) {this.lazyProvider = lazy;}
}
