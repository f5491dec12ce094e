// Stand-in: the sign-in SDK's TrackRepository, not in the tree; constructed by the DI component, answers no account / failure.
package com.yandex.passport.data.network;

public class TrackRepository {
    public TrackRepository(Object a0, Object a1, Object a2, Object a3, Object a4) {
    }
}
