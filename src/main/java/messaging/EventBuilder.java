/*
 * Mutable builder for PushEvent. Each setter stores one field, markDelivered and setOsAndroid fix
 * the event type and OS to one constant, and build copies all twelve fields into a new PushEvent.
 * Start from PushEvent.createEmpty, which fills strings with empty text and enums with their
 * code-0 constant; a builder made with new starts with null strings and enums and zero numbers.
 */
package messaging;

public final class EventBuilder {
    public long timestamp;
    public String messageId;
    public String title;
    public MessageType messageType;
    public OsType osType;
    public String body;
    public String appId;
    public int priority;
    public String source;
    public EventType eventType;
    public String sender;
    public String token;

    public final PushEvent build() {
        // Arguments follow the constructor's order; each call snapshots the fields, so later
        // setter calls leave events already built unchanged.
        return new PushEvent(this.timestamp, this.messageId, this.title, this.messageType, this.osType, this.body, this.appId, this.priority, this.source, this.eventType, this.sender, this.token);
    }

    public final void setSender(String sender) {
        this.sender = sender;
    }

    public final void setAppId(String appId) {
        this.appId = appId;
    }

    public final void setToken(String token) {
        this.token = token;
    }

    public final void markDelivered() {
        this.eventType = EventType.MESSAGE_DELIVERED;
    }

    public final void setTitle(String title) {
        this.title = title;
    }

    public final void setMessageId(String messageId) {
        this.messageId = messageId;
    }

    public final void setMessageType(MessageType messageType) {
        this.messageType = messageType;
    }

    public final void setBody(String body) {
        this.body = body;
    }

    public final void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public final void setOsAndroid() {
        this.osType = OsType.ANDROID;
    }

    public final void setSource(String source) {
        this.source = source;
    }

    public final void setPriority(int priority) {
        this.priority = priority;
    }
}
