/*
 * Builds a sticker panel made of a paged sticker area, a tab strip and two buttons, an abc button
 * and a delete button. The constructor inflates the layout under a themed context, finds the child
 * views and colors the dividers and icons from styled attributes. Content and behaviour come from
 * a StickerPresenter set later: its adapter fills the pager, the adapter's per-tab layouts and
 * icons build the tab strip, and button clicks go to the presenter with haptic feedback.
 */
package ru.yandex.androidkeyboard.kb_sticker;

import android.content.Context;
import android.content.res.TypedArray;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;
import android.view.ContextThemeWrapper;
import android.view.HapticFeedbackConstants;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.bumptech.glide.Glide;

import ru.yandex.common.mvp.Presentable;
import ru.yandex.common.ui.ViewStyler;

public class StickerView extends LinearLayout implements Presentable {
    private final View abcButton;

    private final View deleteButton;

    private StickerPresenter presenter;

    private ViewPager pager;

    private TabLayout tabs;

    public StickerView(Context context) {
        this(context, null);
    }

    public StickerView(Context context, AttributeSet attrs) {
        this(context, attrs, R.attr.stickerViewStyle);
    }

    public StickerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The inflater is cloned into an AppTheme wrapper, so the inflated children resolve theme
        // attributes from that theme. The styled attributes below are still read from the original
        // context.
        final Context styledContext = new ContextThemeWrapper(context, R.style.AppTheme);
        LayoutInflater.from(context)
                .cloneInContext(styledContext)
                .inflate(R.layout.sticker_layout, this, true);
        // Values come from the XML attributes first, then from the style named by defStyleAttr
        // (stickerViewStyle for the shorter constructors), and then from the StickerView style.
        TypedArray styles = context.obtainStyledAttributes(attrs, R.styleable.StickerView, defStyleAttr, R.style.StickerView);

        pager = (ViewPager) findViewById(R.id.sticker_view_pager);
        tabs = (TabLayout) findViewById(R.id.sticker_tabs);
        abcButton = findViewById(R.id.sticker_abc_button);
        deleteButton = findViewById(R.id.sticker_delete_button);

        // Styling has to run before recycle, because a recycled TypedArray must not be read again.
        applyStyle(styles);
        styles.recycle();
    }

    /**
     * Each call rebuilds the adapter and tabs. A null presenter changes neither, so the previous
     * adapter stays in place, but the button listeners are detached.
     */
    public void setPresenter(StickerPresenter presenter) {
        this.presenter = presenter;
        refreshPager();
        bindButtons();
    }

    private void refreshPager() {
        // Without a presenter there is no adapter to show, so the pager and tabs keep whatever
        // they had.
        if (presenter == null || pager == null) {
            return;
        }
        StickerPagerAdapter adapter = presenter.getAdapter();
        pager.setAdapter(adapter);
        setupTabs(adapter);
    }

    private void applyStyle(TypedArray styles) {
        ViewStyler.applyColor(findViewById(R.id.sticker_top_divider),
                styles.getColor(R.styleable.EmojiView_divider_color, 0));
        ViewStyler.applyColor(findViewById(R.id.sticker_bottom_divider),
                styles.getColor(R.styleable.EmojiView_divider_color, 0));
        ViewStyler.applyImage((AppCompatImageView) findViewById(R.id.sticker_abc_icon),
                styles.getResourceId(R.styleable.EmojiView_abc_icon, 0));
        ViewStyler.applyImage((AppCompatImageView) findViewById(R.id.sticker_delete_icon),
                styles.getResourceId(R.styleable.EmojiView_delete_icon, 0));
    }

    private void setupTabs(StickerPagerAdapter adapter) {
        // setupWithViewPager creates one tab per adapter page, and the loop below only decorates
        // those tabs. getTabCount must therefore not exceed the page count, or getTabAt(i) returns
        // null.
        tabs.setupWithViewPager(pager);

        for (int i = 0; i < adapter.getTabCount(); i++){
            // The tab view is inflated with no parent and only gets a parent when setCustomView
            // attaches it.
            final ViewGroup tab = (ViewGroup) LayoutInflater.from(getContext()).inflate(adapter.getTabLayout(i), null);
            final AppCompatImageView iconView = (AppCompatImageView) tab.findViewById(R.id.sticker_tab_icon);
            tabs.getTabAt(i).setCustomView(tab);
            // Glide loads the icon asynchronously, so the tab can appear before its image does.
            Glide.with(getContext()).load(adapter.getTabIcon(i))
                    .into(iconView);
        }
    }

    @Override
    public void destroy() {
        return;
    }

    /**
     * The click handlers call the presenter without a null check, so they are attached only while
     * a presenter is set.
     */
    private void bindButtons() {
        if (presenter == null) {
            abcButton.setOnClickListener(null);
            deleteButton.setOnClickListener(null);
            return;
        }

        abcButton.setOnClickListener(this::onAbcClicked);
        deleteButton.setOnClickListener(this ::onDeleteClicked);
    }

    private void onAbcClicked(View view) {
        // The abc button uses VIRTUAL_KEY feedback, and the delete button below uses KEYBOARD_TAP.
        performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY);
        presenter.onAbcButtonClick();
    }

    private void onDeleteClicked(View view) {
        performHapticFeedback(HapticFeedbackConstants.KEYBOARD_TAP);
        presenter.onDeleteButtonClick();
    }
}
