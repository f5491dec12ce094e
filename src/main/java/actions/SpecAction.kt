package actions

import panel.PanelSpec

/**
 * A suggestion panel's action button click (app.keyboard.compose.ContentLambda kind 3, kind 3 here):
 * runs the panel spec's own action.
 */
class SpecAction(
    @JvmField val kind: Int,
    @JvmField val spec: PanelSpec,
) : () -> Any? {
    override fun invoke(): Any? {
        spec.onAction()
        return Unit
    }
}
