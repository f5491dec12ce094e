// Stand-in: the maker's stories renderer's StoryViewModel (the renderer is not served to us); plain: the stories screen's view model over its activity (app.inject.AppProvider default kind); shows no story.
package app.story2;

public class StoryViewModel {
    public StoryViewModel(Object a0) {
    }
}
