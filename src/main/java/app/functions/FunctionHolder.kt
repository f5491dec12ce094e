package app.functions

import app.data.model.KeyboardConfigParser
import parsing.ConfigParser
import java.io.InputStream

/**
 * Small function objects of the container (app.modules.ServiceFactory), one class for several kinds:
 * kind 6 is the keyboard config's parser (ServiceFactory tag 16 hands it to the config loader through
 * ConfigSourceSupplier(9, ...), which reads it back as a ConfigParser); kinds 3 and 4 go to the theme
 * factory (tag 9) and kind 7 to the theme settings holder (tag 25), which keep them.
 * Guess (from the callers): only the parser kind is ever called, and it reads the config as
 * KeyboardConfigParser does.
 */
class FunctionHolder(@JvmField val kind: Int) : ConfigParser {

    override fun parse(inputStream: InputStream): Any = KeyboardConfigParser().parse(inputStream)
}
