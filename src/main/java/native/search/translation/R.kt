package native.search.translation

import ru.yandex.androidkeyboard.R as AppR

/**
 * The AI assistant's texts tab reads its start texts and colours from the search-model module's R;
 * here they are the app's own resources (ai_strings.xml, ai_colors.xml, ai_dimens.xml).
 */
object R {
    object string {
        @JvmField val ai_tools_native_search_model_texts_initial_write_fact_title = AppR.string.ai_tools_native_search_model_texts_initial_write_fact_title
        @JvmField val ai_tools_native_search_model_texts_initial_write_fact_irritant = AppR.string.ai_tools_native_search_model_texts_initial_write_fact_irritant
        @JvmField val ai_tools_native_search_model_texts_initial_write_fact_solution = AppR.string.ai_tools_native_search_model_texts_initial_write_fact_solution
        @JvmField val ai_tools_native_search_model_texts_initial_rewrite_fact_title = AppR.string.ai_tools_native_search_model_texts_initial_rewrite_fact_title
        @JvmField val ai_tools_native_search_model_texts_initial_rewrite_fact_irritant = AppR.string.ai_tools_native_search_model_texts_initial_rewrite_fact_irritant
        @JvmField val ai_tools_native_search_model_texts_initial_rewrite_fact_solution = AppR.string.ai_tools_native_search_model_texts_initial_rewrite_fact_solution
        @JvmField val ai_tools_native_search_model_texts_initial_emoji_fact_title = AppR.string.ai_tools_native_search_model_texts_initial_emoji_fact_title
        @JvmField val ai_tools_native_search_model_texts_initial_emoji_fact_irritant = AppR.string.ai_tools_native_search_model_texts_initial_emoji_fact_irritant
        @JvmField val ai_tools_native_search_model_texts_initial_emoji_fact_solution = AppR.string.ai_tools_native_search_model_texts_initial_emoji_fact_solution
        @JvmField val ai_tools_native_search_model_texts_initial_suggest_fact_title = AppR.string.ai_tools_native_search_model_texts_initial_suggest_fact_title
        @JvmField val ai_tools_native_search_model_texts_initial_suggest_fact_irritant = AppR.string.ai_tools_native_search_model_texts_initial_suggest_fact_irritant
        @JvmField val ai_tools_native_search_model_texts_initial_suggest_fact_solution = AppR.string.ai_tools_native_search_model_texts_initial_suggest_fact_solution
    }

    object color {
        @JvmField val fp_text_error = AppR.color.fp_text_error
        @JvmField val fp_text_error_use_new_colors = AppR.color.fp_text_error_use_new_colors
        @JvmField val fp_text_accent_mint = AppR.color.fp_text_accent_mint
        @JvmField val fp_text_accent_mint_use_new_colors = AppR.color.fp_text_accent_mint_use_new_colors
    }

    object dimen {
        @JvmField val fp_line_height_xsmall = AppR.dimen.fp_line_height_xsmall
    }
}
