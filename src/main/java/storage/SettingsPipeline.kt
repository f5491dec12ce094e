package storage

/**
 * A piece of work on the settings backup store, built step by step (the backups screen's delete and download):
 * [then] adds a step that takes the previous step's value (the first one gets the store), [observe] adds an
 * observer told true when the work starts and false when it ends, [finish] sets the callback that gets the
 * result (a kotlin.Result: the last value, or the failure), [finishWith] adds a last step and ends there.
 * Nothing runs until the sync manager runs it ([run]); each call returns a new pipeline.
 */
class SettingsPipeline private constructor(
    @JvmField val storage: SettingsStorage,
    private val steps: List<(Any?) -> Any?>,
    private val observers: List<(Any?) -> Any?>,
    private val end: ((Any?) -> Any?)?,
) {
    constructor(storage: SettingsStorage) : this(storage, emptyList(), emptyList(), null)

    fun then(step: (Any?) -> Any?): SettingsPipeline = SettingsPipeline(storage, steps + step, observers, end)

    fun observe(observer: (Any?) -> Any?): SettingsPipeline = SettingsPipeline(storage, steps, observers + observer, end)

    fun finish(callback: (Any?) -> Any?): SettingsPipeline = SettingsPipeline(storage, steps, observers, callback)

    fun finishWith(step: (Any?) -> Any?): SettingsPipeline = then(step)

    /** Runs the steps in order on the calling thread, telling the observers and the end callback. */
    fun run() {
        observers.forEach { it(true) }
        val result = runCatching {
            var value: Any? = storage
            for (step in steps) {
                value = step(value)
            }
            value
        }
        observers.forEach { it(false) }
        end?.invoke(result)
    }
}
