/*
 * Dictionary source fed from the device's contacts and account emails. The constructor registers a
 * ContactsObserver on the contacts URI and then loads the initial words; reset unregisters that
 * observer before the parent reset runs. collectAccountEmails flags each email-shaped account name
 * and its local part, then queries the owner profile and the contacts table. queryContacts counts
 * the contacts and hands its cursor to collectWords, which splits display names into words, flags
 * each word in the native dictionary and, for English, checks consecutive word pairs.
 */
package app.state3;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.app.Service;
import android.content.ContextWrapper;
import android.database.Cursor;
import android.database.sqlite.SQLiteException;
import android.net.Uri;
import android.provider.ContactsContract;
import android.util.Patterns;

import app.dictionary.store.StoreProvider;
import app.ime.PrevWord;
import app.ime.PrevWords;
import app.locale.LocaleList2;
import app.metrics.EventReporter;
import app.text4.TextHelper;
import ru.yandex.androidkeyboard.common.permissions.PermissionActivity;
import contacts.ContactsObserver;

import java.util.ArrayList;
import java.util.Locale;

public final class ContactsDictionary extends DictionarySource {
    /**
     * Column 1 of this projection is the display name that collectWords reads.
     */
    public static final String[] CONTACT_PROJECTION = {"_id", "display_name"};
    public static final String[] ID_PROJECTION = {"_id"};
    /**
     * Set from countContacts on every query that returns at least one row.
     */
    public int contactCount = 0;
    /**
     * hashCode of the list of display names accepted by the last collectWords run; the same names
     * in the same order give the same hash.
     */
    public int contentHash = 0;
    public final boolean isEnglish;
    public ContactsObserver observer;

    public ContactsDictionary(Service service, EventReporter eventReporter, StoreProvider storeProvider, Locale locale, String name) {
        super(service, eventReporter, storeProvider, name, locale, "contacts");
        // True only for a non-null locale whose language is English. It gates the word-pair step
        // in collectWords.
        this.isEnglish = locale != null && locale.getLanguage().equals(Locale.ENGLISH.getLanguage());
        // The null check and the registration run under the instance lock, the same lock that
        // reset uses to clear the field, so each instance holds at most one registered observer.
        synchronized (this) {
            if (this.observer == null) {
                ContactsObserver contactsObserver = new ContactsObserver(this);
                this.observer = contactsObserver;
                service.getContentResolver().registerContentObserver(ContactsContract.Contacts.CONTENT_URI, true, contactsObserver);
            }
        }
        // Word loading starts only once the observer is in place.
        loadInitialWords();
    }

    public static ContactsDictionary create(Service service, EventReporter eventReporter, StoreProvider storeProvider, LocaleList2 localeList, String prefix) {
        // Without the contacts read permission no source is built, and callers get null.
        if (!PermissionActivity.hasPermissions(service, "android.permission.READ_CONTACTS")) {
            return null;
        }
        // The name is the prefix followed by "contacts"; for example, the prefix "main_" gives
        // "main_contacts".
        return new ContactsDictionary(service, eventReporter, storeProvider, localeList.getPrimaryLocale(), prefix.concat("contacts"));
    }

    @Override
    public final synchronized void reset() {
        if (this.observer != null) {
            // The observer is unregistered and its field cleared before the parent reset runs.
            this.context.getContentResolver().unregisterContentObserver(this.observer);
            this.observer = null;
        }
        super.reset();
    }

    @Override
    public final byte getPriority() {
        return (byte) 3;
    }

    @Override
    public final void collectAccountEmails() {
        ArrayList<String> names = new ArrayList<>();
        for (Account account : AccountManager.get(this.context).getAccounts()) {
            String accountName = account.name;
            // Only names that match the platform email pattern count. For a name of the form
            // user@host, both the full name and the part before @ are flagged.
            if (Patterns.EMAIL_ADDRESS.matcher(accountName).matches()) {
                names.add(accountName);
                names.add(accountName.split("@")[0]);
            }
        }
        // Flag 40 is used for every name. The profile and contacts queries below run even when no
        // account matched.
        if (!names.isEmpty()) {
            for (String name : names) {
                this.dictionary.nativeDictionary.setFlag(40, name);
            }
        }
        // The profile is queried before the contacts table. Each query that returns rows
        // overwrites contactCount and contentHash, so when the contacts table has rows, those
        // fields reflect it.
        queryContacts(ContactsContract.Profile.CONTENT_URI);
        queryContacts(ContactsContract.Contacts.CONTENT_URI);
    }

