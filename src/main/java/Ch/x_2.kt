package Ch

/**
 * The restart lambda of the gym's composables under its shrunk name: app.auth.ui.ContentLambda
 * (first, second, third, changed, kind); glide d_2.e restarts itself through kind 2.
 */
typealias x_2 = app.auth.ui.ContentLambda
