package contacts;

import android.database.ContentObserver;

import app.state3.ContactsDictionary;

/**
 * Watches the contacts of the phone for a contacts dictionary: any change marks the dictionary for
 * a reload and loads the names again on the dictionary's thread.
 */
public final class ContactsObserver extends ContentObserver {
    public final ContactsDictionary dictionary;

    public ContactsObserver(ContactsDictionary dictionary) {
        super(null);
        this.dictionary = dictionary;
    }

    @Override
    public void onChange(boolean selfChange) {
        dictionary.reloadRequested = true;
        dictionary.loadInitialWords();
    }
}
