/*
 * Hosts the theme editor as a single Compose screen and connects the editor's view models to each
 * other and to navigation. onCreate takes every dependency from the hosting activity and registers
 * a back-press callback. onViewCreated then links the view-model flows for the life of the view.
 * Requests to open the color picker or a background image push entries onto the stack kept by
 * ScreenStackViewModel, and each new current screen goes to ThemeEditorScreenStateHandler. Back
 * presses pop that stack until one entry is left, then pop the activity's fragment back stack.
 */
package ru.yandex.androidkeyboard.theme_editor

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import background.BackgroundImageViewModel
import colorpicker.ColorPickerViewModel
import design.EditorTheme
import editor.EditorViewModel
import files.FileResolver
import images.ImageLoader
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import storage.ThemeStorage
import themeeditor.BackgroundImageUriState
import themeeditor.ColorPickerScreenState
import themeeditor.ThemeEditorViewModel
import themes.PreferencesStore
import themes.ResourceProvider
import themes.ThemeRepository
import themes.ThemesProvider

class NewThemeEditorRootFragment : Fragment() {

    /**
     * Every lateinit field below is assigned in onCreate, so reading one earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var navigator: ThemeEditorNavigator

    lateinit var screenStateHandler: ThemeEditorScreenStateHandler

    lateinit var initialScreenProvider: InitialScreenProvider

    lateinit var imageLoader: ImageLoader

    lateinit var themesProvider: ThemesProvider

    lateinit var themeRepository: ThemeRepository

    lateinit var resourceProvider: ResourceProvider

    lateinit var preferencesStore: PreferencesStore

    lateinit var themeStorage: ThemeStorage

    lateinit var fileResolver: FileResolver

    /**
     * Built lazily on first access by its own factory, which is handed this fragment.
     */
    private val themeEditorViewModel by viewModels<ThemeEditorViewModel> {
        viewModelFactory {
            initializer(ThemeEditorViewModelInitializer(this@NewThemeEditorRootFragment))
        }
    }

    // Shared factory for the editor's child view models
    private val viewModelsFactory = viewModelFactory {
        // The initializer lambdas read lateinit fields only when a view model is first created, so
        // the delegated view models below must not be touched before onCreate has filled those
        // fields.
        initializer {
            EditorViewModel(
                themesProvider,
                resourceProvider,
                themeStorage,
                fileResolver,
                EditorViewModelCallback(this@NewThemeEditorRootFragment)
            )
        }
        initializer { ColorPickerViewModel(0) }
        initializer { BackgroundImageViewModel(imageLoader) }
        initializer { ScreenStackViewModel(initialScreenProvider) }
    }

    private val editorViewModel by viewModels<EditorViewModel> { viewModelsFactory }

    private val colorPickerViewModel by viewModels<ColorPickerViewModel> { viewModelsFactory }

    private val backgroundImageViewModel by viewModels<BackgroundImageViewModel> { viewModelsFactory }

    private val screenStackViewModel by viewModels<ScreenStackViewModel> { viewModelsFactory }

    private fun handleBackPress() {
        // With the stack [main, ColorPicker], the size is 2, so ColorPicker is removed and main
        // becomes current. A second back press sees size 1 and leaves the fragment.
        if (screenStackViewModel.screens.size > 1) {
            val screenStack = screenStackViewModel
            check(screenStack.screens.size > 1) { "Screens stack is empty" }
            screenStack.screens.removeLast()
            // Each change to screens in this class is followed by updateCurrentScreen.
            screenStack.updateCurrentScreen()
        } else {
            requireActivity().supportFragmentManager.popBackStack()
        }
    }

    /**
     * Only Opened acts. Resetting the state to Idle afterwards keeps a later collection of the
     * same value from pushing the picker a second time.
     */
    private fun handleColorPickerScreenState(state: ColorPickerScreenState) {
        if (state is ColorPickerScreenState.Opened) {
            val screenStack = screenStackViewModel
            screenStack.screens.addLast(ThemeEditorScreenType.ColorPicker(state.colorType, state.color))
            screenStack.updateCurrentScreen()
            // Seeds the picker with the color from the request, so the picker starts from the
            // color that was being edited.
            colorPickerViewModel.setColor(state.color)
            themeEditorViewModel.mutableColorPickerScreenState.value = ColorPickerScreenState.Idle
        }
    }

