package toggle

/**
 * The state of a setup step's indicator (the step card's transition state) under the name the indicator reads:
 * the wizard's step state; its select (app.util3) gives the value for a current or finished step or the other one.
 */
typealias ToggleState = onboarding.ActivityState
