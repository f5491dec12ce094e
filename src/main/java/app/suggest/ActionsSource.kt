package app.suggest

/** What the suggestion bar's action slots come from (SuggestItemsProvider.buildActions); nothing calls it through this type. */
interface ActionsSource
