// Stand-in: the maker's stories renderer's event logger (the renderer is not served to us); plain: the image provider's logger (NetworkImageProvider.logger; ScreenFactory kind 1 hands it the renderer's ScreenLoader, which is one); logs nothing.
package app.di2;

public class EventLogger {
    public EventLogger() {
    }
}
