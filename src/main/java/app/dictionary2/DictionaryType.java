/*
 * Maps numeric dictionary type codes to the string names used for them.
 */
package app.dictionary2;


public final class DictionaryType {
    public final String nameOf(int type) {
        String name;
        switch (type) {
            case 1:
                name = "main";
                break;
            case 2:
                name = "main_mini";
                break;
            case 3:
                name = "blacklist";
                break;
            case 4:
                name = "whitelist";
                break;
            case 5:
                name = "multi_autocc";
                break;
            case 6:
                name = "speech_recognizer";
                break;
            case 7:
                name = "autocorrect_blocker";
                break;
            case 8:
                name = "emoji_model";
                break;
            // Only codes 1 to 8 are valid: nameOf(3) returns "blacklist", while 0 or 9 throws
            // IllegalArgumentException with the code in the message.
            default:
                throw new IllegalArgumentException("Unknown dictionary type = " + type);
        }
        return name;
    }
}
