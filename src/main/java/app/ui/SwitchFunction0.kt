/*
 * A zero-argument callback whose kind, fixed at construction, picks one of many unrelated actions
 * on target. Each branch casts target to the type it needs, so a wrong type fails with
 * ClassCastException only when invoked. Branches cover layout and draw invalidation, input method
 * services, text and offset values, DataStore file registration, composition key grouping and
 * frame clock resumption. Most side-effect branches return Unit, while value branches return what
 * they build or read.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui

import androidx.lifecycle.savedStateHandlesVM
import android.os.Trace
import android.view.View
import android.view.inputmethod.BaseInputConnection
import android.view.inputmethod.InputMethodManager
import animation.AnimatedState
import app.function.Callback
import app.function.OneArgFunction
import auth.CredentialCallback
import collection.MutableScatterMap
import config.ConfigHolder
import core.UnitValue
import coroutines2.AwaitingContinuationImpl
import coroutines2.CoroutineBuilders
import credentials.CredentialUnsupportedException
import datastore.SingleProcessDataStore
import draw.DrawNode
import editing.ImeHost
import geometry.Bounds
import geometry.Offset
import input.InputConnectionHost
import input.InputMethodHost
import layout.NodeState
import layout.SubcomposeLayoutState
import layout.state
import layout.root
import layout.childCount
import layout.nodeStates
import node.children
import node.isDeactivated
import node.requestRemeasure
import node.graphicsScope
import androidx.compose.runtime.b
import androidx.compose.runtime.u
import androidx.compose.runtime.t
import androidx.compose.runtime.d
import androidx.compose.runtime.getValue
import androidx.compose.ui.modifier.ModifierLocalManager
import magnifier.MagnifierDefaults
import modifier.ModifierNode
import node.LayoutNode
import node.NodeCoordinator
import node.NodeInvalidation
import platform.CachedHolder
import platform.ScopedHolder
import positioning.OnPositionedDispatcher
import resources.ResourceValue
import selection.SelectionNode
import storage.TemplateStorage
import text.TextFieldState
import text.TextScrollerPosition
import textinput.TextInputService
import toggle.ToggleableNode
import vectors.ScatterMultiMap
import vectors.VectorList
import work.WorkHandle
import java.io.File
import kotlin.coroutines.resume
import androidx.compose.foundation.gestures.Orientation
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.util.concurrent.CancellationException
import kotlin.jvm.internal.Lambda

/**
 * Values outside 0 through 28 fall to the final branch, which reads savedStateHandlesVM.
 */
