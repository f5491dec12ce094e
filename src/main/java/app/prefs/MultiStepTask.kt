/*
 * Puts nine small two-input steps into one function object, and the integer kind picks which step
 * runs: merging enabled and disabled id sets, copying SharedPreferences entries into preferences,
 * gating or combining settings, picking or filtering items, and replacing a request context's
 * options. invoke casts its two arguments, stores them in the first and second fields of a new
 * instance of the same kind, and calls run on that copy, so it never writes the fields of the
 * instance it is called on. run reads those two fields back and computes the result at once,
 * without suspending. Kind 8 and every other value share the last branch, which takes its inputs
 * from fields set by the holder constructor.
 */
package app.prefs

import androidx.collection.ArrayMap
import androidx.collection.SimpleArrayMap
import androidx.datastore.migrations.SharedPreferencesView
import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.floatPreferencesKey
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.longPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.preferences.core.stringSetPreferencesKey
import app.context.RequestContext
import app.execution.RequestExecutor
import app.holder.RequestContextHolder
import app.items.Item
import app.items.ItemGroup
import app.options.RequestOptions
import app.options.RequestSettings
import app.keyboard4.Setting as BooleanSetting
import app.keyboard4.Setting
import app.keyboard4.Setting as StringSetting
import app.keyboard4.Setting as StateValue

/**
 * Two-argument suspend step whose behaviour is selected by [kind]. Each call copies
 * its arguments into a fresh instance and evaluates that instance.
 */
class MultiStepTask(val kind: Int) : suspending.SuspendLambda(3), Function3<Any?, Any?, Any?, Any?> {
    /**
     * First input read by run: the holder in the request branch, p1 for most kinds, but p2 for
     * kind 6, where the arguments are swapped.
     */
    var first: Any? = null
    var second: Any? = null

    /** As the flow combiners build it (arity, continuation, kind): the kind picks the step. */
    constructor(@Suppress("UNUSED_PARAMETER") arity: Int, @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?, kind: Int) : this(kind)

    /**
     * Preloads the holder and options, so the request branch can run without taking them from the
     * invoke arguments.
     */
    constructor(holder: RequestContextHolder?, options: RequestOptions?) : this(8) {
        first = holder
        second = options
    }

    /** Every kind returns at once, so the copy is never resumed as a continuation. */
    override fun invokeSuspend(result: Result<Any?>): Any? = result.getOrThrow()

