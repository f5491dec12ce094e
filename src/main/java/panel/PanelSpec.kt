package panel

/**
 * What a suggestion panel shows (app.keyboard.compose.ContentLambda kind 3): its title ([content],
 * in the bar over it), its items (each a suggestion the user may pick) and its action button.
 */
class PanelSpec(
    @JvmField val content: String,
    @JvmField val items: List<String>,
    @JvmField val actionLabel: String?,
    @JvmField val onAction: () -> Unit,
)
