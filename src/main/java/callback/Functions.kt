package callback

import android.graphics.Bitmap
import com.yandex.passport.internal.account.MasterAccount
import com.yandex.passport.internal.ui.authsdk.AuthSdkDialogFragment
import com.yandex.passport.legacy.lx.ResultCallback

/**
 * The sign-in screens' image-loaded callbacks, by kind: 8 the auth-SDK dialog's avatar (target the
 * dialog, arg the account), shown only if the view still waits for that account's avatar.
 */
class Functions(private val kind: Int, private val target: Any, private val arg: Any?) : ResultCallback<Bitmap> {
    override fun deliver(value: Bitmap) {
        when (kind) {
            8 -> {
                val fragment = target as AuthSdkDialogFragment
                val account = arg as MasterAccount
                if (fragment.avatarImageView.tag == account.getAvatar()) {
                    fragment.avatarImageView.setImageBitmap(value)
                }
            }
            else -> throw IllegalStateException("Unknown image callback kind $kind")
        }
    }
}
