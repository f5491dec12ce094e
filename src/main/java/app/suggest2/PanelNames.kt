package app.suggest2

import android.view.View
import ai.tabs.AiAssistantPresenter

/**
 * A click on the suggestion panel (its buttons, suggestions and mode list) closes the AI assistant
 * when it is open, reported as closed from the suggest panel (close initiator 2: "suggest_closed").
 */
fun AiAssistantPresenter.onPanelClicked(@Suppress("UNUSED_PARAMETER") view: View) = close(2)
