/*
 * Holds translation details on top of FactSuggestMeta: the source text, the translated text, both
 * language values and a dictionary flag. The parent receives the text and the image network, and
 * its last two arguments are null. equals requires the exact same runtime class and equal parent
 * state before it compares the five fields declared here. hashCode mixes the same fields in the
 * same order with the usual 31 multiplier, so equal objects hash alike.
 */
package com.yandex.suggest.model.fact

import com.yandex.suggest.image.SuggestImageNetwork

/**
 * Image text and url,
 *
 * Suggest [com.yandex.suggest.model.BaseSuggest.title] is a translation
 * of query to some different language.
 */
class TranslationSuggestMeta(text: String, imageNetwork: SuggestImageNetwork?, sourceText: String,
                             translatedText: String, sourceLang: String, targetLang: String,
                             /**
                              * true for dictionary readings
                              */
                             val isDictionary: Boolean
) : FactSuggestMeta(text, imageNetwork, null, null) {

    val sourceText: String = sourceText
    val translatedText: String = translatedText
    val sourceLang: String = sourceLang
    val targetLang: String = targetLang

    public override fun equals(o: Any?): Boolean {
        if (this === o) return true
        // Because the javaClass values must match, an instance of a subclass never equals an
        // instance of this class.
        if (o == null || javaClass != o.javaClass) return false
        if (!super.equals(o)) return false

        val that = o as TranslationSuggestMeta

        if (sourceText != that.sourceText) return false
        if (translatedText != that.translatedText) return false
        if (sourceLang != that.sourceLang) return false
        if (targetLang != that.targetLang) return false
        return if (isDictionary != that.isDictionary) false else true
    }

    override fun hashCode(): Int {
        var result = super.hashCode()
        result = 31 * result + sourceText.hashCode()
        result = 31 * result + translatedText.hashCode()
        result = 31 * result + sourceLang.hashCode()
        result = 31 * result + targetLang.hashCode()
        result = 31 * result + isDictionary.hashCode()
        return result
    }
}
