/*
 * Immutable record of one push-message event: twelve final fields, set once by the constructor in
 * the order EventBuilder.build passes them. createEmpty returns a builder preloaded with neutral
 * values (zero for timestamp and priority, empty strings and each enum's code-0 constant), so a
 * built event has no null field unless a setter stored null.
 */
package messaging;

public final class PushEvent {
    public final String appId;
    public final String body;
    public final EventType eventType;
    public final String messageId;
    public final MessageType messageType;
    public final OsType osType;
    public final int priority;
    public final String sender;
    public final String source;
    public final String title;
    public final long timestamp;
    public final String token;

    public PushEvent(long timestamp, String messageId, String title, MessageType messageType, OsType osType, String body, String appId, int priority, String source, EventType eventType, String sender, String token) {
        this.timestamp = timestamp;
        this.messageId = messageId;
        this.title = title;
        this.messageType = messageType;
        this.osType = osType;
        this.body = body;
        this.appId = appId;
        this.priority = priority;
        this.source = source;
        this.eventType = eventType;
        this.sender = sender;
        this.token = token;
    }

    /**
     * Example: createEmpty(), then markDelivered() and build(), yields an event whose eventType is
     * MESSAGE_DELIVERED and whose other fields keep these empty values.
     */
    public static EventBuilder createEmpty() {
        EventBuilder eventBuilder = new EventBuilder();
        eventBuilder.timestamp = 0L;
        eventBuilder.messageId = "";
        eventBuilder.title = "";
        eventBuilder.messageType = MessageType.UNKNOWN;
        eventBuilder.osType = OsType.UNKNOWN_OS;
        eventBuilder.body = "";
        eventBuilder.appId = "";
        eventBuilder.priority = 0;
        eventBuilder.source = "";
        eventBuilder.eventType = EventType.UNKNOWN_EVENT;
        eventBuilder.sender = "";
        eventBuilder.token = "";
        return eventBuilder;
    }
}
