package actionmode

import android.content.Context
import androidx.appcompat.view.SupportActionModeWrapper

/** A support action mode shown as a framework one; [mode] is the wrapped support mode. */
class ModeWrapper(context: Context, @JvmField val mode: ModeHandle) : SupportActionModeWrapper(context, mode)
