/*
 * Carries a url, a title and a subtitle as three nullable strings that can cross a Parcel. The
 * parcel constructor reads them in the same order that writeToParcel writes them, and CREATOR
 * delegates to that constructor. Fields are final, so an instance does not change after
 * construction. Only the parcel constructor exists here, so every instance shown comes from
 * reading a parcel.
 */
package com.yandex.suggest.omniurl;

import androidx.annotation.NonNull;

import android.os.Parcel;
import android.os.Parcelable;

public class OmniUrl implements Parcelable {

    public final String url;
    public final String title;
    public final String subtitle;

    /**
     * Reads url, then title, then subtitle; this order must stay in step with writeToParcel.
     */
    public OmniUrl(Parcel in) {
        this.url = in.readString();
        this.title = in.readString();
        this.subtitle = in.readString();
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @NonNull
    @Override
    public final String toString() {
        return "OmniUrl{" +
                "mUrl='" + this.url + '\'' +
                ", mTitle='" + this.title + '\'' +
                ", mSubtitle='" + this.subtitle + '\'' +
                '}';
    }

    @Override
    public final void writeToParcel(@NonNull Parcel dest, int flags) {
        dest.writeString(this.url);
        dest.writeString(this.title);
        dest.writeString(this.subtitle);
    }

    public static final Parcelable.Creator<OmniUrl> CREATOR = new Creator<OmniUrl>() {
        @NonNull
        @Override
        public OmniUrl createFromParcel(@NonNull Parcel source) {
            return new OmniUrl(source);
        }

        @NonNull
        @Override
        public OmniUrl[] newArray(int size) {
            return new OmniUrl[size];
        }
    };
}
