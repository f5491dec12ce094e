package com.yandex.passport.internal.properties

import android.os.Parcel
import android.os.Parcelable
import com.yandex.passport.internal.entities.AnyParcelableCreator as ParcelableCreator

/**
 * How the web account-manager page is opened: whether the returned intent and the success
 * result each start a new task, whether opening the browser is skipped, the two credential
 * prompts, and the page url. Parcel order is the constructor order (ParcelableCreator case 25).
 */
data class WebAmProperties(
    val createTaskInReturnIntent: Boolean,
    val createTaskInOnSuccess: Boolean,
    val omitOpenBrowser: Boolean,
    val firstCredentialsPrompt: Boolean,
    val url: String?,
    val secondCredentialsPrompt: Boolean,
) : Parcelable {

    /** The page url under the name the web-properties conversion reads. */
    val pageUrl: String? get() = url

    /** Whether the web page may hand back to the native screens (toCommonWebProperties' first flag): the first page flag. */
    val isNativeBackEnabled: Boolean get() = firstCredentialsPrompt

    /** Whether the web page offers a retry after a failed load (toCommonWebProperties' second flag): the second page flag. */
    val isRetryEnabled: Boolean get() = secondCredentialsPrompt

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(if (createTaskInReturnIntent) 1 else 0)
        dest.writeInt(if (createTaskInOnSuccess) 1 else 0)
        dest.writeInt(if (omitOpenBrowser) 1 else 0)
        dest.writeInt(if (firstCredentialsPrompt) 1 else 0)
        dest.writeString(url)
        dest.writeInt(if (secondCredentialsPrompt) 1 else 0)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<WebAmProperties> = ParcelableCreator(25) as Parcelable.Creator<WebAmProperties>
    }
}
