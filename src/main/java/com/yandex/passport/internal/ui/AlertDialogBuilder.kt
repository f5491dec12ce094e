package com.yandex.passport.internal.ui

import android.content.Context
import android.content.DialogInterface
import androidx.appcompat.app.AlertDialog

/**
 * The sign-in screens' alert dialogs: title, message, whether back or an outside tap cancels it,
 * and a positive and a negative button (text and listener). build (or create) makes the dialog;
 * show makes and shows it. The sign-in screens' design mode (the second constructor's argument) is
 * taken but does not change the dialog here.
 */
class AlertDialogBuilder(private val context: Context) {
    @JvmField var title: CharSequence? = null
    @JvmField var message: CharSequence? = null
    @JvmField var cancelable: Boolean = true
    @JvmField var canceledOnTouchOutside: Boolean = true
    @JvmField var positiveButtonText: CharSequence? = null
    @JvmField var positiveButtonListener: DialogInterface.OnClickListener? = null
    @JvmField var negativeButtonText: CharSequence? = null
    @JvmField var negativeButtonListener: DialogInterface.OnClickListener? = null

    constructor(context: Context, designMode: Any?) : this(context)

    fun setTitle(textRes: Int): AlertDialogBuilder {
        title = context.getText(textRes)
        return this
    }

    fun setMessage(text: CharSequence?): AlertDialogBuilder {
        message = text
        return this
    }

    fun setPositiveButton(textRes: Int, listener: DialogInterface.OnClickListener?): AlertDialogBuilder {
        positiveButtonText = context.getText(textRes)
        positiveButtonListener = listener
        return this
    }

    fun build(): AlertDialog {
        val builder = AlertDialog.Builder(context)
            .setTitle(title)
            .setMessage(message)
            .setCancelable(cancelable)
        positiveButtonText?.let { builder.setPositiveButton(it, positiveButtonListener) }
        negativeButtonText?.let { builder.setNegativeButton(it, negativeButtonListener) }
        val dialog = builder.create()
        dialog.setCanceledOnTouchOutside(canceledOnTouchOutside)
        return dialog
    }

    fun create(): AlertDialog = build()

    fun show(): AlertDialog {
        val dialog = build()
        dialog.show()
        return dialog
    }
}
