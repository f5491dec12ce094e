package ime;

/**
 * The input languages as they are now (an app.locale.LocaleList2, the first one primary): the
 * typing session asks for them on each key, since the user may switch languages at any time.
 */
public interface LocaleProvider extends javax.inject.Provider<Object> {
}
