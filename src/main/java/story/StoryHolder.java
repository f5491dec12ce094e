/*
 * Wraps a story controller so the progress timer's entry list can reach it.
 */
package story;

public final class StoryHolder {

    public final StoryController controller;

    public StoryHolder(StoryController storyController) {
        this.controller = storyController;
    }
}
