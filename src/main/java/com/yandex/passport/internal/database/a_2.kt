package com.yandex.passport.internal.database

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

/**
 * Settings composables of the shrunk class a_2, called under this name from Java (compiled form:
 * composer and changed flags last). Only the members the callers in the build reach are here.
 */
open class a_2 {
    companion object {
        /** A required value is missing (the settings screen's auto-login without an account filter): throws with [message]. */
        @JvmStatic
        fun b0(message: String): Nothing = throw IllegalStateException(message)

        /**
         * The badge screen's bottom action (compiled form, composer last): a full-width filled button in
         * the given container and content colors (a Color or packed in a long) whose text is the string
         * [textRes]; a click calls [onClick].
         */
        @JvmStatic
        @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
        fun G(modifier: Modifier?, onClick: Any?, containerColor: Any?, contentColor: Any?, textRes: Int,
              composer: androidx.compose.runtime.Composer, changed: Int) {
            app.compose.composed(composer) {
                androidx.compose.material3.Button(
                    onClick = { (onClick as () -> Any?).invoke() },
                    modifier = (modifier ?: Modifier).fillMaxWidth(),
                    colors = androidx.compose.material3.ButtonDefaults.buttonColors(
                        containerColor = color(containerColor), contentColor = color(contentColor)),
                ) {
                    Text(stringResource(textRes))
                }
            }
        }

        /** A color given as a Compose Color or packed in a long. */
        private fun color(value: Any?): androidx.compose.ui.graphics.Color =
            value as? androidx.compose.ui.graphics.Color ?: androidx.compose.ui.graphics.Color((value as Long).toULong())

        /**
         * A settings row whose value is typed in: the title and, below it, the subtitle (the
         * current value when there is none). A click opens a dialog with a text field (hint as
         * its label); OK hands the text to [onValueChange] read as the current value's type
         * (Int, Long, Float, Double or text); text that does not read as that type changes nothing.
         */
        @JvmStatic
        @Composable
        fun H(title: String, subtitle: String?, hint: String?, value: Any?, onValueChange: ((Any?) -> Any?)?, modifier: Modifier?) {
            var editing by remember { mutableStateOf(false) }
            Column((modifier ?: Modifier).fillMaxWidth().clickable { editing = true }.padding(horizontal = 16.dp, vertical = 12.dp)) {
                Text(title, style = MaterialTheme.typography.bodyLarge)
                Text(subtitle ?: value?.toString().orEmpty(), style = MaterialTheme.typography.bodyMedium)
            }
            if (editing) {
                var text by remember { mutableStateOf(value?.toString().orEmpty()) }
                AlertDialog(
                    onDismissRequest = { editing = false },
                    confirmButton = {
                        TextButton(onClick = {
                            val typed: Any? = when (value) {
                                is Int -> text.trim().toIntOrNull()
                                is Long -> text.trim().toLongOrNull()
                                is Float -> text.trim().toFloatOrNull()
                                is Double -> text.trim().toDoubleOrNull()
                                else -> text
                            }
                            if (typed != null) {
                                onValueChange?.invoke(typed)
                            }
                            editing = false
                        }) { Text(stringResource(android.R.string.ok)) }
                    },
                    dismissButton = { TextButton(onClick = { editing = false }) { Text(stringResource(android.R.string.cancel)) } },
                    title = { Text(title) },
                    text = { TextField(value = text, onValueChange = { text = it }, singleLine = true, label = hint?.let { { Text(it) } }) },
                )
            }
        }

        /**
         * The lottie item's animation source from its params: the inline JSON under "lottie_json",
         * else the address under "lottie_url"; null when it has neither.
         */
        @JvmStatic
        fun M(params: org.json.JSONObject): app.lottie.source.LottieSource? {
            val json = params.optJSONObject("lottie_json")
            if (json != null) return app.lottie.source.EmbeddedSource(json)
            val url = N(params) ?: return null
            return app.lottie.source.ExternalSource(url)
        }

        /** The lottie item's animation address ("lottie_url"), or null. */
        @JvmStatic
        fun N(params: org.json.JSONObject): String? = if (params.has("lottie_url")) params.optString("lottie_url") else null
    }
}
