/*
 * Builds the StashValue call from a Bundle that carries an account, a required stash-cell name and
 * an optional stash value. These become a UidParamValue and two StashCellRequest objects, listed
 * as uid, cell, value, and the handler is the shared EmptyParam instance.
 */
package com.yandex.passport.internal.methods;

import android.os.Bundle;

import com.yandex.passport.data.network.EnumLabels;
import com.yandex.passport.internal.Environment;
import com.yandex.passport.internal.entities.Uid;

import java.util.List;

public final class StashValueMethod extends MethodBase {
    public final List arguments;
    public final UidParamValue uidArgument;
    public final EmptyParam responseType = EmptyParam.INSTANCE;
    public final StashCellRequest stashCellArgument;
    public final StashCellRequest stashValueArgument;

    public StashValueMethod(Bundle bundle) {
        super(MethodName.StashValue);
        Uid uid = EnumLabels.createUid(Uid.Companion, Environment.from(bundle.getInt("environment")), bundle.getLong("passport-uid"));
        String stashCell = bundle.getString("stash-cell");
        // stash-cell is mandatory: a missing or non-String entry stops construction with an
        // IllegalStateException before any parameter is built.
        if (stashCell == null) {
            throw new IllegalStateException("can't get required string stash-cell".toString());
        }
        // stash-value has a null default and no check, so unlike the cell, a missing value is
        // carried on as null inside its request.
        String stashValue = bundle.getString("stash-value", null);
        UidParamValue uidParam = new UidParamValue(uid);
        this.uidArgument = uidParam;
        StashCellRequest cellRequest = new StashCellRequest(stashCell, 28);
        this.stashCellArgument = cellRequest;
        StashCellRequest valueRequest = new StashCellRequest(stashValue, 29);
        this.stashValueArgument = valueRequest;
        this.arguments = kotlin.collections.ArraysKt.asList(new ParamMethod[]{uidParam, cellRequest, valueRequest});
    }

    @Override // com.yandex.passport.internal.methods.MethodBase
    public List getParameters() {
        return this.arguments;
    }

    @Override // com.yandex.passport.internal.methods.MethodBase
    public MethodHandler getHandler() {
        return this.responseType;
    }
}
