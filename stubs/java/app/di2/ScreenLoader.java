// Stand-in: the maker's stories renderer's ScreenLoader (the renderer is not served to us); plain: the stories renderer's screen loader (app.inject.ComponentProvider kind 1); loads nothing.
package app.di2;

public class ScreenLoader extends EventLogger {
    public ScreenLoader(Object a0, Object a1, Object a2, Object a3) {
    }
}
