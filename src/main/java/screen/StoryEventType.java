package screen;

/**
 * The story events: shown, closed (swipe), dragged to the end, the slide's time ran out, or (a new
 * instance) an action of the card itself (div-screen://next_slide, div-screen://close).
 */
public final class StoryEventType implements StoryEvent {
    public static final StoryEventType SHOW = new StoryEventType("show");
    public static final StoryEventType CLOSE = new StoryEventType("close");
    public static final StoryEventType DRAG_END = new StoryEventType("drag_end");
    public static final StoryEventType TIMEOUT = new StoryEventType("timeout");

    public final String name;

    /** A card action. */
    public StoryEventType() {
        this("action");
    }

    private StoryEventType(String name) {
        this.name = name;
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public String toString() {
        return name;
    }
}
