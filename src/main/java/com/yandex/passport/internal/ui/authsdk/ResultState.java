package com.yandex.passport.internal.ui.authsdk;

import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

import com.yandex.passport.data.exceptions.PassportApiException;

/**
 * The auth-SDK flow's last step: the token exchange is done, and the screen ends with its result
 * (RESULT_OK with the container's extras; a token answer that carries an error ends with 13 and the
 * error as "exception", as the other auth-SDK screens hand a failure back). The flow stops here.
 */
class ResultState extends BaseState implements Parcelable {

    public static final Parcelable.Creator<ResultState> CREATOR = new Parcelable.Creator<ResultState>() {
        @Override
        public ResultState createFromParcel(Parcel parcel) {
            return new ResultState((AuthSdkResultContainer) parcel.readParcelable(AuthSdkResultContainer.class.getClassLoader()));
        }

        @Override
        public ResultState[] newArray(int size) {
            return new ResultState[size];
        }
    };

    public final AuthSdkResultContainer result;

    public ResultState(AuthSdkResultContainer result) {
        this.result = result;
    }

    @Override
    public final BaseState nextState(AuthSdkContext context) {
        String error = result.token.error;
        if (error != null) {
            context.resultData.postValue(new ResultEvent(13, new Intent().putExtra("exception", new PassportApiException(error))));
        } else {
            context.resultData.postValue(new ResultEvent(-1, new Intent().putExtras(result.toBundle())));
        }
        return null;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        parcel.writeParcelable(result, flags);
    }
}
