// Stand-in: the maker's stories renderer's ScreenHolder (the renderer is not served to us); plain: the stories renderer's screen holder as app.inject.ComponentProvider kind 1 casts it; no members are called.
package screen;

public class ScreenHolder {
}
