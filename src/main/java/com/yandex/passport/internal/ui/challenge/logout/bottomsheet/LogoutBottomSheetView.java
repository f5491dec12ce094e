/*
 * Builds the logout bottom sheet's view tree in code. The constructor creates and styles every
 * child view up front and keeps them in fields: the title, a link row with a tinted trailing icon,
 * a scrolling content row, a divider, two radio-style option rows, a cancel label and a footer.
 * createView later stacks the top-level fields in a vertical root with padding and inset handling.
 * Option rows come from createOptionRow, and the this-app row starts checked.
 * OptionSelectionLambda uses setCheckedRecursive and hasCheckedChild so that selecting one row
 * unchecks the other.
 */
package com.yandex.passport.internal.ui.challenge.logout.bottomsheet;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Checkable;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import com.yandex.passport.PassportResources;
import com.yandex.passport.common.ui.view.ScrollableHorizontalView;
import com.yandex.passport.internal.push.SwitchLambda;
import com.yandex.passport.internal.ui.bouncer.error.ErrorLayoutInitializer;

import compat.ColorResolver;
import compat.NoBackupDirUtils;
import compat.ReceiverRegistrar;
import metrics.ScreenMetrics;
import statedrawables.StateDrawable;
import tinting.DrawableTintHelper;
import app.views.HasContext;
import app.settings.ui.ContextDelegate;
import app.settings.ui.ContextProvider;
import app.ui.layout2.ThemedLinearLayout;
import viewcompat.ViewCompatState;
import viewcompat.WindowInsetsHelper;
import app.dispatch2.AbstractViewHandler;

import java.util.WeakHashMap;

public final class LogoutBottomSheetView extends AbstractViewHandler {
    public final TextView cancelView;
    public final View dividerView;
    public final TextView footerView;
    public final TextView linkView;
    public final TextView titleView;
    public final ThemedLinearLayout thisAppRow;
    public final ThemedLinearLayout contentRow;
    public final ScrollableHorizontalView scrollView;
    public final TextView logoutThisAppText;
    public final TextView logoutThisAppDescription;
    public final TextView logoutAllAppsText;
    public final TextView logoutAllAppsDescription;
    public final ThemedLinearLayout optionsLayout;
    /**
     * Created before any option row is built, because createOptionRow reads this field.
     */
    public final androidx.recyclerview.widget.T_2 optionAdapter;

