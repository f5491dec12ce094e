/*
 * Holds the settings and session data that a suggest session runs with: location, language,
 * history switches, feature configurations, previous queries and free-form extras. The no-argument
 * constructor fills every @NonNull field with a default, while the int constructor leaves all
 * fields empty for the parcel reader to fill. writeToParcel and CREATOR.createFromParcel pass the
 * fields in one fixed order, and copy chains the two to produce a detached duplicate. Fields are
 * public and are set directly; only the session id and started flag have setters, which also log.
 */
package com.yandex.suggest.mvp;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import debug.DebugFlags;

import android.os.Parcel;
import android.os.Parcelable;

import com.yandex.suggest.SearchContext;
import com.yandex.suggest.UserIdentity;
import com.yandex.suggest.ads.AdsConfiguration;
import com.yandex.suggest.div.DivConfiguration;
import com.yandex.suggest.enrichmentcontext.EnrichmentContextConfiguration;
import com.yandex.suggest.fact.FactConfiguration;
import com.yandex.suggest.omniurl.OmniUrl;
import com.yandex.suggest.richnav.RichNavsConfiguration;
import com.yandex.suggest.turbo.TurboAppConfiguration;
import com.yandex.suggest.utils.Log;
import com.yandex.suggest.word.WordConfiguration;

import java.util.HashMap;

public class SuggestState implements Parcelable {

    private static final String TAG = "[SSDK:SuggestState]";
    /**
     * Set by setSessionId; it is null until then and travels through parcels as a nullable string.
     */
    public String mSessionId;
    /** The vertical whose config builds the suggests source (null: the default vertical). */
    public String vertical;
    /**
     * Set by setSessionStarted, which logs the new value when debug logging is on.
     */
    public boolean mSessionStarted;
    @NonNull
    public UserIdentity mUserIdentity;

    /**
     * Boxed so that null can stand for an unset value; writeValue records a type tag, so null
     * survives the parcel round trip.
     */
    public Double mLatitude;
    public Double mLongitude;
    public Integer mRegionId;
    public String mLangId;
    public SearchContext mSearchContext;
    /**
     * Primitive, so a state built by either constructor starts at 0 until it is assigned.
     */
    public int mTextSuggestsMaxCount;
    public boolean mWriteSearchHistory;
    public boolean mShowSearchHistory;
    public boolean mUseLocalHistory;
    public String mExperimentString;
    public String mPrevPrefetchQuery;
    public String mPrevUserQuery;
    @NonNull
    public AdsConfiguration mAdsConfiguration;
    @NonNull
    public RichNavsConfiguration mRichNavsConfiguration;
    public FactConfiguration mFactConfiguration;
    @NonNull
    public TurboAppConfiguration mTurboAppConfiguration;
    public DivConfiguration mDivConfiguration;
    @NonNull
    public WordConfiguration mWordConfiguration;
    @NonNull
    public EnrichmentContextConfiguration mEnrichmentContextConfiguration;

    public OmniUrl mOmniUrl;

    /**
     * Written and read as a plain int; it defaults to 0 when never set.
     */
    public int mSuggestFilterMode;

    public String mVertical;

    public boolean mIsWarmUpSession;

    /**
     * Raw map written with writeMap, so every value must be a type that Parcel.writeValue accepts,
     * or writing fails.
     */
    public HashMap extras;

    public SuggestState() {
        mUserIdentity = new UserIdentity.Builder().build();
        mAdsConfiguration = AdsConfiguration.DEFAULT;
        mRichNavsConfiguration = RichNavsConfiguration.DEFAULT;
        mFactConfiguration = FactConfiguration.DEFAULT;
        mTurboAppConfiguration = TurboAppConfiguration.DEFAULT;
        mDivConfiguration = DivConfiguration.DEFAULT;
        mWordConfiguration = WordConfiguration.DEFAULT;
        mEnrichmentContextConfiguration = EnrichmentContextConfiguration.DEFAULT;
        mVertical = "default";
    }

    /**
     * Leaves every field at its Java default; used when all fields are read from a parcel.
     */
    public SuggestState(int marker) {
    }

