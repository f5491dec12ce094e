package H0

import android.view.View
import android.view.contentcapture.ContentCaptureSession
import androidx.annotation.RequiresApi
import androidx.compose.ui.platform.coreshims.ContentCaptureSessionCompat
import androidx.compose.ui.platform.coreshims.ViewCompatShims

/*
 * The compose UI library's content-capture shims (androidx.compose.ui.platform.coreshims) under the
 * shrunk names that ActionLambda calls them by when it gets a view's content-capture session.
 */

/** API 30: marks the view important for content capture. */
object d_2 {
    @JvmStatic
    fun a(view: View) = ViewCompatShims.setImportantForContentCapture(view, ViewCompatShims.IMPORTANT_FOR_CONTENT_CAPTURE_YES)
}

/** API 29: the view's content-capture session, or null. */
object c_2 {
    @JvmStatic
    @RequiresApi(29)
    fun a(view: View): ContentCaptureSession? = view.contentCaptureSession
}

/** Wraps a platform session for the view. */
@RequiresApi(29)
fun a_2(session: ContentCaptureSession, view: View): ContentCaptureSessionCompat =
    ContentCaptureSessionCompat.toContentCaptureSessionCompat(session, view)
