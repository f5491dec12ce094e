// Stand-in: the layout library's element model (not on the class path).
package schema

import expressions.Expression

/*
 * Stand-in for the layout library's element model (that library of the app's maker is not on the
 * class path): the parts of a layout element that the accessibility binder (GuardedCallback) reads,
 * namely its actions and, for a few element kinds, what kind it is.
 */

/** How an element is shown to accessibility services: as itself, merged with its children, or not at all. */
enum class AccessibilityMode { DEFAULT, MERGE, EXCLUDE }

/** The role an element declares; AUTO lets the binder derive it from the element's kind and actions. */
enum class AccessibilityType { NONE, BUTTON, IMAGE, TEXT, EDIT_TEXT, HEADER, TAB_BAR, LIST, SELECT, AUTO }

/** One element of a layout. */
open class ElementSpec

/** An action of an element; isEnabled is a boolean expression (null: always enabled). */
open class ActionSpec(@JvmField val isEnabled: Expression?)

/** An element with a tap action, tap action lists and a default action. */
open class ActionableSpec(
    @JvmField val action: ActionSpec? = null,
    @JvmField val actions: List<ActionSpec>? = null,
    @JvmField val doubleTapActions: List<ActionSpec>? = null,
    @JvmField val longTapActions: List<ActionSpec>? = null,
    @JvmField val defaultAction: ActionSpec? = null,
) : ElementSpec()

/** An element with tap actions but no default action. */
open class InteractiveSpec(
    @JvmField val action: ActionSpec? = null,
    @JvmField val actions: List<ActionSpec>? = null,
    @JvmField val doubleTapActions: List<ActionSpec>? = null,
    @JvmField val longTapActions: List<ActionSpec>? = null,
) : ElementSpec()

/** A text element. */
open class CaptionSpec : ElementSpec()

/** A heading element. */
open class LabelSpec : ElementSpec()

/** A pager element. */
open class PagerSpec : ElementSpec()

/** A select (drop-down) element. */
open class PickerSpec : ElementSpec()

/** A slider element. */
open class GridSpec : ElementSpec()

/** A text input's settings; value is what the input is bound to. */
class InputSettings(@JvmField val value: Any?)

/** A text input element. */
open class InputSpec(@JvmField val settings: InputSettings? = null) : ElementSpec()
