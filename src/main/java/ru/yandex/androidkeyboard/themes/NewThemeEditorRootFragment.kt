/*
 * Hosts the theme editor's Compose screen and wires five fragment-scoped view models together.
 * Four of them come from one shared factory, and the editor view model is built from those four,
 * so they share state for as long as the fragment lives. Once the view exists, collectors tied to
 * the view lifecycle copy the theme, translate visibility, wallpaper and emoji flags between the
 * models. A lifecycle observer also switches the editor's edit-mode visibility on resume and
 * pause.
 */
package ru.yandex.androidkeyboard.themes

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewmodel.initializer
import arguments.ThemeEditorArguments
import editor.ThemeEditorViewModel
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import languages.LanguageViewModel
import themepreview.ThemeViewModel
import translation.TranslateViewModel

/**
 * This fragment is used to show Jetpack Compose content.
 */
class NewThemeEditorRootFragment : Fragment() {
    /**
     * The delegate is lazy, so this factory runs on first access and resolves the four models
     * below at that moment. Their initializers call requireContext, so the first read must come
     * after the fragment is attached.
     */
    val editorViewModel by viewModels<ThemeEditorViewModel> {
        androidx.lifecycle.viewmodel.viewModelFactory {
            initializer {
                ThemeEditorViewModel(
                    themeViewModel,
                    translateViewModel,
                    languageViewModel,
                    settingsViewModel,
                )
            }
        }
    }

    /**
     * One factory serves all four models because each initializer is matched by the requested
     * class. A new model therefore needs both an initializer here and its own delegate below.
     */
    private val viewModelFactory = androidx.lifecycle.viewmodel.viewModelFactory {
        initializer { ThemeViewModel(requireContext()) }
        initializer { TranslateViewModel() }
        initializer { LanguageViewModel(requireContext()) }
        initializer { ThemeSettingsViewModel(requireContext()) }
    }

    private val themeViewModel by viewModels<ThemeViewModel> { viewModelFactory }
    private val translateViewModel by viewModels<TranslateViewModel> { viewModelFactory }
    private val languageViewModel by viewModels<LanguageViewModel> { viewModelFactory }
    val settingsViewModel by viewModels<ThemeSettingsViewModel> { viewModelFactory }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // requireArguments throws if the fragment was created without an arguments bundle, so
        // callers must always supply one.
        ThemeEditorArguments.fromBundle(requireArguments())
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        return ComposeView(requireContext()).apply {
            setContent {
                // The composables get lambdas rather than the models themselves, so each model is
                // read only when the content asks for it.
                ThemeEditorContent(
                    editorViewModelLambda = { editorViewModel },
                    themeViewModelLambda = { themeViewModel },
                    translateViewModelLambda = { translateViewModel },
                    languageViewModelLambda = { languageViewModel },
                    settingsViewModelLambda = { settingsViewModel },
                )
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val lifecycle = viewLifecycleOwner.lifecycle
        val lifecycleScope = viewLifecycleOwner.lifecycleScope

        lifecycle.addObserver(NotifyEditModeViewVisibleLifecycleObserver())

        // Each collector runs on the view lifecycle scope, so it is cancelled when the view is
        // destroyed. Through flowWithLifecycle it also pauses below STARTED and restarts when the
        // view is started again.
        themeViewModel.theme.flowWithLifecycle(lifecycle)
            .onEach { editorViewModel.onThemeUpdated(it) }
            .launchIn(lifecycleScope)

        translateViewModel.translateVisible.flowWithLifecycle(lifecycle)
            .onEach { editorViewModel.textViewModel.setTranslateVisible(it) }
            .launchIn(lifecycleScope)

        editorViewModel.wallpaper.flowWithLifecycle(lifecycle)
            .onEach { themeViewModel.applyWallpaper(it) }
            .launchIn(lifecycleScope)

        // These two collectors keep emojiHidden and isEmojiEnabled as inverses. Hidden true is
        // written as enabled false, and that value comes back as hidden true, so both sides settle
        // on agreeing values.
        editorViewModel.emojiHidden.flowWithLifecycle(lifecycle)
            .onEach { settingsViewModel.setEmojiEnabled(!it) }
            .launchIn(lifecycleScope)

        settingsViewModel.isEmojiEnabled
            .flowWithLifecycle(lifecycle)
            .onEach { editorViewModel.setEmojiHidden(!it) }
            .launchIn(lifecycleScope)
    }

    /**
     * The edit-mode view counts as visible only between onResume and onPause of the view
     * lifecycle.
     */
    inner class NotifyEditModeViewVisibleLifecycleObserver : DefaultLifecycleObserver {
        override fun onResume(owner: LifecycleOwner) {
            editorViewModel.editModeViewVisible.value = true
        }

        override fun onPause(owner: LifecycleOwner) {
            editorViewModel.editModeViewVisible.value = false
        }
    }
}
