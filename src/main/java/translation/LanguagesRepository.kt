package translation

/**
 * Where the translate panel keeps its chosen source and target languages; TranslatePresenter holds
 * one and TranslatorLanguagesRepository is the one the keyboard builds.
 */
interface LanguagesRepository
