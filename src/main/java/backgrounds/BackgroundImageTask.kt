package backgrounds

import app.keyboard.theme.BackgroundImageBuilder

/**
 * The theme's background image message being built, in the protobuf Kotlin DSL's form (the DSL object
 * PassportUiHelpers.createBackgroundImageTask wraps around the message builder): it holds the builder.
 */
class BackgroundImageTask(@JvmField val builder: BackgroundImageBuilder)
