package com.android.inputmethod.latin.spellcheck
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.compose.runtime.currentComposer
import app.spellcheck.ui.SpellCheckerSettingsContent

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.viewmodel.CreationExtras

import app.spellcheck.SpellCheckerViewModel
import app.spellcheck.ui.ViewModelAccessor

/**
 * The spell checker's settings screen (xml/spell_checker names it for the system's spell checker
 * settings). Its view model holds the use-contacts setting that YkAndroidSpellCheckerService reads;
 * app/spellcheck/ui/SpellCheckerSettingsContent draws it.
 */
class SpellCheckerSettingsActivity : ComponentActivity() {

    @JvmField
    @Suppress("UNCHECKED_CAST")
    val viewModel = ViewModelLazy(
        SpellCheckerViewModel::class,
        ViewModelAccessor(this, 1) as () -> ViewModelStore,
        ViewModelAccessor(this, 0) as () -> ViewModelProvider.Factory,
        ViewModelAccessor(this, 2) as () -> CreationExtras
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            SpellCheckerSettingsContent(this, 1).invoke(currentComposer, 0)
        }
    }
}
