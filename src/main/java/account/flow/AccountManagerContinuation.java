/*
 * Keeps the repository, account and callback of a suspended ProfileRepository.fetchProfile call
 * across suspension points.
 */
package account.flow;

import com.yandex.passport.api.W_2;
import com.yandex.passport.internal.account.PassportAccountImpl;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class AccountManagerContinuation extends ContinuationImpl {
    public ProfileRepository savedOwner;
    public PassportAccountImpl account;
    public W_2 callback;
    public Object result;
    public int label;
    public final ProfileRepository repository;

    public AccountManagerContinuation(ProfileRepository profileRepository, ContinuationImpl continuation) {
        super(continuation);
        this.repository = profileRepository;
    }

    @Override // continuations.ContinuationImpl
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        // Re-enters fetchProfile with a null argument; the values it needs are already in this
        // continuation's fields.
        return ProfileRepository.fetchProfile(repository, null, this);
    }
}
