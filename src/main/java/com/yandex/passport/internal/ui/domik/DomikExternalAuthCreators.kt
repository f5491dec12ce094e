package com.yandex.passport.internal.ui.domik

import android.os.Parcel
import android.os.Parcelable
import com.yandex.passport.internal.SocialConfiguration

/** Reads back [DomikExternalAuthRequest.Social]: the configuration's own fields, nothing before them. */
class SocialCreator : Parcelable.Creator<DomikExternalAuthRequest.Social> {
    override fun createFromParcel(parcel: Parcel): DomikExternalAuthRequest.Social =
        DomikExternalAuthRequest.Social(SocialConfiguration.CREATOR.createFromParcel(parcel))

    override fun newArray(size: Int): Array<DomikExternalAuthRequest.Social?> = arrayOfNulls(size)
}

/** Reads back [DomikExternalAuthRequest.SamlSso]: the parcel is its one string. */
class SamlSsoCreator : Parcelable.Creator<DomikExternalAuthRequest.SamlSso> {
    override fun createFromParcel(parcel: Parcel): DomikExternalAuthRequest.SamlSso =
        DomikExternalAuthRequest.SamlSso(checkNotNull(parcel.readString()))

    override fun newArray(size: Int): Array<DomikExternalAuthRequest.SamlSso?> = arrayOfNulls(size)
}
