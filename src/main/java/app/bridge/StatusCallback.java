/*
 * Binder interface that reports a Status to its caller through separate success and failure calls.
 */
package app.bridge;

import android.os.IInterface;

import com.google.android.gms.common.api.Status;

public interface StatusCallback extends IInterface
{
    void onSuccess(Status status);

    void onFailure(Status status);
}