    /**
     * Reads from the cursor's current position, which must already be on a row. It stops after the
     * last row or after 10000 accepted names, whichever comes first.
     */
    public final void collectWords(Cursor cursor) {
        ArrayList<String> names = new ArrayList<>();
        int i = 0;
        while (!cursor.isAfterLast() && i < 10000) {
            String displayName = cursor.getString(1);
            // names containing '@' are skipped
            if (displayName != null && -1 == displayName.indexOf(64)) {
                names.add(displayName);
                int length = displayName.length();
                // The previous-word context restarts for each name, so word pairs never span two
                // contacts.
                PrevWords prevWords = PrevWords.EMPTY;
                int start = 0;
                while (start < length) {
                    if (Character.isLetter(displayName.codePointAt(start))) {
                        // a word is a letter followed by letters, '-' or '\''
                        int end = start + Character.charCount(displayName.codePointAt(start));
                        while (end < length) {
                            int codePoint = displayName.codePointAt(end);
                            if (codePoint != 45 && codePoint != 39 && !Character.isLetter(codePoint)) {
                                break;
                            }
                            end += Character.charCount(codePoint);
                        }
                        String word = displayName.substring(start, end);
                        // start is set one position before end because the start++ at the bottom
                        // of the loop moves it onto end, the first character after the word.
                        start = end - 1;
                        int wordLength = TextHelper.codePointLength(word);
                        // Only words of 2 to 30 code points are kept. For example, in "J.
                        // Smith-Jones", "J" is dropped and "Smith-Jones" (11 code points) is
                        // flagged.
                        if (wordLength <= 30 && wordLength > 1) {
                            this.dictionary.nativeDictionary.setFlag(40, word);
                            if (prevWords.words[0].text != null && this.isEnglish) {
                                this.dictionary.nativeDictionary.hasEntry(prevWords, word);
                            }
                            // Only kept words become context. A dropped word leaves the context
                            // unchanged, so in "Ann B Lee" the word Lee is checked against a
                            // context that still holds Ann.
                            prevWords = prevWords.append(new PrevWord(word));
                        }
                    }
                    start++;
                }
                // Only names that pass the filter are counted, so rows with a null name or a name
                // containing '@' don't use up the 10000 limit.
                i++;
            }
            cursor.moveToNext();
        }
        this.contentHash = names.hashCode();
    }

    /**
     * Counts the rows of the contacts table, projecting only the id column. Returns 0 when the
     * query gives no cursor or throws SQLiteException, and closes any cursor that was opened on
     * every path.
     */
    public final int countContacts() {
        Cursor cursor = null;
        int count;
        try {
            cursor = this.context.getContentResolver().query(ContactsContract.Contacts.CONTENT_URI, ID_PROJECTION, null, null, null);
            if (cursor == null) {
                return 0;
            }
            count = cursor.getCount();
        } catch (SQLiteException e) {
            if (cursor != null) {
                cursor.close();
            }
            return 0;
        } catch (Throwable th) {
            if (cursor != null) {
                cursor.close();
            }
            throw th;
        }
        cursor.close();
        return count;
    }

    public final void queryContacts(Uri uri) {
        String[] permissions = {"android.permission.READ_CONTACTS"};
        ContextWrapper contextWrapper = this.context;
        // The permission is checked on every call, not only in create.
        if (!PermissionActivity.hasPermissions(contextWrapper, permissions)) {
            return;
        }
        Cursor cursor = null;
        try {
            cursor = contextWrapper.getContentResolver().query(uri, CONTACT_PROJECTION, null, null, null);
            if (cursor == null) {
                return;
            }
            // An empty result skips both the count and collectWords, leaving contactCount and
            // contentHash as they were.
            if (cursor.moveToFirst()) {
                contactCount = countContacts();
                collectWords(cursor);
            }
        } catch (SQLiteException e) {
            if (cursor == null) {
                return;
            }
        } catch (IllegalStateException e) {
            if (cursor == null) {
                return;
            }
        } catch (RuntimeException e) {
            if (cursor == null) {
                return;
            }
        } catch (Throwable th) {
            if (cursor != null) {
                cursor.close();
            }
            throw th;
        }
        cursor.close();
    }
}