    public LogoutBottomSheetView(Activity context) {
        super(context, 2);

        // One style applier per text role. The option title and option detail styles are each
        // shared by both option rows.
        TextStyleApplier titleStyle = new TextStyleApplier(1);
        TextStyleApplier linkStyle = new TextStyleApplier(2);
        TextStyleApplier optionTitleStyle = new TextStyleApplier(3);
        TextStyleApplier optionDetailStyle = new TextStyleApplier(4);
        TextStyleApplier footerStyle = new TextStyleApplier(5);
        TextStyleApplier cancelStyle = new TextStyleApplier(6);

        this.optionAdapter = new androidx.recyclerview.widget.T_2(8, this);

        // Each child is created by its factory on the context returned by d_2.W. Only when this
        // handler is itself a ContextProvider is the child reported through onChildAttached. The
        // same pattern repeats for every view below.
        View child = (View) TitleViewFactory.INSTANCE.create(
                com.bumptech.glide.d_2.W(context, 0), 0, 0);
        if ((Object) this instanceof ContextProvider) {
            ((ContextProvider) (Object) this).onChildAttached(child);
        }
        TextView titleTextView = (TextView) child;
        titleStyle.apply(titleTextView);
        this.titleView = titleTextView;

        View dividerChild = (View) DividerViewFactory.INSTANCE.create(
                com.bumptech.glide.d_2.W(context, 0), 0, 0);
        if ((Object) this instanceof ContextProvider) {
            ((ContextProvider) (Object) this).onChildAttached(dividerChild);
        }
        this.dividerView = dividerChild;

        View linkChild = (View) LinkViewFactory.INSTANCE.create(
                com.bumptech.glide.d_2.W(context, 0), 0, 0);
        if ((Object) this instanceof ContextProvider) {
            ((ContextProvider) (Object) this).onChildAttached(linkChild);
        }
        TextView linkTextView = (TextView) linkChild;
        linkStyle.apply(linkTextView);
        Context linkCtx = linkTextView.getContext();
        // The link colour comes from a colour state list, so it can vary with the view's state.
        linkTextView.setTextColor(ReceiverRegistrar.getColorStateList(linkCtx, PassportResources.color.passport_logout_link));
        this.linkView = linkTextView;

        // The trailing icon is not kept in a field and lives only inside thisAppRow.
        View trailingIconChild = (View) DeleteIconFactory.INSTANCE.create(
                com.bumptech.glide.d_2.W(context, 0), 0, 0);
        if ((Object) this instanceof ContextProvider) {
            ((ContextProvider) (Object) this).onChildAttached(trailingIconChild);
        }
        ImageView trailingIconView = (ImageView) trailingIconChild;
        // The drawable is tinted once through tintedDrawable, and the view also gets an image tint
        // list from the same colour resource.
        Drawable trailingIcon = tintedDrawable(trailingIconView.getContext(),
                PassportResources.drawable.passport_logout_delete_trailing, PassportResources.color.passport_logout_secondary);
        trailingIconView.setImageDrawable(trailingIcon);
        trailingIconView.setImageTintList(ReceiverRegistrar.getColorStateList(trailingIconView.getContext(), PassportResources.color.passport_logout_secondary));

        Context thisAppRowCtx = com.bumptech.glide.d_2.W(context, 0);
        ThemedLinearLayout thisAppRowView = new ThemedLinearLayout(thisAppRowCtx, 0, 0);
        if ((Object) this instanceof ContextProvider) {
            ((ContextProvider) (Object) this).onChildAttached(thisAppRowView);
        }
        thisAppRowView.setOrientation(ThemedLinearLayout.HORIZONTAL);
        // 17 is Gravity.CENTER, which centres the link and the icon within the row.
        thisAppRowView.setGravity(17);
        // The link text and the icon are handed to the row's delegate, each with its own layout
        // initialiser.
        ErrorLayoutInitializer thisAppRowInsets = new ErrorLayoutInitializer(thisAppRowView, 15);
        ContextDelegate thisAppRowDelegate = thisAppRowView.delegate;
        thisAppRowDelegate.dispatchInsets(linkTextView, thisAppRowInsets);
        thisAppRowDelegate.dispatchInsets(trailingIconView, BottomSheetLayouts.iconInsets);
        this.thisAppRow = thisAppRowView;

        Context contentRowCtx = com.bumptech.glide.d_2.W(context, 0);
        ThemedLinearLayout contentRowView = new ThemedLinearLayout(contentRowCtx, 0, 0);
        if ((Object) this instanceof ContextProvider) {
            ((ContextProvider) (Object) this).onChildAttached(contentRowView);
        }
        contentRowView.setOrientation(ThemedLinearLayout.HORIZONTAL);
        contentRowView.setGravity(17);
        // Sets 24 dp of start and end padding scaled by density, truncated to int. At density 2.0
        // each side gets 48 px, and at 1.5 each side gets 36 px. Top and bottom padding are kept.
        contentRowView.setPaddingRelative((int) (24 * ScreenMetrics.displayMetrics.density),
                contentRowView.getPaddingTop(), contentRowView.getPaddingEnd(), contentRowView.getPaddingBottom());
        contentRowView.setPaddingRelative(contentRowView.getPaddingStart(), contentRowView.getPaddingTop(),
                (int) (24 * ScreenMetrics.displayMetrics.density), contentRowView.getPaddingBottom());
        this.contentRow = contentRowView;

        Context scrollCtx = com.bumptech.glide.d_2.W(context, 0);
        ScrollableHorizontalView scrollView = new ScrollableHorizontalView(scrollCtx, 0, 0);
        if ((Object) this instanceof ContextProvider) {
            ((ContextProvider) (Object) this).onChildAttached(scrollView);
        }
        scrollView.setFillViewport(true);
        SwitchLambda switchLambda = new SwitchLambda(9, scrollView);
        // The content row is attached to the scroll view's delegate and then passed to the
        // SwitchLambda built on the scroll view. This makes it the scroll view's content rather
        // than a direct child of the root.
        scrollView.delegate.onChildAttached(contentRowView);
        switchLambda.invoke(contentRowView);
        this.scrollView = scrollView;

        View logoutTextChild = (View) LogoutThisAppTextFactory.INSTANCE.create(
                com.bumptech.glide.d_2.W(context, 0), 0, 0);
        if ((Object) this instanceof ContextProvider) {
            ((ContextProvider) (Object) this).onChildAttached(logoutTextChild);
        }
        TextView logoutTextView = (TextView) logoutTextChild;
        optionTitleStyle.apply(logoutTextView);
        this.logoutThisAppText = logoutTextView;

        View logoutDescChild = (View) LogoutThisAppDescriptionFactory.INSTANCE.create(
                com.bumptech.glide.d_2.W(context, 0), 0, 0);
        if ((Object) this instanceof ContextProvider) {
            ((ContextProvider) (Object) this).onChildAttached(logoutDescChild);
        }
        TextView logoutDescView = (TextView) logoutDescChild;
        optionDetailStyle.apply(logoutDescView);
        this.logoutThisAppDescription = logoutDescView;

        View logoutAllTextChild = (View) LogoutAllAppsTextFactory.INSTANCE.create(
                com.bumptech.glide.d_2.W(context, 0), 0, 0);
        if ((Object) this instanceof ContextProvider) {
            ((ContextProvider) (Object) this).onChildAttached(logoutAllTextChild);
        }
        TextView logoutAllTextView = (TextView) logoutAllTextChild;
        optionTitleStyle.apply(logoutAllTextView);
        this.logoutAllAppsText = logoutAllTextView;

        View logoutAllDescChild = (View) LogoutAllAppsDescriptionFactory.INSTANCE.create(
                com.bumptech.glide.d_2.W(context, 0), 0, 0);
        if ((Object) this instanceof ContextProvider) {
            ((ContextProvider) (Object) this).onChildAttached(logoutAllDescChild);
        }
        TextView logoutAllDescView = (TextView) logoutAllDescChild;
        optionDetailStyle.apply(logoutAllDescView);
        this.logoutAllAppsDescription = logoutAllDescView;

        Context optionsCtx = com.bumptech.glide.d_2.W(context, 0);
        ThemedLinearLayout optionsLayoutView = new ThemedLinearLayout(optionsCtx, 0, 0);
        if ((Object) this instanceof ContextProvider) {
            ((ContextProvider) (Object) this).onChildAttached(optionsLayoutView);
        }
        // The options column holds the two rows built by createOptionRow. Each row is a radio
        // button next to a two-line label.
        optionsLayoutView.setOrientation(ThemedLinearLayout.VERTICAL);
        ThemedLinearLayout logoutThisAppGroup = createOptionRow(logoutTextView, logoutDescView,
                PassportResources.id.passport_logout_option_logout_this);
        // The row, the options layout and this view go into an OptionSelectionLambda in variant 0.
        // When invoked, it checks this row and unchecks the other rows.
        com.bumptech.glide.c_2.R(logoutThisAppGroup,
                new OptionSelectionLambda(this, logoutThisAppGroup, optionsLayoutView, null, 0));
        // The this-app row starts selected. The all-apps row keeps the radio button's default
        // unchecked state.
        LogoutBottomSheetView.setCheckedRecursive(logoutThisAppGroup, true);
        ErrorLayoutInitializer thisAppGroupInsets = new ErrorLayoutInitializer(optionsLayoutView, 22);
        ContextDelegate optionsDelegate = optionsLayoutView.delegate;
        optionsDelegate.dispatchInsets(logoutThisAppGroup, thisAppGroupInsets);
        ThemedLinearLayout logoutAllAppsGroup = createOptionRow(logoutAllTextView, logoutAllDescView,
                PassportResources.id.passport_logout_option_logout_all);
        // The same selection handler, bound to the all-apps row.
        com.bumptech.glide.c_2.R(logoutAllAppsGroup,
                new OptionSelectionLambda(this, logoutAllAppsGroup, optionsLayoutView, null, 0));
        optionsDelegate.dispatchInsets(logoutAllAppsGroup, new ErrorLayoutInitializer(optionsLayoutView, 23));
        this.optionsLayout = optionsLayoutView;

        // The cancel label and the footer are only styled here, and createView places them.
        View cancelChild = (View) CancelViewFactory.INSTANCE.create(
                com.bumptech.glide.d_2.W(context, 0), 0, 0);
        if ((Object) this instanceof ContextProvider) {
            ((ContextProvider) (Object) this).onChildAttached(cancelChild);
        }
        TextView cancelTextView = (TextView) cancelChild;
        cancelStyle.apply(cancelTextView);
        this.cancelView = cancelTextView;

        View footerChild = (View) FooterViewFactory.INSTANCE.create(
                com.bumptech.glide.d_2.W(context, 0), 0, 0);
        if ((Object) this instanceof ContextProvider) {
            ((ContextProvider) (Object) this).onChildAttached(footerChild);
        }
        TextView footerTextView = (TextView) footerChild;
        footerStyle.apply(footerTextView);
        this.footerView = footerTextView;
    }

