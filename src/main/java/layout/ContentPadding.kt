package layout

/** The padding a Scaffold or lazy list hands its content: compose foundation's PaddingValues. */
typealias ContentPadding = androidx.compose.foundation.layout.PaddingValues
