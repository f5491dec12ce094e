package app.form.schema

import app.resolve.CachedResolver
import org.json.JSONObject

/*
 * Stand-ins for the layout library's element model (that library of the app's maker is not on the
 * class path), with the members the binders read. The values are the project's expressions
 * (app.resolve.CachedResolver).
 */

/** Any element of a layout: its grid spans, its data items and its extensions. */
interface ActionContext {
    /** How many grid columns the element spans (null: one). */
    fun columnSpan(): CachedResolver?

    /** How many grid rows the element spans (null: one). */
    fun rowSpan(): CachedResolver?

    /** The element's data items (null or empty: none). */
    fun getData(): List<*>?

    /** The extensions the element asks for (null: none). */
    fun getItems(): List<ExtensionItem>?
}

/** An element kind whose extensions an extension handler (LottieBinder) may serve. */
interface ItemsContext : ActionContext

/** An extension of an element: which handler it is for and that handler's parameters. */
class ExtensionItem(@JvmField val type: String, @JvmField val params: JSONObject?)

/**
 * An action run when an element is seen or leaves the screen: whether it is enabled, its log id,
 * how many times it may be logged (0: no limit) and the URL it opens.
 */
interface DivEntity {
    fun isEnabled(): CachedResolver
    fun logId(): CachedResolver
    fun logLimit(): CachedResolver
    fun url(): CachedResolver?
}
