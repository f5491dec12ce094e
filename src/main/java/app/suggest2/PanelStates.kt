package app.suggest2

/**
 * The suggestion panel's states under the names its visibility action uses (app.suggest.PanelVisibilityAction):
 * the default is the suggestion row alone; the pinned one, which the action leaves as it is, is the AI
 * fix suggestion the user opened (it stays until it is applied or closed).
 */
typealias DefaultState = panelui.IdleState
typealias PinnedState = panelui.AiFixState