    /**
     * Only direct children are visited. Each child that implements Checkable gets the flag, while
     * other children and deeper descendants are left alone, and a view that is not a ViewGroup is
     * ignored. For rows from createOptionRow, the radio button is a direct child, so it is
     * reached. A null child at an index below the count raises IndexOutOfBoundsException.
     */
    public static void setCheckedRecursive(View view, boolean checked) {
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            int index = 0;
            while (index < group.getChildCount()) {
                int nextIndex = index + 1;
                View child = group.getChildAt(index);
                if (child != null) {
                    Checkable checkable = null;
                    if (child instanceof Checkable) {
                        checkable = (Checkable) child;
                    }
                    if (checkable != null) {
                        checkable.setChecked(checked);
                    }
                    index = nextIndex;
                } else {
                    throw new IndexOutOfBoundsException();
                }
            }
        }
    }

    /** Returns the checked state of the first checkable child, or false if there is none. */
    public static boolean hasCheckedChild(View view) {
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            int index = 0;
            View found;
            while (true) {
                if (index >= group.getChildCount()) {
                    found = null;
                    break;
                }
                int nextIndex = index + 1;
                found = group.getChildAt(index);
                if (found == null) {
                    throw new IndexOutOfBoundsException();
                }
                if (found instanceof Checkable) {
                    break;
                }
                index = nextIndex;
            }
            // Only the first Checkable child counts, and later ones are ignored even if they are
            // checked. For an option row, that child is its radio button.
            Checkable checkable = found instanceof Checkable ? (Checkable) found : null;
            if (checkable != null) {
                return checkable.isChecked();
            }
            return false;
        }
        return false;
    }

    /**
     * Returns null when the resource yields no drawable. mutate() gives the drawable its own
     * state, so the tint does not change other uses of the same resource.
     */
    public static Drawable tintedDrawable(Context context, int drawableRes, int colorRes) {
        Drawable drawable = NoBackupDirUtils.getDrawable(context, drawableRes);
        Drawable mutable = drawable != null ? drawable.mutate() : null;
        if (mutable != null) {
            int color = ColorResolver.resolve(context, colorRes);
            DrawableTintHelper.setTint(mutable, color);
        }
        return mutable;
    }

    /**
     * Builds one option row: a horizontal layout whose first child is a radio button carrying
     * checkboxId and whose second child is a vertical column with primaryView above secondaryView.
     */
    public final ThemedLinearLayout createOptionRow(TextView primaryView, TextView secondaryView, int checkboxId) {
        // Read for its side effect of loading the view-compat state
        WeakHashMap viewTags = ViewCompatState.tags;
        Context activityCtx = (Context) this.first;
        // Each row gets a fresh id because OptionSelectionLambda tells the selected row from its
        // siblings by comparing ids. Rows sharing an id would be skipped and never unchecked.
        int viewId = View.generateViewId();
        Context rowCtx = com.bumptech.glide.d_2.W(activityCtx, 0);
        ThemedLinearLayout rowView = new ThemedLinearLayout(rowCtx, 0, 0);
        // -1 is View.NO_ID, so an id is applied only when it is a real one.
        if (viewId != -1) {
            rowView.setId(viewId);
        }
        if ((Object) this instanceof ContextProvider) {
            ((ContextProvider) (Object) this).onChildAttached(rowView);
        }
        rowView.setOrientation(ThemedLinearLayout.HORIZONTAL);
        // 10 dp of top and bottom padding, which is 20 px each at density 2.0. Left and right
        // padding are zero.
        int verticalPadding = (int) (10 * ScreenMetrics.displayMetrics.density);
        rowView.setPadding(0, verticalPadding, 0, verticalPadding);

        View radioChild = (View) RadioButtonFactory.INSTANCE.create(
                com.bumptech.glide.d_2.W(rowView.getCtx(), 0), 0, 0);
        if (checkboxId != -1) {
            radioChild.setId(checkboxId);
        }
        rowView.delegate.onChildAttached(radioChild);
        RadioButton radioButton = (RadioButton) radioChild;
        androidx.recyclerview.widget.T_2 radioAdapter = this.optionAdapter;
        radioAdapter.getClass();
        // A two-entry state drawable. The checked image is tinted with the brand background
        // colour, and the normal image with the border colour.
        StateDrawable stateDrawable = new StateDrawable(null, null);
        int[] checkedState = new int[]{android.R.attr.state_checked};
        Drawable checkedDrawable = tintedDrawable(radioButton.getContext(),
                PassportResources.drawable.passport_logout_radio_checked,
                PassportResources.color.passport_logout_brand_background);
        if (checkedDrawable != null) {
            int index = stateDrawable.stateListState.addChild(checkedDrawable);
            stateDrawable.stateListState.stateSets[index] = checkedState;
            stateDrawable.onStateChange(stateDrawable.getState());
        }
        // The empty state set is added after the checked entry, so it serves as the fallback for
        // any state without state_checked.
        int[] defaultState = new int[0];
        Drawable normalDrawable = tintedDrawable(radioButton.getContext(),
                PassportResources.drawable.passport_logout_radio_normal,
                PassportResources.color.passport_logout_border);
        if (normalDrawable != null) {
            int index = stateDrawable.stateListState.addChild(normalDrawable);
            stateDrawable.stateListState.stateSets[index] = defaultState;
            stateDrawable.onStateChange(stateDrawable.getState());
        }
        radioButton.setButtonDrawable(stateDrawable);
        ViewGroup.LayoutParams layoutParams = radioButton.getLayoutParams();
        ViewGroup.MarginLayoutParams marginParams;
        // Existing margin params are reused. Otherwise wrap-content params (-2, -2) are created so
        // that the end margin can be set.
        if (layoutParams instanceof ViewGroup.MarginLayoutParams) {
            marginParams = (ViewGroup.MarginLayoutParams) layoutParams;
        } else {
            marginParams = new ViewGroup.MarginLayoutParams(-2, -2);
        }
        // A 12 dp gap between the radio button and the label column.
        marginParams.setMarginEnd((int) (12 * ScreenMetrics.displayMetrics.density));
        radioButton.setLayoutParams(marginParams);
        // The radio button takes no clicks or focus of its own, and its checked state is driven by
        // setCheckedRecursive.
        radioButton.setClickable(false);
        radioButton.setFocusable(false);
        radioButton.setFocusableInTouchMode(false);

        Context columnCtx = com.bumptech.glide.d_2.W(rowView.getCtx(), 0);
        ThemedLinearLayout columnView = new ThemedLinearLayout(columnCtx, 0, 0);
        rowView.delegate.onChildAttached(columnView);
        columnView.setOrientation(ThemedLinearLayout.VERTICAL);
        // The column takes the full width (-1, match parent) and wraps its height (-2).
        columnView.setLayoutParams(columnView.generateLayoutParams(-1, -2));
        columnView.dispatchInsets(primaryView, BottomSheetLayouts.textInsets);
        columnView.dispatchInsets(secondaryView, new ErrorLayoutInitializer(columnView, 21));

        return rowView;
    }

    /**
     * Builds a new root on each call and places the fields from top to bottom: title, link row,
     * scrolling content, divider, options, cancel and footer.
     */
    @Override
    public final View createView(HasContext context) {
        Context rootCtx = com.bumptech.glide.d_2.W(context.getCtx(), 0);
        ThemedLinearLayout rootView = new ThemedLinearLayout(rootCtx, 0, 0);
        if (context instanceof ContextProvider) {
            ((ContextProvider) context).onChildAttached(rootView);
        }
        rootView.setOrientation(ThemedLinearLayout.VERTICAL);
        // 44 dp of top padding, which is 88 px at density 2.0. The other sides keep their current
        // padding.
        int topPadding = (int) (44 * ScreenMetrics.displayMetrics.density);
        rootView.setPadding(rootView.getPaddingLeft(), topPadding, rootView.getPaddingRight(), rootView.getPaddingBottom());
        rootView.dispatchInsets(this.titleView, new ErrorLayoutInitializer(rootView, 16));
        rootView.dispatchInsets(this.thisAppRow, new ErrorLayoutInitializer(rootView, 17));
        rootView.dispatchInsets(this.scrollView, new ErrorLayoutInitializer(rootView, 18));
        rootView.dispatchInsets(this.dividerView, new ErrorLayoutInitializer(rootView, 19));
        rootView.dispatchInsets(this.optionsLayout, new ErrorLayoutInitializer(rootView, 20));
        // The cancel label and the footer share one BottomSheetLayouts config and are told apart
        // by SectionInsetsLambda variants 0 and 1.
        BottomSheetLayouts insetConfig = new BottomSheetLayouts(1, 5);
        rootView.dispatchInsets(this.cancelView, new SectionInsetsLambda(rootView, insetConfig, 0));
        rootView.dispatchInsets(this.footerView, new SectionInsetsLambda(rootView, insetConfig, 1));
        // Installs a BottomInsetPaddingListener on the root through WindowInsetsHelper, so the
        // root reacts to window insets when they are dispatched.
        BottomInsetPaddingListener insetsListener = new BottomInsetPaddingListener(rootView, 1);
        // Read for its side effect of loading the view-compat state
        WeakHashMap viewTags = ViewCompatState.tags;
        WindowInsetsHelper.setInsetsListener(rootView, insetsListener);
        return rootView;
    }
}
