package pools

/** A fixed-size pool of reusable objects (androidx.core.util.Pools.SimplePool). */
typealias ObjectPool<T> = androidx.core.util.Pools.SimplePool<T>
