/*
 * A CoordinatorLayout that carries a ContextDelegate built with the coordinator layout-params
 * factory, hands every attached child to that delegate, and exposes its Context through
 * ContextProvider. The one-argument constructor picks a default style attribute and passes it to
 * the three-argument one. That constructor runs the superclass constructor with no attribute set,
 * then creates the delegate and points its host back at this view. The sibling layouts in this
 * package repeat the same wiring over other base classes.
 */
package app.ui.layout2;

import android.content.Context;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CheckedTextView;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.MultiAutoCompleteTextView;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RatingBar;
import android.widget.SeekBar;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.settings.ui.ContextDelegate;
import app.settings.ui.ContextProvider;
import com.google.android.material.switchmaterial.SwitchMaterial;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class ThemedCoordinatorLayout extends CoordinatorLayout implements ContextProvider {
    /**
     * Assigned once in the three-argument constructor, so it is non-null once construction
     * completes.
     */
    public final ContextDelegate delegate;

    @Override
    public Context getCtx() {
        // Returns the Context handed to super, which is the same object the delegate was built
        // with.
        return getContext();
    }

    /**
     * Every comparison before the CoordinatorLayout entry tests against a different class and
     * fails, so the chain always resolves to that entry's attribute; the style resource is passed
     * as 0.
     */
    public ThemedCoordinatorLayout(Context context) {
        // Default style attribute picked by the view class
        this(context,
                CoordinatorLayout.class.equals(TextView.class)
                        || CoordinatorLayout.class.equals(AppCompatTextView.class) ? android.R.attr.textViewStyle
                : CoordinatorLayout.class.equals(Button.class) ? android.R.attr.buttonStyle
                : CoordinatorLayout.class.equals(EditText.class) ? android.R.attr.editTextStyle
                : CoordinatorLayout.class.equals(AppCompatEditText.class) ? 2130969078
                : CoordinatorLayout.class.equals(Spinner.class) ? android.R.attr.spinnerStyle
                : CoordinatorLayout.class.equals(ImageButton.class) ? android.R.attr.imageButtonStyle
                : CoordinatorLayout.class.equals(AppCompatImageButton.class) ? 2130969314
                : CoordinatorLayout.class.equals(CheckBox.class) ? android.R.attr.checkboxStyle
                : CoordinatorLayout.class.equals(AppCompatCheckBox.class) ? 2130968790
                : CoordinatorLayout.class.equals(RadioButton.class) ? android.R.attr.radioButtonStyle
                : CoordinatorLayout.class.equals(AppCompatRadioButton.class) ? 2130969891
                : CoordinatorLayout.class.equals(CheckedTextView.class) ? android.R.attr.checkedTextViewStyle
                : CoordinatorLayout.class.equals(AutoCompleteTextView.class)
                        || CoordinatorLayout.class.equals(MultiAutoCompleteTextView.class)
                        ? android.R.attr.autoCompleteTextViewStyle
                : CoordinatorLayout.class.equals(RatingBar.class) ? android.R.attr.ratingBarStyle
                : CoordinatorLayout.class.equals(AppCompatRatingBar.class) ? 2130969896
                : CoordinatorLayout.class.equals(SeekBar.class) ? android.R.attr.seekBarStyle
                : CoordinatorLayout.class.equals(AppCompatSeekBar.class) ? 2130969967
                : CoordinatorLayout.class.equals(ProgressBar.class) ? android.R.attr.progressBarStyle
                : CoordinatorLayout.class.equals(RecyclerView.class) ? 2130969903
                : CoordinatorLayout.class.equals(CoordinatorLayout.class) ? 2130968970
                : CoordinatorLayout.class.equals(Toolbar.class) ? 2130970306
                : CoordinatorLayout.class.equals(FloatingActionButton.class) ? 2130969175
                : CoordinatorLayout.class.equals(SwitchCompat.class)
                        || CoordinatorLayout.class.equals(SwitchMaterial.class) ? 2130970141
                : 0, 0);
    }

    public ThemedCoordinatorLayout(Context context, int defStyleAttr, int defStyleRes) {
        // Attrs is null, so only the default style attribute and the theme shape this view.
        super(context, null, defStyleAttr);
        // Java requires the super call first, so the delegate can only be made here; it gets the
        // same Context and the coordinator flavour of the factory.
        this.delegate = new ContextDelegate(context, LayoutParamsFactory.COORDINATOR);
        // The back-reference is set after the delegate exists, since it is not given to the
        // delegate's constructor.
        this.delegate.host = this;
    }

    @Override
    public final void onChildAttached(View view) {
        // Each newly attached child goes straight to the delegate with no work done here first.
        this.delegate.onChildAttached(view);
    }
}