    // The flow combiners call it as a suspend function of two values (the third argument is the continuation).
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        // Each branch casts p1 and p2, so an argument of the wrong type throws ClassCastException
        // here. A null passes these casts and fails later, in run, for every kind whose run casts
        // are non-null (all but 3 and 4).
        when (kind) {
            0 -> {
                val enabled = p1 as StateValue?
                val disabled = p2 as StateValue?
                val task = MultiStepTask(0)
                task.first = enabled
                task.second = disabled
                return task.run()
            }
            1 -> {
                val sharedPrefs = p1 as SharedPreferencesView?
                val currentData = p2 as MutablePreferences?
                val task = MultiStepTask(1)
                task.first = sharedPrefs
                task.second = currentData
                return task.run()
            }
            2 -> {
                val textSetting = p1 as StringSetting?
                val enabledSetting = p2 as BooleanSetting?
                val task = MultiStepTask(2)
                task.first = textSetting
                task.second = enabledSetting
                return task.run()
            }
            3 -> {
                val group = p1 as ItemGroup?
                val id = p2 as String?
                val task = MultiStepTask(3)
                task.first = group
                task.second = id
                return task.run()
            }
            4 -> {
                val previous = p1 as Item?
                val current = p2 as Item?
                val task = MultiStepTask(4)
                task.first = previous
                task.second = current
                return task.run()
            }
            5 -> {
                val items = p1 as List<*>?
                val predicate = p2 as Function1<*, *>?
                val task = MultiStepTask(5)
                task.first = items
                task.second = predicate
                return task.run()
            }
            6 -> {
                val enabledSetting = p1 as BooleanSetting?
                val state = p2 as StateValue?
                val task = MultiStepTask(6)
                // Here the boolean setting goes to second and the state to first, which is how run
                // reads them for kind 6.
                task.second = enabledSetting
                task.first = state
                return task.run()
            }
            7 -> {
                val left = p1 as BooleanSetting?
                val right = p2 as BooleanSetting?
                val task = MultiStepTask(7)
                task.first = left
                task.second = right
                return task.run()
            }
            else -> {
                // The arguments are only type-checked here; the step takes its holder and options
                // from this instance's fields, not from p1 and p2.
                p1 as StateValue?
                p2 as StateValue?
                val options = second as RequestOptions?
                val task = MultiStepTask(first as RequestContextHolder?, options)
                task.run()
                // Unit is returned whatever run did, including when the holder had no context.
                return Unit
            }
        }
    }

    private fun run(): Any? {
        when (kind) {
            0 -> {
                val enabled = first as StateValue
                val disabled = second as StateValue
                @Suppress("UNCHECKED_CAST")
                val enabledIds = enabled.get() as Set<String>
                @Suppress("UNCHECKED_CAST")
                val disabledIds = disabled.get() as Set<String>
                val size = enabledIds.size
                // The sum of both sizes is an upper bound on distinct ids, so the map does not
                // have to grow; an id found in both sets is counted twice.
                val capacity = disabledIds.size + size
                val states: SimpleArrayMap<String, Boolean> = ArrayMap(capacity)
                for (id in enabledIds) {
                    states.put(id, true)
                }
                // Disabled ids are written after enabled ones, so an id found in both sets ends up
                // false: enabled {a, b} and disabled {b} give a=true, b=false.
                for (id in disabledIds) {
                    states.put(id, false)
                }
                val extra = ArrayMap<String, Boolean>(0)
                return KeyStates(states, extra)
            }
            1 -> {
                val sharedPrefs = first as SharedPreferencesView
                val currentData = second as MutablePreferences
                // Keys are compared by name only, so a stored entry of any type blocks a shared
                // preference with the same name.
                val currentKeys = currentData.asMap().keys.map { it.name }
                // Only entries the data store does not hold yet are carried over
                val filteredSharedPreferences = sharedPrefs.getAll().filter { (key, _) -> key !in currentKeys }
                val mutablePreferences = currentData.toMutablePreferences()
                // For shared entries {x: 1, y: "s"} where y is already stored, only x is added,
                // under an int key.
                for ((key, value) in filteredSharedPreferences) {
                    // A value of any other type matches no branch and is not copied.
                    when (value) {
                        is Boolean -> mutablePreferences[booleanPreferencesKey(key)] = value
                        is Float -> mutablePreferences[floatPreferencesKey(key)] = value
                        is Int -> mutablePreferences[intPreferencesKey(key)] = value
                        is Long -> mutablePreferences[longPreferencesKey(key)] = value
                        is String -> mutablePreferences[stringPreferencesKey(key)] = value
                        is Set<*> -> {
                            @Suppress("UNCHECKED_CAST")
                            mutablePreferences[stringSetPreferencesKey(key)] = value as Set<String>
                        }
                    }
                }
                // Returns a read-only snapshot of the merged entries.
                return mutablePreferences.toPreferences()
            }
            2 -> {
                val textSetting: Setting = first as StringSetting
                val enabledSetting: Setting = second as BooleanSetting
                // The text is read before the flag, and the result is null whenever the boolean
                // setting is false, so the text passes through only while the setting is enabled.
                val text = textSetting.get() as String?
                return if (!(enabledSetting.get() as Boolean)) null else text
            }
            3 -> {
                // A null group, or an id that matches no item, gives null; when several items
                // match, the first one in list order wins.
                val group = first as ItemGroup?
                val id = second as String?
                return if (group != null) group.items.firstOrNull { it.id == id } else null
            }
            // The current item wins, and previous is used only when current is null.
            4 -> {
                val previous = first as Item?
                val current = second as Item?
                return current ?: previous
            }
            5 -> {
                val items = first as List<*>
                // Each predicate result must be a Boolean, or the cast throws; the kept items stay
                // in their original order in a new list.
                @Suppress("UNCHECKED_CAST")
                val predicate = second as (Any?) -> Any?
                return items.filter { predicate(it) as Boolean }
            }
            6 -> {
                val enabledSetting: Setting = second as BooleanSetting
                val state = first as StateValue
                // && short-circuits, so state is not read when the setting is false.
                return enabledSetting.get() as Boolean && state.get() as Boolean
            }
            7 -> {
                val left: Setting = first as BooleanSetting
                val right: Setting = second as BooleanSetting
                // || short-circuits, so right is not read when left is true.
                return left.get() as Boolean || right.get() as Boolean
            }
            else -> {
                val holder = first as RequestContextHolder
                val context = holder.context
                // Without a current context, nothing is replaced.
                if (context != null) {
                    val executor = context.executor as RequestExecutor
                    val settings = context.settings as RequestSettings
                    val options = second as RequestOptions
                    val lock = holder.lock
                    // The replacement is built while the holder's lock is held; it keeps the
                    // current executor and settings and takes the new options.
                    lock.lock()
                    val updated: RequestContext
                    try {
                        updated = RequestContext(options, settings, executor)
                    } finally {
                        lock.unlock()
                    }
                    holder.context = updated
                }
                return Unit
            }
        }
    }
}
