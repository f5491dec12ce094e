package app.inputview

/**
 * Gives the input view's controller access to the service that shows the panels: service.panel is the
 * panel on screen, hidden when an element in it is closed (TaskDispatcher kind 15).
 */
class ViewModelAccessorHolder(@JvmField val service: PanelService) {
    /** The service side: the panel that it shows. */
    class PanelService(@JvmField val panel: Panel)

    /** A panel that can be hidden. */
    fun interface Panel {
        fun hide()
    }
}
