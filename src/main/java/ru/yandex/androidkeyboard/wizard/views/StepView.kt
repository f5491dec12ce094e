/*
 * Inflates the wizard step layout and builds lookup tables from step number to indicator icon and
 * from state code to indicator and text colour resources. Nothing in this class reads the tables;
 * callers read the public @JvmField fields directly.
 */
package ru.yandex.androidkeyboard.wizard.views

import android.content.Context
import android.util.AttributeSet
import android.util.SparseIntArray
import android.view.LayoutInflater
import android.widget.FrameLayout

import androidx.appcompat.widget.AppCompatImageView

import viewutils.ViewUtils

import ru.yandex.androidkeyboard.R

class StepView @JvmOverloads constructor(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs, 0) {
    /**
     * Same drawable as the entry for step 1 in stepIcons.
     */
    @JvmField val defaultStepIcon: Int = R.drawable.kb_wizard_step_1
    @JvmField val stepIcons: SparseIntArray
    @JvmField val stateColors: SparseIntArray
    @JvmField val textColors: SparseIntArray
    @JvmField val stepIndicator: AppCompatImageView
    @JvmField val stepIndicatorBackground: AppCompatImageView

    init {
        LayoutInflater.from(context).inflate(R.layout.kb_wizard_state_layout, this, true)
        // Steps 1 to 3 map to numbered icons and key 4 to the done icon; SparseIntArray.get
        // returns 0 for a missing key such as 5 unless a default is passed.
        stepIcons = SparseIntArray().apply {
            put(1, R.drawable.kb_wizard_step_1)
            put(2, R.drawable.kb_wizard_step_2)
            put(3, R.drawable.kb_wizard_step_3)
            put(4, R.drawable.kb_wizard_step_done)
        }
        // These lookups come after inflate because requireViewById searches this view's inflated
        // children.
        stepIndicator = ViewUtils.requireViewById(this, R.id.step_indicator) as AppCompatImageView
        stepIndicatorBackground = ViewUtils.requireViewById(this, R.id.step_indicator_background) as AppCompatImageView
        // Keys 0, 1 and 2 mean inactive, active and done; textColors uses the same keys, so one
        // state code selects both colours.
        stateColors = SparseIntArray().apply {
            put(0, R.color.kb_wizard_inactive_state_color)
            put(1, R.color.kb_wizard_active_state_color)
            put(2, R.color.kb_wizard_done_state_color)
        }
        textColors = SparseIntArray().apply {
            put(0, R.color.kb_wizard_inactive_text_color)
            put(1, R.color.kb_wizard_active_text_color)
            put(2, R.color.kb_wizard_done_text_color)
        }
    }
}
