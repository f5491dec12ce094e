// Stand-in: the maker's stories SDK's provider (ui.keyed.Provider), not served to us.
package ui.keyed

interface Provider<T> {
    fun get(): T
}
