/*
 * Carries a query text with its creation time and lifetime through a Parcel, and hands the text
 * out only while it has not expired. writeToParcel and the Parcel constructor must keep the same
 * order: ttlMillis, query, createdAtMillis.
 */
package com.yandex.suggest;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.concurrent.TimeUnit;

public final class SuggestSearchContext implements SearchContext {
    public static final Parcelable.Creator<SuggestSearchContext> CREATOR;
    public final long ttlMillis;
    public final String query;
    public final long createdAtMillis;

    static {
        TimeUnit.MINUTES.toMillis(15);
        CREATOR = new Parcelable.Creator() {
            @Override
            public final Object createFromParcel(final Parcel parcel) {
                return new SuggestSearchContext(parcel);
            }

            @Override
            public final Object[] newArray(final int size) {
                return new SuggestSearchContext[size];
            }
        };
    }

    public SuggestSearchContext(final Parcel parcel) {
        this.ttlMillis = parcel.readLong();
        this.query = parcel.readString();
        this.createdAtMillis = parcel.readLong();
    }

    @Nullable
    @Override
    public final String getQueryText() {
        // The check is strictly greater, so the query is still returned at exactly ttlMillis. With
        // ttlMillis 900000 and createdAtMillis T, it is returned at T+900000 and null from
        // T+900001 on.
        if (System.currentTimeMillis() - this.createdAtMillis > this.ttlMillis) {
            return null;
        }
        return this.query;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(@NonNull final Parcel parcel, final int flags) {
        parcel.writeLong(this.ttlMillis);
        parcel.writeString(this.query);
        parcel.writeLong(this.createdAtMillis);
    }
}