    /**
     * A copy that later changes of the state do not reach (written to a parcel and read back), or
     * null for null.
     */
    @Nullable
    public static SuggestState copy(@Nullable SuggestState state) {
        if (state == null) {
            return null;
        }
        // Serialising into a pooled Parcel and reading it straight back gives a new object graph,
        // so later changes to the source's fields do not reach the result.
        Parcel parcel = Parcel.obtain();
        try {
            state.writeToParcel(parcel, 0);
            // Reading must start at the first byte written; without the rewind the reader would
            // begin at the end of the data.
            parcel.setDataPosition(0);
            return CREATOR.createFromParcel(parcel);
        } finally {
            // Runs in finally, so the parcel goes back to the pool even when writing or reading
            // throws.
            parcel.recycle();
        }
    }

    public final void setSessionId(@Nullable String sessionId) {
        // The log line is built only when the debug flag is on, so no string concatenation happens
        // otherwise.
        if (DebugFlags.logging.isEnabled()) {
            Log.debug(TAG, "Is started session = " + sessionId);
        }
        this.mSessionId = sessionId;
    }

    public final void setSessionStarted(boolean sessionStarted) {
        if (DebugFlags.logging.isEnabled()) {
            Log.debug(TAG, "Is started session = " + sessionStarted);
        }
        this.mSessionStarted = sessionStarted;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @NonNull
    @Override
    public final String toString() {
        return "SuggestState{" +
                "mSessionId='" + this.mSessionId + '\'' +
                ", mUserIdentity=" + this.mUserIdentity +
                ", mLatitude=" + this.mLatitude +
                ", mLongitude=" + this.mLongitude +
                ", mRegionId=" + this.mRegionId +
                ", mLangId='" + this.mLangId + '\'' +
                ", mSearchContext=" + this.mSearchContext +
                ", mTextSuggestsMaxCount=" + this.mTextSuggestsMaxCount +
                ", mSessionStarted=" + this.mSessionStarted +
                ", mWriteSearchHistory=" + this.mWriteSearchHistory +
                ", mShowSearchHistory=" + this.mShowSearchHistory +
                ", mUseLocalHistory=" + this.mUseLocalHistory +
                ", mExperimentString='" + this.mExperimentString + '\'' +
                ", mPrevPrefetchQuery='" + this.mPrevPrefetchQuery + '\'' +
                ", mPrevUserQuery='" + this.mPrevUserQuery + '\'' +
                ", mAdsConfiguration=" + this.mAdsConfiguration +
                ", mRichNavsConfiguration=" + this.mRichNavsConfiguration +
                ", mFactConfiguration=" + this.mFactConfiguration +
                ", mDivConfiguration=" + this.mDivConfiguration +
                ", mWordConfiguration=" + this.mWordConfiguration +
                ", mEnrichmentContextConfiguration=" + this.mEnrichmentContextConfiguration +
                ", mOmniUrl=" + this.mOmniUrl +
                ", mSuggestFilterMode=" + this.mSuggestFilterMode +
                ", mVertical=" + this.mVertical +
                ", mIsWarmUpSession=" + this.mIsWarmUpSession +
                '}';
    }

    /**
     * The parcel is positional, with no field names: this sequence must match createFromParcel
     * read for read, and a new field has to be added at the same place in both methods. Booleans
     * go out as one byte, for example true becomes 1 and is read back as 1 != 0, so true.
     */
    @Override
    public final void writeToParcel(@NonNull Parcel dest, int flags) {
        dest.writeValue(this.mLatitude);
        dest.writeValue(this.mLongitude);
        dest.writeValue(this.mRegionId);
        dest.writeString(this.mLangId);
        dest.writeParcelable(this.mSearchContext, flags);
        dest.writeByte((byte) (this.mSessionStarted ? 1 : 0));
        dest.writeInt(this.mTextSuggestsMaxCount);
        dest.writeByte((byte) (this.mWriteSearchHistory ? 1 : 0));
        dest.writeByte((byte) (this.mShowSearchHistory ? 1 : 0));
        dest.writeByte((byte) (this.mUseLocalHistory ? 1 : 0));
        dest.writeString(this.mExperimentString);
        dest.writeParcelable(this.mUserIdentity, flags);
        dest.writeString(this.mPrevPrefetchQuery);
        dest.writeString(this.mPrevUserQuery);
        dest.writeString(this.mSessionId);
        // The rich-nav configuration is written before the ads one, unlike the field declaration
        // order; the reader follows this order.
        dest.writeParcelable(this.mRichNavsConfiguration, flags);
        dest.writeParcelable(this.mAdsConfiguration, flags);
        dest.writeParcelable(this.mFactConfiguration, flags);
        dest.writeParcelable(this.mTurboAppConfiguration, flags);
        dest.writeParcelable(this.mOmniUrl, flags);
        dest.writeInt(this.mSuggestFilterMode);
        dest.writeParcelable(this.mDivConfiguration, flags);
        dest.writeParcelable(this.mWordConfiguration, flags);
        dest.writeParcelable(this.mEnrichmentContextConfiguration, flags);
        dest.writeString(this.mVertical);
        dest.writeByte((byte) (this.mIsWarmUpSession ? 1 : 0));
        // The nullable vertical field goes after mIsWarmUpSession and before extras, matching the
        // last reads in createFromParcel.
        dest.writeString(this.vertical);
        dest.writeMap(extras);
    }

    public static final Parcelable.Creator<SuggestState> CREATOR = new Creator<SuggestState>() {
        @NonNull
        @Override
        public SuggestState createFromParcel(@NonNull Parcel source) {
            // The marker constructor avoids building default objects that the reads below would
            // overwrite straight away.
            SuggestState suggestState = new SuggestState(0);
            suggestState.mLatitude = (Double) source.readValue(Double.class.getClassLoader());
            suggestState.mLongitude = (Double) source.readValue(Double.class.getClassLoader());
            suggestState.mRegionId = (Integer) source.readValue(Integer.class.getClassLoader());
            suggestState.mLangId = source.readString();
            suggestState.mSearchContext = (SearchContext) source.readParcelable(SearchContext.class.getClassLoader());
            suggestState.mSessionStarted = source.readByte() != 0;
            suggestState.mTextSuggestsMaxCount = source.readInt();
            suggestState.mWriteSearchHistory = source.readByte() != 0;
            suggestState.mShowSearchHistory = source.readByte() != 0;
            suggestState.mUseLocalHistory = source.readByte() != 0;
            suggestState.mExperimentString = source.readString();
            {
                // A null identity in the parcel is replaced by one from an empty builder, so
                // mUserIdentity keeps its non-null contract; the configuration fields below take
                // whatever the parcel holds.
                UserIdentity userIdentityTmp = source.readParcelable(UserIdentity.class.getClassLoader());
                suggestState.mUserIdentity = (userIdentityTmp != null) ? userIdentityTmp : new UserIdentity.Builder().build();
            }
            suggestState.mPrevPrefetchQuery = source.readString();
            suggestState.mPrevUserQuery = source.readString();
            suggestState.mSessionId = source.readString();
            suggestState.mRichNavsConfiguration = source.readParcelable(RichNavsConfiguration.class.getClassLoader());
            suggestState.mAdsConfiguration = (AdsConfiguration) source.readParcelable(AdsConfiguration.class.getClassLoader());
            suggestState.mFactConfiguration = (FactConfiguration) source.readParcelable(FactConfiguration.class.getClassLoader());
            suggestState.mTurboAppConfiguration = source.readParcelable(TurboAppConfiguration.class.getClassLoader());
            suggestState.mOmniUrl = (OmniUrl) source.readParcelable(OmniUrl.class.getClassLoader());
            suggestState.mSuggestFilterMode = source.readInt();
            suggestState.mDivConfiguration = (DivConfiguration) source.readParcelable(DivConfiguration.class.getClassLoader());
            suggestState.mWordConfiguration = (WordConfiguration) source.readParcelable(WordConfiguration.class.getClassLoader());
            suggestState.mEnrichmentContextConfiguration = (EnrichmentContextConfiguration) source.readParcelable(EnrichmentContextConfiguration.class.getClassLoader());
            suggestState.mVertical = source.readString();
            suggestState.mIsWarmUpSession = source.readByte() != 0;
            suggestState.vertical = source.readString();
            // Values are read with HashMap's class loader, so classes that need an application
            // loader cannot be resolved here.
            suggestState.extras = source.readHashMap(HashMap.class.getClassLoader());
            return suggestState;
        }

        @NonNull
        @Override
        public SuggestState[] newArray(int size) {
            // Returns an empty array of the requested size, as Parcelable.Creator requires.
            return new SuggestState[size];
        }
    };
}
