package C1

import android.view.autofill.AutofillId
import android.view.translation.TranslationRequestValue
import android.view.translation.TranslationResponseValue
import android.view.translation.ViewTranslationRequest
import android.view.translation.ViewTranslationResponse

/** The view translation calls (API 31) the tree makes through this shrunk class, under their shrunk names. */
object c_2 {
    /** The text value of a translation response. */
    @JvmStatic
    fun l(response: ViewTranslationResponse): TranslationResponseValue? = response.getValue(ViewTranslationRequest.ID_TEXT)

    /** The API-31 check before a translation request is built: the callers reach it on API 31 and newer only. */
    @JvmStatic
    fun s() {
    }

    /** A request builder for the virtual view [virtualId] of the view with [autofillId]. */
    @JvmStatic
    fun m(autofillId: AutofillId?, virtualId: Int): ViewTranslationRequest.Builder =
        ViewTranslationRequest.Builder(autofillId!!, virtualId.toLong())

    /** Sets the request's text value. */
    @JvmStatic
    fun B(builder: ViewTranslationRequest.Builder, value: TranslationRequestValue): ViewTranslationRequest.Builder =
        builder.setValue(ViewTranslationRequest.ID_TEXT, value)

    /** Drops the view's translation callback (View.clearViewTranslationCallback), as a compose view does when it leaves its window. */
    @JvmStatic
    fun t(view: android.view.View) = view.clearViewTranslationCallback()
}
