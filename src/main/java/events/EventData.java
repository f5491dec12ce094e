package events;

/** An event held in a bounded queue until it is sent (BaseScreenDelegate's queue kind). */
public interface EventData {
}
