// Stand-in: the sign-in SDK's DeleteForeverActivity (the delete-account screen), not in the tree; constructor + called members only: it shows nothing and deletes nothing.
package com.yandex.passport.internal.ui.challenge.delete;

import androidx.appcompat.app.AppCompatActivity;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public class DeleteForeverActivity extends AppCompatActivity {
    public static final int DIALOG_ID = 1;

    /** Whether a relogin was already tried once. */
    public boolean reloginAttempted;

    private final DeleteChallengeRouter viewModel = new DeleteChallengeRouter();

    public DeleteChallengeRouter getViewModel() {
        return viewModel;
    }

    public void handleState(Object state) {
    }

    public Object checkForeverDelete(boolean confirmed, Object params, Continuation continuation) {
        return Unit.INSTANCE;
    }
}
