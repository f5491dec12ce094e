/*
 * Hosts ten EditorPanelButtons inflated from a layout and wires them as a group. Buttons 3, 4, 6
 * and 7 get the long-press effect. setUpClickListeners gives every button an action on the same
 * EditorPanelSource, and distributeState gives every button the same feedback provider. Until
 * these two are called, the buttons' action and feedbackListener stay null, so a press only
 * redraws the button. applyTheme stores the config and picks a transparent or a panel-coloured
 * background based on the provider. destroy tears down every button and drops the stored config.
 */
package ru.yandex.androidkeyboard.editorpandel.view


import ru.yandex.androidkeyboard.R
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import app.function.Callback
import graphics.ColorUtils
import editor.panel.EditorPanelSource
import editorpanel.actions.EditorPanelCommand
import editorpanel.actions.EditorPanelSelectAction
import app.keyboard2.InputConnectionProvider
import app.lifecycle.Destroyable2
import app.keyboard.compose.DefaultProvider
import app.ui4.ThemeConfig
import app.di3.ActionCallback
import ru.yandex.mt.views.ViewUtils

class EditorPanelView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
  ) : LinearLayout(context, attrs, defStyle), ActionCallback, Destroyable2 {

  /**
   * Its invoke result is cast to Boolean in applyTheme, so a provider that returns anything else
   * makes that cast throw.
   */
  var isShowingServicesPanelProvider: Callback
  val actionButton1: EditorPanelButton
  val actionButton2: EditorPanelButton
  val actionButton3: EditorPanelButton
  val actionButton4: EditorPanelButton
  @JvmField
  val actionButton5: EditorPanelButton
  val actionButton6: EditorPanelButton
  val actionButton7: EditorPanelButton
  val actionButton8: EditorPanelButton
  val actionButton9: EditorPanelButton
  @JvmField
  val actionButton10: EditorPanelButton
  @JvmField
  var state: ThemeConfig? = null

  init {
    isShowingServicesPanelProvider =
        DefaultProvider(
          2
        )
    LayoutInflater.from(context)
        .inflate(R.layout.layout_editor_panel, this, true)

    actionButton1 = requireViewById(R.id.editor_panel_action_item_1)
    actionButton2 = requireViewById(R.id.editor_panel_action_item_2)
    actionButton3 = requireViewById(R.id.editor_panel_action_item_3)
    actionButton4 = requireViewById(R.id.editor_panel_action_item_4)
    actionButton5 = requireViewById(R.id.editor_panel_action_item_5)
    actionButton6 = requireViewById(R.id.editor_panel_action_item_6)
    actionButton7 = requireViewById(R.id.editor_panel_action_item_7)
    actionButton8 = requireViewById(R.id.editor_panel_action_item_8)
    actionButton9 = requireViewById(R.id.editor_panel_action_item_9)
    actionButton10 = requireViewById(R.id.editor_panel_action_item_10)

    // Only these four buttons schedule a long press and show the growing circle; the rest react to
    // taps only.
    with(actionButton3) {
      couldBeLongClicked = true
    }

    with(actionButton7) {
      couldBeLongClicked = true
    }

    with(actionButton4) {
      couldBeLongClicked = true
    }

    with(actionButton6) {
      couldBeLongClicked = true
    }

    // Shows every button at creation; clearButtons hides the same ten.
    updateButtons()
  }

  override fun isActive() = true

  override fun setTheme(state: ThemeConfig) {}

  fun clearButtons() {
    ViewUtils.hide(actionButton1)
    ViewUtils.hide(actionButton2)
    ViewUtils.hide(actionButton3)
    ViewUtils.hide(actionButton4)
    ViewUtils.hide(actionButton5)
    ViewUtils.hide(actionButton6)
    ViewUtils.hide(actionButton7)
    ViewUtils.hide(actionButton8)
    ViewUtils.hide(actionButton9)
    ViewUtils.hide(actionButton10)
  }

  override fun destroy() {
    actionButton1.destroy()
    actionButton2.destroy()
    actionButton3.destroy()
    actionButton4.destroy()
    actionButton5.destroy()
    actionButton6.destroy()
    actionButton7.destroy()
    actionButton8.destroy()
    actionButton9.destroy()
    actionButton10.destroy()
    // Clearing the stored config after destroy keeps the panel from holding on to it.
    state = null
  }

  override fun applyTheme(config: ThemeConfig) {
    state = config
    if (isShowingServicesPanelProvider.invoke() as Boolean) {
      // A colour of 0 is fully transparent, so the background behind the panel shows through while
      // the provider reports true.
      run { setBackgroundColor(0) }
    } else {
      val color = ColorUtils.toArgb(config.elevations.panelBackground)
      run { setBackgroundColor(color) }
    }
  }

  fun distributeState(inputConnectionProvider: InputConnectionProvider) {
    actionButton1.feedbackListener = inputConnectionProvider
    actionButton2.feedbackListener = inputConnectionProvider
    actionButton3.feedbackListener = inputConnectionProvider
    actionButton4.feedbackListener = inputConnectionProvider
    actionButton5.feedbackListener = inputConnectionProvider
    actionButton6.feedbackListener = inputConnectionProvider
    actionButton7.feedbackListener = inputConnectionProvider
    actionButton8.feedbackListener = inputConnectionProvider
    actionButton9.feedbackListener = inputConnectionProvider
    actionButton10.feedbackListener = inputConnectionProvider
  }

  fun setUpClickListeners(
      actionsHandler: EditorPanelSource
      ) {
    // The command numbers do not follow button order: buttons 1 to 10 map to 1, select 0, 2, 3,
    // select 1, 4, 5, 6, 7, 0. Moving buttons in the layout therefore needs matching changes here.
    actionButton1.action = EditorPanelCommand(
        actionsHandler, 1
    )
    // The two selection actions also receive the panel itself, unlike the plain commands.
    actionButton2.action = EditorPanelSelectAction(actionsHandler, this, 0)
    actionButton3.action = EditorPanelCommand(
        actionsHandler, 2
    )
    actionButton4.action = EditorPanelCommand(
        actionsHandler, 3
    )
    actionButton5.action = EditorPanelSelectAction(actionsHandler, this, 1)
    actionButton6.action = EditorPanelCommand(
        actionsHandler, 4
    )
    actionButton7.action = EditorPanelCommand(
        actionsHandler, 5
    )
    actionButton8.action = EditorPanelCommand(
        actionsHandler, 6
    )
    actionButton9.action = EditorPanelCommand(
        actionsHandler, 7
    )
    actionButton10.action = EditorPanelCommand(
        actionsHandler, 0
    )
  }

  fun updateButtons() {
    ViewUtils.show(actionButton1)
    ViewUtils.show(actionButton2)
    ViewUtils.show(actionButton3)
    ViewUtils.show(actionButton4)
    ViewUtils.show(actionButton5)
    ViewUtils.show(actionButton6)
    ViewUtils.show(actionButton7)
    ViewUtils.show(actionButton8)
    ViewUtils.show(actionButton9)
    ViewUtils.show(actionButton10)
  }

  companion object {
    /** The panel's initial state; DefaultProvider reads it. */
    const val DEFAULT_STATE = 0
  }
}