    private fun handleBackgroundImageUriState(state: BackgroundImageUriState) {
        if (state is BackgroundImageUriState.Selected) {
            // The uri is stored before the screen is pushed, so the BackgroundImage screen already
            // has it when it becomes current.
            backgroundImageViewModel.imageUri.value = state.uri
            val screenStack = screenStackViewModel
            screenStack.screens.addLast(ThemeEditorScreenType.BackgroundImage)
            screenStack.updateCurrentScreen()
            themeEditorViewModel.mutableBackgroundImageUriState.value = BackgroundImageUriState.Idle
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val viewLifecycle = viewLifecycleOwner.lifecycle
        val scope = viewLifecycleOwner.lifecycleScope
        // The navigator is attached for each created view and cleared when the view is destroyed,
        // so the view model never keeps a navigator from a destroyed view.
        editorViewModel.navigator = navigator
        viewLifecycle.addObserver(object : DefaultLifecycleObserver {
            // Release the navigator together with the view
            override fun onDestroy(owner: LifecycleOwner) {
                editorViewModel.navigator = null
            }
        })
        // The edit-mode flag is true only between onResume and onPause of the view lifecycle.
        viewLifecycle.addObserver(NotifyEditModeViewVisibleLifecycleObserver())

        // Each collection runs in the view's lifecycle scope and only while that lifecycle is at
        // least STARTED; colors chosen in the picker are passed back to ThemeEditorViewModel.
        colorPickerViewModel.selectedColor
            .flowWithLifecycle(viewLifecycle)
            .onEach(themeEditorViewModel::handleColorPickerColor)
            .launchIn(scope)
        themeEditorViewModel.colorPickerScreenState
            .flowWithLifecycle(viewLifecycle)
            .onEach(::handleColorPickerScreenState)
            .launchIn(scope)
        themeEditorViewModel.backgroundImageUriState
            .flowWithLifecycle(viewLifecycle)
            .onEach(::handleBackgroundImageUriState)
            .launchIn(scope)
        // Every change of the top screen is handed to the handler, which was built with the
        // navigator.
        screenStackViewModel.currentScreen
            .flowWithLifecycle(viewLifecycle)
            .onEach(screenStateHandler::handleCurrentScreenState)
            .launchIn(scope)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Throws ClassCastException if the hosting activity does not implement
        // ThemeEditorDependencies.
        val dependencies = requireActivity() as ThemeEditorDependencies
        themeRepository = dependencies.provideThemeRepository()
        imageLoader = dependencies.provideImageLoader()
        themesProvider = dependencies.provideThemesProvider()
        resourceProvider = dependencies.provideResourceProvider()
        themeStorage = dependencies.provideThemeStorage()
        preferencesStore = dependencies.providePreferencesStore()
        fileResolver = dependencies.provideFileResolver()
        navigator = dependencies.provideNavigator()
        // Must come after navigator is assigned, since the handler is built from it.
        screenStateHandler = ThemeEditorScreenStateHandler(navigator)
        initialScreenProvider = dependencies.provideInitialScreenProvider()

        val onBackPressedDispatcher = requireActivity().onBackPressedDispatcher
        // The callback is tied to this fragment's lifecycle and is created enabled, so back
        // presses reach handleBackPress while the fragment is started. The system default does not
        // run.
        onBackPressedDispatcher.addCallback(
            this,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    handleBackPress()
                }
            }
        )
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The whole UI is Compose. ThemeEditorScreen gets this fragment, wrapped in EditorTheme.
        return ComposeView(requireContext()).apply {
            setContent {
                EditorTheme { ThemeEditorScreen(this@NewThemeEditorRootFragment) }
            }
        }
    }

    /**
     * An inner class, so it can reach the fragment's themeEditorViewModel.
     */
    private inner class NotifyEditModeViewVisibleLifecycleObserver : DefaultLifecycleObserver {
        override fun onResume(owner: LifecycleOwner) {
            themeEditorViewModel.isEditModeViewVisible.value = true
        }

        override fun onPause(owner: LifecycleOwner) {
            themeEditorViewModel.isEditModeViewVisible.value = false
        }
    }
}