class SwitchFunction0(
    val kind: Int,
    val target: Any?
) : Lambda<Any?>(0), Callback {

    override fun invoke(): Any? {
        return when (kind) {
            0 -> null // kind 0: compose foundation's ScrollableNode.state (an internal class, no public form); nothing in the tree constructs this kind.
            1 -> {
                var digest: MessageDigest? = null
                // Returns an MD5 digest. If the platform lacks MD5, the failure is reported
                // through the storage's errorReporter and null is returned, so target is read only
                // on that path.
                try {
                    digest = MessageDigest.getInstance("MD5")
                } catch (e: NoSuchAlgorithmException) {
                    val storage = target as TemplateStorage
                    storage.errorReporter.report(IllegalStateException("Storage cannot work with templates!", e))
                }
                digest
            }
            2 -> {
                val state = (target as SubcomposeLayoutState).state()
                val root = state.root
                val currentCount = (root.children() as VectorList).vector.size
                // Acts only when the recorded child count no longer matches the root's actual
                // children; when they agree, the branch just returns Unit.
                if (state.childCount != currentCount) {
                    val nodeStates = state.nodeStates
                    val values = nodeStates.values
                    val metadata = nodeStates.metadata
                    // last is the index of the final metadata word walked; an array shorter than
                    // two words skips the scan.
                    val last = metadata.size - 2
                    if (last >= 0) {
                        var idx = 0
                        while (true) {
                            // Words in which every byte has its top bit set and its lowest bit
                            // clear hold no filled slot and skip the inner scan.
                            var slot = metadata[idx]
                            // each metadata word covers 8 slots; a byte below 0x80 marks a filled slot
                            if (((slot.inv() shl 7) and slot and -9187201950435737472L) != -9187201950435737472L) {
                                // Gives 8 slots for every word but the final one, which gets 7. At
                                // idx == last, (0).inv() is -1 and ushr 31 yields 1. Below last
                                // the difference is negative, its inverse is non-negative and the
                                // shift yields 0. That short count then ends the walk.
                                val count = 8 - ((idx - last).inv() ushr 31)
                                for (i in 0 until count) {
                                    // The slot index is word times 8 plus byte position, so word 2
                                    // byte 3 is value 19; every live NodeState gets flagged for
                                    // recomposition.
                                    if ((slot and 255L) < 128L) {
                                        (values[(idx shl 3) + i] as NodeState).forceRecompose = true
                                    }
                                    slot = slot shr 8
                                }
                                if (count != 8) break
                            }
                            if (idx == last) break
                            idx++
                        }
                    }
                    // Remeasure is requested only for a root that is not deactivated; the
                    // recompose flags are set either way.
                    if (!root.isDeactivated()) {
                        LayoutNode.requestRemeasure(root, false, 7)
                    }
                }
                UnitValue.INSTANCE
            }
            3 -> {
                val manager = target as ModifierLocalManager
                // compose-ui's modifier-local manager's update pass: its lists, flag and consumer walk are library-private,
                // so the pass runs through its public call.
                manager.triggerUpdates()
                UnitValue.INSTANCE
            }
            4 -> {
                throw UnsupportedOperationException("kind 4: compose-ui's layout delegate pending flags are library-private with no public call; nothing in the tree constructs this kind")
            }
            5 -> {
                val scope = NodeCoordinator.graphicsScope
                (target as OneArgFunction<Any?, Any?>).invoke(scope)
                // The outline is rebuilt after the block runs, so it uses the shape, size and
                // layout direction as the block left them on the shared scope.
                scope.outline = scope.shape.createOutline(scope.size, scope.layoutDirection, scope)
                UnitValue.INSTANCE
            }
            6 -> {
                val holder = target as ScopedHolder
                CoroutineBuilders.cancel(holder.scope, null)
                UnitValue.INSTANCE
            }
            7 -> {
                val holder = target as CachedHolder
                holder.cached = null
                UnitValue.INSTANCE
            }
            8 -> {
                // Kinds 8, 25 and 26 hand back target itself; 8 and 25 accept null but throw
                // ClassCastException for any other type.
                target as Bounds?
            }
            9 -> {
                val node = target as ToggleableNode
                // The node's value is not changed here; the negated current value goes to
                // onValueChange, which decides what happens.
                node.onValueChange.invoke(!node.value)
                UnitValue.INSTANCE
            }
            10 -> {
                // Each call reports a fresh CredentialUnsupportedException to the callback's
                // onError and returns Unit; nothing is thrown.
                val creating = CredentialUnsupportedException("Your device doesn't support credential manager")
                (target as CredentialCallback).onError(creating)
                UnitValue.INSTANCE
            }
            11 -> {
                val handle = target as WorkHandle
                com.yandex.passport.common.util.e_2.m(handle)
                UnitValue.INSTANCE
            }
            12 -> {
                val textState = target as TextFieldState
                textState.currentValue()
            }
            13 -> {
                val orientation = target as Orientation
                TextScrollerPosition(orientation, 0.0f)
            }
            14 -> {
                // Kinds 14 and 23 look up the input method service through the host view's
                // context; the nullable cast yields null when the service is unavailable.
                val host = target as InputMethodHost
                (host.view as View).context.getSystemService("input_method") as InputMethodManager?
            }
            15 -> {
                val host = target as InputConnectionHost
                // false marks the connection as not a full editor, which is the standard Android
                // meaning of that flag.
                BaseInputConnection(host.view, false)
            }
            16 -> {
                val node = target as SelectionNode
                // Clears the pending selection, then invalidates draw, placement and measurement
                // so each phase runs again; returns TRUE, not Unit.
                node.pending = null
                NodeInvalidation.invalidateDraw(node)
                NodeInvalidation.invalidatePlacement(node)
                NodeInvalidation.invalidateMeasurement(node)
                java.lang.Boolean.TRUE
            }
            17 -> {
                val dispatcher = target as OnPositionedDispatcher
                // Cleared before dispatching, so a request made during dispatch is kept and not
                // erased by this call; the finally block closes the trace section even when
                // dispatch throws.
                dispatcher.pendingRequest = null
                Trace.beginSection("OnPositionedDispatch")
                try {
                    dispatcher.dispatch()
                } finally {
                    Trace.endSection()
                }
                UnitValue.INSTANCE
            }
            18 -> {
                val animated = target as AnimatedState
                // Kinds 18 and 19 copy the current Offset into a new Offset with the same packed
                // value.
                Offset((animated.getValue() as Offset).packedValue)
            }
            19 -> {
                val spec = MagnifierDefaults.spec
                val stateValue = target as androidx.compose.runtime.Z0_2
                Offset((stateValue.value as Offset).packedValue)
            }
            // Throws NullPointerException when the holder's source is null; otherwise the branch
            // yields null.
            20 -> {
                (target as ConfigHolder).source!!
                null
            }
            21 -> {
                NodeInvalidation.invalidateMeasurement(target as DrawNode)
                UnitValue.INSTANCE
            }
            22 -> {
                val dataStore = target as SingleProcessDataStore
                // The file comes from invoking produceFile, and its absolute path is the key for
                // the shared registry.
                val file = (dataStore.produceFile as Callback).invoke() as File
                val absolutePath = file.absolutePath
                // Check and insert share one lock, so when two stores open the same path, even on
                // different threads, the second throws. This branch never removes a path.
                synchronized(SingleProcessDataStore.activeFilesLock) {
                    val activeFiles = SingleProcessDataStore.activeFiles
                    if (activeFiles.contains(absolutePath)) {
                        val err = (
                                "There are multiple DataStores active for the same file: " + file + ". You should either maintain your DataStore as a singleton or confirm that there is no two DataStore's active on the same file (by confirming that the scope is cancelled)."
                        )
                        throw IllegalStateException(err.toString())
                    }
                    activeFiles.add(absolutePath)
                }
                file
            }
            23 -> {
                val host = target as ImeHost
                (host.view as View).context.getSystemService("input_method") as InputMethodManager?
            }
            24 -> {
                val service = target as TextInputService
                null // kind 24: compose-ui's TextInputServiceAndroid.view (an internal class, no public form); nothing in the tree constructs this kind.
            }
            25 -> {
                target as ResourceValue?
            }
            26 -> target
            27 -> {
                val state = target as androidx.compose.runtime.Pending
                val map = MutableScatterMap<Any, Any>(state.keyInfos.size)
                val entries = state.keyInfos
                val size = entries.size
                for (i in 0 until size) {
                    val entry = entries[i] as androidx.compose.runtime.KeyInfo
                    val value = entry.objectKey
                    val key = entry.key
                    // Entries with a non-null objectKey go under JoinedKey(key, objectKey), and
                    // the others under the bare key. Two infos with the same key and objectKey
                    // therefore share a group.
                    ScatterMultiMap.put(
                        map,
                        if (value != null) androidx.compose.runtime.JoinedKey(
                            key,
                            entry.objectKey
                        ) else key,
                        entry
                    )
                }
                ScatterMultiMap(map)
            }
            28 -> {
                val waitCont = target as androidx.compose.runtime.t0_2
                // Under the monitor on b, u() is called first and its result kept; the state check
                // comes after it.
                val resultCont = synchronized(waitCont.b) {
                    val cont = waitCont.u()
                    // A state ordering at or before ShuttingDown throws CancellationException with
                    // d as its cause, and nothing is resumed.
                    if ((waitCont.t.getValue() as androidx.compose.runtime.n0_2)
                            .compareTo(androidx.compose.runtime.n0_2.ShuttingDown) <= 0
                    ) {
                        val cause = waitCont.d
                        val err2 = CancellationException("Recomposer shutdown; frame clock awaiter will never resume")
                        err2.initCause(cause)
                        throw err2
                    }
                    cont
                }
                // Resumption happens after the monitor is released, and only when u() returned a
                // continuation.
                if (resultCont != null) {
                    (resultCont as AwaitingContinuationImpl).resume(UnitValue.INSTANCE)
                }
                UnitValue.INSTANCE
            }
            else -> {
                val launched = target as androidx.lifecycle.ViewModelStoreOwner
                launched.savedStateHandlesVM
            }
        }
    }
}
