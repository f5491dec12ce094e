// Stand-in: the certificate-transparency library's log state (model v2), not served to us; Retired and ReadOnly carry the time (ms) they took effect.
package ru.talnetro.certificatetransparency.internal.loglist.model.v2

sealed class State {
    object Pending : State()
    object Qualified : State()
    object Usable : State()
    object Rejected : State()
    class ReadOnly(@JvmField val timestamp: Long) : State()
    class Retired(@JvmField val timestamp: Long) : State()
}
