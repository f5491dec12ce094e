// Stand-in: the maker's stories renderer's StoryRouter (the renderer is not served to us); plain: the stories screen's router over its activity (app.inject.AppProvider kind 6); routes nothing.
package app.story2;

public class StoryRouter {
    public StoryRouter(Object a0) {
    }
}
