package json

import java.io.InputStream

/** Reads a JSON document into its model (the theme registry: a list of theme groups). */
fun interface JsonParser {
    fun parse(input: InputStream): Any?
}
