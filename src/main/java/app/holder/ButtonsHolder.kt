package app.holder

/** What a drag of the wizard's content moves (app.setup.WizardLambda kind 3): its [state] (app.compose.screens.ScrollState). */
class ButtonsHolder(@JvmField val state: Any?)
