package editor

import androidx.activity.result.ActivityResultLauncher

/**
 * The screen that hosts the theme editor: it opens the image picker through the editor's launcher
 * (its contract, androidx.fragment.app.M_2 kind 12, takes the MIME type to pick; null: any image).
 */
fun interface EditorHost {
    fun pickImage(launcher: ActivityResultLauncher<*>)
}
