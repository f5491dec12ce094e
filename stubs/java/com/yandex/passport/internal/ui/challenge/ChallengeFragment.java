// Stand-in: the sign-in SDK's ChallengeFragment (the screen part that runs an account's challenge), not in the tree; the members its callers use only: no challenge is run.
package com.yandex.passport.internal.ui.challenge;

import androidx.fragment.app.Fragment;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public class ChallengeFragment extends Fragment {
    public static Object resolveChallenge(ChallengeFragment fragment, Object challenge, Continuation continuation) {
        return Unit.INSTANCE;
    }
}
