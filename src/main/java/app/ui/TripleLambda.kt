/*
 * Runs a three-argument callback chosen by caseIndex over owner and captured. Case 0 starts drag
 * tracking on a DragGestureNode and queues DragStarted. Case 1 builds and remembers an
 * IndicationModifier. Case 2 renders one labelled menu item. Any other index fills a remembered
 * MenuItemCollector from MenuContent and renders it; the default branch of ComposeLambda creates
 * index 3 to reach that path.
 */
package app.ui

import errors.ErrorThrower
import androidx.compose.ui.geometry.Offset as PackedOffset
import indication.IndicationModifier
import indication.IndicationSource
import interaction.InteractionStream
import kotlin.jvm.internal.Lambda
import layout.LabelFactory
import layout.MenuContent
import menu.MenuItemCollector
import menu.MenuItems
import menu.MenuScope
import pointer.PointerChange
import shared.CommonFunctions
import strings.StringChecks
import tasks.Launcher
import velocity.VelocityRecorder
import compose.T
import compose.g
import compose.H
import compose.e0
import compose.p
import compose.K
import compose.N

class TripleLambda(val caseIndex: Int, val owner: Any?, val captured: Any?) :
    Lambda<Any?>(3), Function3<Any?, Any?, Any?, Any?> {

    /**
     * Binds case 2: owner supplies the label and captured is the click action passed to the menu
     * item.
     */
    constructor(label: LabelFactory, onClick: () -> Any?) : this(2, label, onClick)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        when (caseIndex) {
            0 -> {
                val q = p1 as PointerChange; val q2 = p2 as PointerChange; val pq = (p3 as PackedOffset).packedValue
                val owed = owner as DragGestureNode
                // When shouldStart rejects the change, nothing is recorded, launched or sent.
                if (!((owed.shouldStart as Function1<Any?, Any?>).invoke(q) as Boolean)) return Unit
                if (!owed.isTracking) {
                    // The channel is created only while events is null, so later gestures reuse
                    // it.
                    if (owed.events == null) owed.events = CommonFunctions.channel(Int.MAX_VALUE, 0, 6)
                    // isTracking is set before the launch, so later accepted changes skip starting
                    // another DragEventsCollector.
                    owed.isTracking = true
                    Launcher.launch(owed.coroutineScope(), null, DragEventsCollector(owed, null), 3)
                }
                com.yandex.passport.internal.h_2.j(captured as VelocityRecorder, q)
                // The start offset is q2.position minus pq: position (10, 20) minus (3, 4) gives
                // (7, 16).
                val y = PackedOffset.subtract(q2.position, pq)
                owed.events?.trySend(DragStarted(y))
            }
            1 -> {
                val composer = p2 as androidx.compose.runtime.Composer
                // The group opened with this fixed key is closed by composer.p(false) before the
                // return, on both the cached and the rebuilt path.
                composer.T(-353972293)
                val f = (owner as IndicationSource).rememberInstance(captured as InteractionStream, composer)
                val key = composer.g(f)
                var h = composer.H()
                // A new IndicationModifier is built only when composer.g reports a new instance or
                // the slot is empty.
                if (key || h === androidx.compose.runtime.Composer.Empty) h = IndicationModifier(f).also { composer.e0(it) }
                composer.p(false)
                return h
            }
            2 -> {
                val a = p1 as MenuScope; val composer = p2 as androidx.compose.runtime.Composer; var changed = (p3 as Number).toInt()
                // When bits 1 and 2 are both clear, the flags for the scope are filled in: 4 when
                // composer.g(a) returns true, else 2. Example: changed 0 becomes 4 or 2.
                if (changed and 0b110 == 0) changed = changed or (if (composer.g(a)) 4 else 2)
                if (composer.K(changed and 0b1, changed and 0b10011 != 0b10010)) {
                    val text = (owner as LabelFactory).invoke(composer, 0) as String
                    // A blank label is rejected before any item is emitted.
                    if (StringChecks.isBlank(text)) ErrorThrower.illegalArgument("Label must not be blank")
                    // Moves bits 1 to 3 into bits 7 to 9: changed = 4 gives 256, and masking with
                    // 0x380 keeps 256.
                    val itemFlags = (changed shl 6) and 0x380
                    MenuItems.item(text, a, captured as Function0<*>, composer, itemFlags)
                } else composer.N()
            }
            else -> {
                val composer = p2 as androidx.compose.runtime.Composer; val changed = (p3 as Number).toInt()
                if (composer.K(changed and 0b1, changed and 0b10001 != 0b10000)) {
                    var collector = composer.H()
                    // The collector is created once and then reused from the remembered slot.
                    if (collector === androidx.compose.runtime.Composer.Empty) collector = MenuItemCollector().also { composer.e0(it) }
                    val ew = collector as MenuItemCollector
                    // Clearing before the owner refills it stops items from an earlier composition
                    // from piling up.
                    ew.items.clear()
                    (owner as MenuContent).invoke(ew)
                    ew.render(captured as MenuScope, composer, 0)
                } else composer.N()
            }
        }
        return Unit
    }
}
