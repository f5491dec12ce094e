package model

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource

/** Compose helpers of the sign-in screens (the photo picker and document scanner screens use them). */
object ComposeExtensions {
    /** The activity [context] belongs to (unwrapping context wrappers); fails when there is none. */
    fun findActivity(context: Context): Activity {
        var current: Context = context
        while (current is ContextWrapper) {
            if (current is Activity) return current
            current = current.baseContext
        }
        throw IllegalStateException("No activity for $context")
    }

    /**
     * The screens' top bar: the back button (described by [actionRes]) calling [onNavigationClick],
     * the title [titleRes] when given, and [actions] at the end; [backgroundColor]/[contentColor]
     * replace the theme's bar colours when specified.
     */
    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    fun PassportToolbar(
        titleRes: Int? = null,
        actionRes: Int,
        backgroundColor: Color = Color.Unspecified,
        contentColor: Color = Color.Unspecified,
        actions: @Composable RowScope.() -> Unit = {},
        onNavigationClick: () -> Unit,
    ) {
        val defaults = TopAppBarDefaults.topAppBarColors()
        TopAppBar(
            title = { if (titleRes != null) Text(stringResource(titleRes)) },
            navigationIcon = {
                IconButton(onClick = onNavigationClick) {
                    @Suppress("DEPRECATION")
                    Icon(Icons.Filled.ArrowBack, contentDescription = stringResource(actionRes))
                }
            },
            actions = actions,
            colors = TopAppBarDefaults.topAppBarColors(
                containerColor = if (backgroundColor != Color.Unspecified) backgroundColor else defaults.containerColor,
                navigationIconContentColor = if (contentColor != Color.Unspecified) contentColor else defaults.navigationIconContentColor,
                titleContentColor = if (contentColor != Color.Unspecified) contentColor else defaults.titleContentColor,
                actionIconContentColor = if (contentColor != Color.Unspecified) contentColor else defaults.actionIconContentColor,
            ),
        )
    }
}
