package app.compose.screens

/** The wizard's draggable content's state (app.setup.WizardLambda kind 3): its [position]. */
class ScrollState(@JvmField val position: FloatState = FloatState(0f))
