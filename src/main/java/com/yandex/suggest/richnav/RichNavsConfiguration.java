/*
 * Immutable set of rich-navigation display options, one count and four on/off flags, that can be
 * passed between Android components through a Parcel. Instances come either from the no-argument
 * constructor, which also backs the shared DEFAULT, or from the Parcel constructor used by
 * CREATOR. writeToParcel and the Parcel constructor must handle the fields in the same order.
 * equals and hashCode cover all five fields, so two configurations with equal values can stand in
 * for each other.
 */
package com.yandex.suggest.richnav;

import android.os.Parcel;
import android.os.Parcelable;

public class RichNavsConfiguration implements Parcelable {
    public static final Parcelable.Creator<RichNavsConfiguration> CREATOR;
    public static final RichNavsConfiguration DEFAULT;
    public final int mShownRichNavsCount;
    public final boolean mShowFavicons;
    public final boolean mShowShields;
    public final boolean mShowRatings;
    public final boolean mShowTheme2021Favicons;

    public static class Builder {
    }

    /**
     * Defaults: zero rich navs shown, favicons and shields on, ratings and the 2021-theme favicons
     * off.
     */
    public RichNavsConfiguration() {
        this.mShownRichNavsCount = 0;
        this.mShowFavicons = true;
        this.mShowShields = true;
        this.mShowRatings = false;
        this.mShowTheme2021Favicons = false;
    }

    /**
     * Reads one int and then four bytes, in exactly the order writeToParcel writes them; changing
     * the order on one side alone shifts every later field.
     */
    public RichNavsConfiguration(Parcel parcel) {
        this.mShownRichNavsCount = parcel.readInt();
        // Each flag travels as a byte, and any nonzero byte reads as true.
        this.mShowFavicons = parcel.readByte() != 0;
        this.mShowShields = parcel.readByte() != 0;
        this.mShowRatings = parcel.readByte() != 0;
        this.mShowTheme2021Favicons = parcel.readByte() != 0;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        parcel.writeInt(this.mShownRichNavsCount);
        // Writes 1 for true and 0 for false, which the nonzero test in the Parcel constructor
        // reads back.
        parcel.writeByte((byte) (this.mShowFavicons ? 1 : 0));
        parcel.writeByte((byte) (this.mShowShields ? 1 : 0));
        parcel.writeByte((byte) (this.mShowRatings ? 1 : 0));
        parcel.writeByte((byte) (this.mShowTheme2021Favicons ? 1 : 0));
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        if (!(obj instanceof RichNavsConfiguration)) {
            return false;
        }
        RichNavsConfiguration richNavsConfiguration = (RichNavsConfiguration) obj;
        if (this.mShownRichNavsCount != richNavsConfiguration.mShownRichNavsCount) {
            return false;
        }
        if (this.mShowFavicons != richNavsConfiguration.mShowFavicons) {
            return false;
        }
        if (this.mShowRatings != richNavsConfiguration.mShowRatings) {
            return false;
        }
        return this.mShowShields == richNavsConfiguration.mShowShields
                && this.mShowTheme2021Favicons == richNavsConfiguration.mShowTheme2021Favicons;
    }

    @Override
    public final int hashCode() {
        // Uses the usual 31-multiplier hash over the same fields equals compares; for the defaults
        // it gives 0*31+1=1, 1*31+1=32, 32*31+0=992, 992*31+0=30752.
        return (((((((this.mShownRichNavsCount * 31) + (this.mShowFavicons ? 1 : 0)) * 31) + (this.mShowShields ? 1 : 0)) * 31) + (this.mShowRatings ? 1 : 0))
                * 31) + (this.mShowTheme2021Favicons ? 1 : 0);
    }

    @Override
    public final String toString() {
        StringBuilder stringBuilder = new StringBuilder("RichNavsConfiguration{mShownRichNavsCount=");
        stringBuilder.append(this.mShownRichNavsCount);
        stringBuilder.append(", mShowFavicons=");
        stringBuilder.append(this.mShowFavicons);
        stringBuilder.append(", mShowShields=");
        stringBuilder.append(this.mShowShields);
        stringBuilder.append(", mShowRatings=");
        stringBuilder.append(this.mShowRatings);
        stringBuilder.append(", mShowTheme2021Favicons=");
        stringBuilder.append(this.mShowTheme2021Favicons);
        stringBuilder.append('}');
        return stringBuilder.toString();
    }

    static {
        // DEFAULT is created before CREATOR and carries the same values as any new no-argument
        // instance.
        DEFAULT = new RichNavsConfiguration();
        // Parcel readers rebuild instances through CREATOR; newArray only allocates, so its slots
        // start as null.
        CREATOR = new Creator() {
            @Override
            public final RichNavsConfiguration createFromParcel(Parcel parcel) {
                return new RichNavsConfiguration(parcel);
            }

            @Override
            public final RichNavsConfiguration[] newArray(int i) {
                return new RichNavsConfiguration[i];
            }
        };
        new Builder();
    }
}
