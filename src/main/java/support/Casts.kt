package support

/** Checked casts that merged code keeps as calls. */
object Casts {

    /**
     * An entry of a fragment lifecycle dispatcher's callback list (G_2 kind 2), taken as it is: the
     * list holds the registered callback holders and nothing else.
     */
    @JvmStatic
    fun castToHolder(entry: Any?): Any? = entry
}
