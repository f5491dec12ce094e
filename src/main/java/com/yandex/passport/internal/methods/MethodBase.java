/*
 * Base of the method request classes. It carries the MethodName and turns a reply Bundle into a
 * result, which is either a failure or whatever the subclass's handler reads.
 */
package com.yandex.passport.internal.methods;

import android.os.Bundle;

import com.yandex.passport.internal.util.ResultUtils;

import java.io.Serializable;
import java.util.List;

public abstract class MethodBase {
    public final MethodName methodType;

    public MethodBase(MethodName methodName) {
        this.methodType = methodName;
    }

    /**
     * Methods without inputs, such as UploadDiaryMethod, inherit this empty list.
     */
    public List getParameters() {
        return kotlin.collections.EmptyList.INSTANCE;
    }

    public abstract MethodHandler getHandler();

    public final Object parseResult(Bundle bundle) {
        bundle.setClassLoader(ResultUtils.class.getClassLoader());
        Serializable exceptionSerial = bundle.getSerializable("exception");
        Object failure = null;
        // A Throwable under "exception" takes precedence and becomes a kotlin Result failure. A
        // non-Throwable value there is ignored, and the handler reads the bundle as a success.
        Throwable throwable = exceptionSerial instanceof Throwable ? (Throwable) exceptionSerial : null;
        
        if (throwable != null) {
            failure = kotlin.ResultKt.createFailure(throwable);
        }
        
        return failure != null ? failure : getHandler().read(bundle);
    }
}
