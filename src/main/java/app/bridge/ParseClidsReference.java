package app.bridge;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.auth.api.signin.internal.Storage;

import java.util.concurrent.locks.ReentrantLock;

/**
 * The signed-in Google account's store that MultiAdapter.getInstance keeps for the process: play
 * services' sign-in Storage, the account and options saved in it (prepare and restore read them),
 * and the preferences file it saves them in, which clearPreferences empties under lock.
 */
public final class ParseClidsReference {
    public final Storage storage;
    public final SharedPreferences preferences;
    public final ReentrantLock lock = new ReentrantLock();
    public GoogleSignInAccount account;
    public GoogleSignInOptions options;

    private ParseClidsReference(Context context) {
        this.storage = Storage.getInstance(context);
        // The file play services' Storage keeps the saved sign-in in.
        this.preferences = context.getSharedPreferences("com.google.android.gms.signin", Context.MODE_PRIVATE);
    }

    public static ParseClidsReference obtain(Context context) {
        return new ParseClidsReference(context);
    }

    /** Reads the saved default account (null when nobody signed in). */
    public void prepare() {
        lock.lock();
        try {
            account = storage.getSavedDefaultGoogleSignInAccount();
        } finally {
            lock.unlock();
        }
    }

    /** Reads the sign-in options saved with it. */
    public void restore() {
        lock.lock();
        try {
            options = storage.getSavedDefaultGoogleSignInOptions();
        } finally {
            lock.unlock();
        }
    }
}
