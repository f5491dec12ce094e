package ime.proto;

import com.google.protobuf.b0_2;
import com.google.protobuf.f0_2;
import com.google.protobuf.w_2;
import com.google.protobuf.x_2;

public final class TextEvent extends x_2 {
    public static final int ACTIONTYPE_FIELD_NUMBER = 2;
    public static final int ACTION_FIELD_NUMBER = 4;
    public static final int FIELDACTIONID_FIELD_NUMBER = 3;
    public static final int LASTWORDPAUSE_FIELD_NUMBER = 5;
    private static volatile b0_2 PARSER = null;
    public static final int TEXT_FIELD_NUMBER = 1;
    private static final TextEvent DEFAULT_INSTANCE = new TextEvent();
    private int actionType_;
    private int fieldActionId_;
    private long lastWordPause_;
    private String text_ = "";
    private String action_ = "";

    static {
        x_2.r(TextEvent.class, DEFAULT_INSTANCE);
    }

    public static TextEvent parseFrom(byte[] data) {
        return (TextEvent) x_2.q(DEFAULT_INSTANCE, data);
    }

    public final String getAction() {
        return this.action_;
    }

    public final int getActionType() {
        return this.actionType_;
    }

    public final int getFieldActionId() {
        return this.fieldActionId_;
    }

    public final long getLastWordPause() {
        return this.lastWordPause_;
    }

    public final String getText() {
        return this.text_;
    }

    @Override // com.google.protobuf.x_2
    public final Object h(int i) {
        switch (util.IntHashing.ordinal(i)) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return new f0_2(DEFAULT_INSTANCE, "", new Object[]{"text_", "actionType_", "fieldActionId_", "action_", "lastWordPause_"});
            case 3:
                return new TextEvent();
            case 4:
                return new ProtoBuilder2(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                b0_2 parser = PARSER;
                if (parser == null) {
                    synchronized (TextEvent.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new w_2(0);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                throw new UnsupportedOperationException();
        }
    }
}
