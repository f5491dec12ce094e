/*
 * Continuation for TransferManager.transfer. On resume it stores the result, sets the sign bit of
 * resultState, and calls transfer again with itself.
 */
package file.transfer;

import garmeza.Success;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import transfer.TransferManager;

import java.io.File;

public final class ResumableTransfer extends ContinuationImpl {
    public TransferManager session;
    public File sourceFile;
    public File targetFile;
    public Success reader;
    public Object result;
    public int resultState;
    public final TransferManager owner;

    public ResumableTransfer(TransferManager transferManager, Continuation continuation) {
        super(continuation);
        this.owner = transferManager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The OR keeps the lower bits of resultState as they were and only raises the top bit,
        // which makes the value negative.
        this.resultState |= Integer.MIN_VALUE;
        return this.owner.transfer(this);
    }
}
