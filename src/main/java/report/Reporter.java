/*
 * Declares report hooks for start, end, elapsed time, durations, stats, auth, search commands and
 * key taps on top of KeyboardListener, plus two static helpers that read the current account state
 * from a ProfileRepository. Both helpers return 0 when that state is not an AccountSnapshot.
 */
package report;

import account.flow.AccountRef;
import account.flow.AccountSnapshot;
import account.flow.AccountStatus;
import account.flow.AccountStatuses;
import account.flow.ProfileRepository;

import analytics.KeyboardListener;

import com.yandex.passport.internal.database.AbstractEncoder;

import java.util.Date;

public interface Reporter extends KeyboardListener {
    boolean isEnabled();

    void reportStats(int i, int i2, int i3, int i4, int i5, int i6);

    void reportAuth(String str, String str2, String str3, String str4);

    void reportDuration(int i, int i2, long j);

    void reportElapsed(long j);

    void reportEnd();

    void reportEvent(SearchCommand searchCommand);

    void reportStart();

    /** One key tap: where it landed and the code it gave (the key handler reports each key); reporters that keep no tap statistics ignore it. */
    default void reportKey(int x, int y, int code) {
    }

    /**
     * Maps the snapshot status to a code: 1 logged out, 2 logged in, 0 for unknown or any other
     * status.
     */
    static int getAccountTypeCode(ProfileRepository repository) {
        AccountRef accountRef = (AccountRef) repository.stateFlowCopy.getValue();
        if (accountRef instanceof AccountSnapshot) {
            AccountStatus status = ((AccountSnapshot) accountRef).getStatus();
            if (status.equals(AccountStatuses.LOGGED_OUT)) {
                return 1;
            }
            if (status.equals(AccountStatuses.LOGGED_IN)) {
                return 2;
            }
            status.equals(AccountStatuses.UNKNOWN);
        }
        return 0;
    }

    /**
     * Parses the string from getAvatarUrl with AbstractEncoder.parseDate and subtracts calendar
     * years only, so a date late in the previous year already gives 1; a null string gives 0.
     */
    static int getAccountAgeYears(ProfileRepository repository) {
        AccountRef accountRef = (AccountRef) repository.stateFlowCopy.getValue();
        if (!(accountRef instanceof AccountSnapshot)) {
            return 0;
        }
        String str = ((AccountSnapshot) accountRef).getAvatarUrl();
        if (str != null) {
            return new Date(System.currentTimeMillis()).getYear() - AbstractEncoder.parseDate(str).getYear();
        }
        return 0;
    }

}
