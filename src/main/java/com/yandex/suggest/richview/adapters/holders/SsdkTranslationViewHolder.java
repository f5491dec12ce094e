/*
 * Single-suggest holder for translation suggests. It picks one of two layouts from the suggest
 * type given at construction and finds title, subtitle and description text views. On bind it
 * fills them from the suggest's translation meta: the target language, the source text, and the
 * translated text followed by the source language.
 */
package com.yandex.suggest.richview.adapters.holders;

import app.animation.StringUtils2;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import com.yandex.suggest.adapter.BaseSingleViewHolder;
import com.yandex.suggest.adapter.SuggestViewActionListener;
import com.yandex.suggest.adapter.SuggestsAttrsProvider;
import com.yandex.suggest.model.TranslationSuggest;
import com.yandex.suggest.model.fact.TranslationSuggestMeta;
import com.yandex.suggest.mvp.SuggestPosition;
import com.yandex.suggest.utils.StringUtils;
import com.yandex.suggest.utils.ViewUtils;

public class SsdkTranslationViewHolder extends BaseSingleViewHolder<TranslationSuggest> {
    public TextView descriptionView;
    public TextView subtitleView;
    public TextView titleView;
    /**
     * Fixed for each holder, so a holder keeps the same layout for its whole life.
     */
    public final int suggestType;

    public SsdkTranslationViewHolder(int suggestType) {
        this.suggestType = suggestType;
    }

    @Override
    public final int getLayoutId() {
        // Type 17 selects one layout; every other type selects the other.
        return this.suggestType == 17 ? 2131624300 : 2131624301;
    }

    @Override
    public final void createView(LayoutInflater layoutInflater, SuggestsAttrsProvider suggestsAttrsProvider, ViewGroup viewGroup, SuggestViewActionListener suggestViewActionListener) {
        super.createView(layoutInflater, suggestsAttrsProvider, viewGroup, suggestViewActionListener);
        this.titleView = (TextView) ViewUtils.findView(this.view, 2131428616);
        this.subtitleView = (TextView) ViewUtils.findView(this.view, 2131428634);
        this.descriptionView = (TextView) ViewUtils.findView(this.view, 2131428583);
    }

    @Override
    public final void bind(String str, TranslationSuggest translationSuggest, SuggestPosition suggestPosition) {
        super.bind(str, translationSuggest, suggestPosition);
        TranslationSuggestMeta translationSuggestMeta = translationSuggest.getTranslationMeta();
        this.titleView.setText(translationSuggestMeta.getTargetLang());
        this.subtitleView.setText(translationSuggestMeta.getSourceText());
        // With an empty translated text, the description is just the source language; otherwise it
        // is the translated text, a space, then the source language, so "hola" and "en" give "hola
        // en".
        this.descriptionView.setText(StringUtils.isEmpty(translationSuggestMeta.getTranslatedText()) ? translationSuggestMeta.getSourceLang() : StringUtils2.concat(translationSuggestMeta.getTranslatedText(), " ", translationSuggestMeta.getSourceLang()));
    }
}
