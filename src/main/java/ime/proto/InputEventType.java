/*
 * Lists input event kinds as protobuf lite enum values, each holding a fixed wire number;
 * WordEvent.setType stores that number in its type_ field.
 */
package ime.proto;

public enum InputEventType implements com.google.protobuf.Internal.EnumLite {
    Autocorrected(0),
    AutocorrectCancelled(1),
    SuggestionAccepted(2),
    Swipe(3),
    SwipeAccepted(4),
    SwipeCancelled(5),
    SwipeSuggestionAccepted(6),
    EmojiSearchAccepted(7),
    EmojiSearchRejected(8),
    SwipeCorrectionAccepted(9),
    SwipeBlocked(10),
    UNRECOGNIZED(-1);

    public final int number;

    private InputEventType(int number) {
        this.number = number;
    }

    @Override  // com.google.protobuf.Internal.EnumLite
    public final int getNumber() {
        // UNRECOGNIZED has no wire number, so this throws, and WordEvent.setType given
        // UNRECOGNIZED throws too.
        if (this == UNRECOGNIZED) {
            throw new IllegalArgumentException("Can\'t get the number of an unknown enum value.");
        }
        return this.number;
    }
}
