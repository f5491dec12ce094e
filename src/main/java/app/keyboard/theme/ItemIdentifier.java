/*
 * Carries one string identifier as a protobuf-lite message. The string starts non-null, as an
 * empty string. setId is the only writer in this class and rejects a null message as well as a
 * null id. All other behaviour comes from the runtime through dynamicMethod.
 */
package app.keyboard.theme;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Parser;
import java.util.Objects;

public final class ItemIdentifier extends GeneratedMessageLite {

    public static final int ID_FIELD_NUMBER = 1;
    private String id_ = "";
    private static final ItemIdentifier DEFAULT_INSTANCE;
    private static volatile Parser PARSER;

    @Override
    protected final Object dynamicMethod(com.google.protobuf.GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        // Runtime dispatch by ordinal: 2 builds the schema, 3 a blank ItemIdentifier, 4 an
        // ItemIdentifierBuilder, 5 the default and 6 the shared parser. 0 and 1 return fixed
        // values, and anything else throws UnsupportedOperationException.
        int operation = method.ordinal();
        if (operation == 0) {
            return (byte) 1;
        } else if (operation == 1) {
            return null;
        } else {
            if (operation != 2) {
                if (operation != 3) {
                    if (operation != 4) {
                        if (operation == 5) {
                            return DEFAULT_INSTANCE;
                        }
                        if (operation != 6) {
                            throw new UnsupportedOperationException();
                        }
                        // The locked re-check prevents two threads that both read null from each
                        // storing their own parser.
                        Parser parser = PARSER;
                        if (parser == null) {
                            synchronized (ItemIdentifier.class) {
                                parser = PARSER;
                                if (parser == null) {
                                    parser = new com.google.protobuf.GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                                    PARSER = parser;
                                }
                            }
                        }
                        return parser;
                    }
                    return new ItemIdentifierBuilder(DEFAULT_INSTANCE);
                }
                return new ItemIdentifier();
            }
            // The runtime binds this entry to the private field by the name id_, so a rename must
            // change both.
            return newMessageInfo(DEFAULT_INSTANCE, "\000\001\000\000\001\001\001\000\000\000\001\u0208", new Object[]{"id_"});
        }
    }

    /**
     * Calling getClass() on the new id doubles as a null check. A null id throws
     * NullPointerException before the field is assigned, so this method never leaves id_ null.
     */
    public static void setId(ItemIdentifier itemIdentifier, String id_) {
        Objects.requireNonNull(itemIdentifier);
        id_.getClass();
        itemIdentifier.id_ = id_;
    }

    public static ItemIdentifier getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * The cast relies on dynamicMethod's builder branch returning an ItemIdentifierBuilder.
     */
    public static ItemIdentifierBuilder newBuilder() {
        return (ItemIdentifierBuilder)DEFAULT_INSTANCE.createBuilder();
    }

    /**
     * Returns the stored string itself. Because Java strings are immutable, a caller cannot alter
     * the message's id through it.
     */
    public final String getId() {
        return id_;
    }

    static {
        GeneratedMessageLite.registerDefaultInstance(ItemIdentifier.class, DEFAULT_INSTANCE = new ItemIdentifier());
    }
}
