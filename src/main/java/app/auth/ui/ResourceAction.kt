package app.auth.ui

/** The typing gym's feedback page after a "not liked" vote: the feedback text the user writes there ([text]). */
data class ResourceAction(@JvmField val text: String) : GymState
