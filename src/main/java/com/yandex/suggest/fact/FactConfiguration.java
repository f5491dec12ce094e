package com.yandex.suggest.fact;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Which fact suggests the suggest request asks for. DEFAULT asks for none. Parcelled as three
 * bytes, two ints and a byte, in field order.
 */
public class FactConfiguration implements Parcelable {
    public static final Parcelable.Creator<FactConfiguration> CREATOR = new Parcelable.Creator<FactConfiguration>() {
        @Override
        public FactConfiguration createFromParcel(Parcel parcel) {
            return new FactConfiguration(parcel);
        }

        @Override
        public FactConfiguration[] newArray(int size) {
            return new FactConfiguration[size];
        }
    };
    public static final FactConfiguration DEFAULT = new FactConfiguration();

    public final boolean mShowFacts;
    public final boolean mShowWizardIcons;
    public final boolean mShowTranslations;
    public final int mStocksDetailLevel;
    /** Bit 1: carousel facts, bit 2: the new weather fact. */
    public final int mFactCardFlags;
    public final boolean mShowFunkyWeather;

    public FactConfiguration() {
        mShowFacts = false;
        mShowWizardIcons = false;
        mShowTranslations = false;
        mStocksDetailLevel = 0;
        mFactCardFlags = 0;
        mShowFunkyWeather = false;
    }

    /** Facts shown or not, the rest as by default. */
    public FactConfiguration(boolean showFacts) {
        mShowFacts = showFacts;
        mShowWizardIcons = false;
        mShowTranslations = false;
        mStocksDetailLevel = 0;
        mFactCardFlags = 0;
        mShowFunkyWeather = false;
    }

    public FactConfiguration(Parcel parcel) {
        mShowFacts = parcel.readByte() != 0;
        mShowWizardIcons = parcel.readByte() != 0;
        mShowTranslations = parcel.readByte() != 0;
        mStocksDetailLevel = parcel.readInt();
        mFactCardFlags = parcel.readInt();
        mShowFunkyWeather = parcel.readByte() != 0;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        parcel.writeByte((byte) (mShowFacts ? 1 : 0));
        parcel.writeByte((byte) (mShowWizardIcons ? 1 : 0));
        parcel.writeByte((byte) (mShowTranslations ? 1 : 0));
        parcel.writeInt(mStocksDetailLevel);
        parcel.writeInt(mFactCardFlags);
        parcel.writeByte((byte) (mShowFunkyWeather ? 1 : 0));
    }
}
