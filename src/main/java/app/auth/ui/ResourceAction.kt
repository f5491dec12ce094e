package app.auth.ui

/** The typing gym's feedback page after a "not liked" vote: the feedback text the user writes there ([name], sent as "feedback"). */
data class ResourceAction(@JvmField val name: String) : GymState
