/*
 * Shows the wizard's progress as a row of two or three step indicators. The constructor inflates
 * three StepView children, reads the step count from the styled attributes and paints them;
 * updateStepViews hides the third indicator when there are two steps and colors each indicator as
 * completed, current or not yet reached relative to currentStep. The public stepCount and
 * currentStep fields don't repaint anything on their own, so updateStepViews must be called again
 * after changing them.
 */
package ru.yandex.androidkeyboard.wizard.views;

import kotlin.collections.CollectionsKt;
import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;


import core.CoreUtils;

import java.util.ArrayList;

import ru.yandex.androidkeyboard.R;

import utils.BitmapUtils;

import v2.a_2;

import views.ViewUtils;

import wizard.WizardStyleable;

public class StepsLayout extends FrameLayout {

    public final ArrayList<StepView> steps;
    public int stepCount;
    public int currentStep = 0;

    public StepsLayout(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        LayoutInflater.from(context).inflate(R.layout.kb_wizard_steps_layout, this, true);

        TypedArray a = context.obtainStyledAttributes(attrs, WizardStyleable.STEPS_LAYOUT);
        // The attribute at index 0 defaults to 2 and passes through CoreUtils.clamp with bounds 2
        // and 3.
        stepCount = CoreUtils.clamp(a.getInt(0, 2), 2, 3);
        a.recycle();

        // The list always holds all three children, whatever stepCount is, so indices 0 to 2 stay
        // valid.
        steps = CollectionsKt.arrayListOf(new StepView[]{
            (StepView) findViewById(R.id.kb_wizard_step_1),
            (StepView) findViewById(R.id.kb_wizard_step_2),
            (StepView) findViewById(R.id.kb_wizard_step_3)
        });

        updateStepViews();
    }


    public final void updateStepViews() {
        if (stepCount == 2) {
            ViewUtils.hide(steps.get(2));
        } else {
            ViewUtils.show(steps.get(2));
        }
        // Example with currentStep 1: step 0 is completed with icon key 4, step 1 is current with
        // key 2, and step 2 is not reached with key 3; a hidden third step is still painted.
        for (int i = 0; i < steps.size(); i++) {
            StepView step = steps.get(i);
            // 2 = completed, 1 = current, 0 = not reached yet
            int state;
            if (i < currentStep) {
                state = 2;
            } else if (i == currentStep) {
                state = 1;
            } else {
                state = 0;
            }
            // Icons are keyed 1..3 by position, and completed steps all use key 4. A missing key
            // falls back to defaultStepIcon.
            int iconIndex = i + 1;
            if (state == 2) {
                iconIndex = 4;
            }
            // Colors are looked up by state, and a state with no entry passes -1 as the color
            // resource.
            int backgroundColor = a_2.b(step.getContext(), step.stateColors.get(state, -1));
            int iconColor = a_2.b(step.getContext(), step.textColors.get(state, -1));
            int iconId = step.stepIcons.get(iconIndex, step.defaultStepIcon);
            Drawable icon = f.a_2.a(step.getContext(), iconId);
            y2.a_2.b_2.h(icon, ColorStateList.valueOf(iconColor));
            Drawable background = BitmapUtils.tint(
                f.a_2.a(step.getContext(), R.drawable.kb_wizard_step_background),
                backgroundColor);
            y2.a_2.b_2.h(background, ColorStateList.valueOf(backgroundColor));
            step.stepIndicatorBackground.setImageDrawable(background);
            step.stepIndicator.setImageDrawable(icon);
        }
    }
}
