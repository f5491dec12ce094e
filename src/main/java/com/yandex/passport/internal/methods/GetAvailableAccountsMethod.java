/*
 * Builds the MethodName.GetAvailableAccounts request. The Filter under "passport-filter" is
 * required and becomes the only parameter, and FilterHandler.availableAccountsHandler decodes the
 * reply. Input reading is identical to GetAccountsListMethod, so a change to the filter key has to
 * be made in both.
 */
package com.yandex.passport.internal.methods;

import android.os.Bundle;
import android.os.Parcelable;

import com.yandex.passport.internal.entities.Filter;
import com.yandex.passport.internal.util.ResultUtils;

import java.util.Collections;
import java.util.List;

public final class GetAvailableAccountsMethod extends MethodBase {
    public final FilterMethod filterParameter;
    public final List parameters;
    public final FilterHandler handler;

    public GetAvailableAccountsMethod(Bundle bundle) {
        super(MethodName.GetAvailableAccounts);
        Class<ResultUtils> classLoader = ResultUtils.class;
        String key = "passport-filter";
        Parcelable filterParcel = ResultUtils.getParcelable(bundle, key, classLoader);
        
        if (filterParcel == null) {
            throw new IllegalStateException(("can't get required parcelable " + key).toString());
        }
        Filter filter = (Filter) filterParcel;
        FilterMethod filterParameter = new FilterMethod(filter);
        this.filterParameter = filterParameter;
        this.parameters = Collections.singletonList(filterParameter);
        this.handler = FilterHandler.availableAccountsHandler;
    }

    @Override
    public List getParameters() {
        return parameters;
    }

    @Override
    public MethodHandler getHandler() {
        return handler;
    }
}
