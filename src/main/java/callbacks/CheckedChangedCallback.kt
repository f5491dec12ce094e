package callbacks

import switches.OnCheckedChangedListener

/** A switch's flip listener over a function: the switch calls callback with its new state (TumblerView). */
class CheckedChangedCallback(@JvmField val callback: (Boolean) -> Unit) : OnCheckedChangedListener
