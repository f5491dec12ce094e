// Stand-in: the maker's div-layout SDK's runtimes of the laid-out layouts; not served to us: each request gets an empty runtime.
package divruntime

class RuntimeStore {
    fun getOrCreate(@Suppress("UNUSED_PARAMETER") dataTag: Any?, @Suppress("UNUSED_PARAMETER") divData: Any?, @Suppress("UNUSED_PARAMETER") view: Any?): LayoutRuntime = LayoutRuntime()
}
