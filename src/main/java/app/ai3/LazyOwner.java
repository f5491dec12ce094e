/*
 * Keeps one Kotlin Lazy as its only field, without further behavior.
 */
package app.ai3;

import kotlin.Lazy;

public final class LazyOwner {
    public final Lazy lazyHost;

    public LazyOwner(Lazy lazy) {this.lazyHost = lazy;}
}
