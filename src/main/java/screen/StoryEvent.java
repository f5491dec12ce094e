package screen;

/** Why a story moves on or closes (StoryController.goNext, ScreenController's hide). */
public interface StoryEvent {
    String getName();
}
