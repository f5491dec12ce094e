package app.keyboard.compose

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.input.TextFieldValue
import app.ui.swipe.PageState

// The names ElementConfig reads the swipe typing practice page's state by (app.ui.swipe.PageState's
// members under the page's own words) and the text field value's annotated text.

/** The practice phrases. */
internal val PageState.phrases: List<String> get() = items

/** The index of the phrase being typed. */
internal val PageState.phraseIndex: Int get() = index

/** The words of the phrase being typed. */
internal val PageState.words: List<String> get() = parts

/** The phrase being typed, as shown. */
internal val PageState.phrase: String get() = text

/** What the practice field holds now. */
internal val PageState.textValue: TextFieldValue get() = range

/** The index of the word to swipe next. */
internal val PageState.wordIndex: Int get() = offset

/** How many words were swiped so far. */
internal val PageState.swipedWords: Int get() = length

/** A text field value's text with its styles. */
internal val TextFieldValue.annotatedText: AnnotatedString get() = annotatedString

/** The string annotations with the tag over [start, end) (AnnotatedString.getStringAnnotations). */
internal fun AnnotatedString.annotationsAt(tag: String, start: Int, end: Int): List<AnnotatedString.Range<String>> =
    getStringAnnotations(tag, start, end)

/** Whether the request's body is sent as JSON (the image generation request sets it). */
internal var app.di.HttpClientRequest.jsonContent: Boolean
    get() = isJson
    set(value) {
        isJson = value
    }
