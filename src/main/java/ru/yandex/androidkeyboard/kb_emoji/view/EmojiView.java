/*
 * Builds the emoji panel: a pager of emoji pages with one icon tab per page, plus abc, search and
 * delete buttons. The constructor inflates the layout and reads styled attributes for the tab
 * tint, the divider colours, the button icons and the kaomoji text colour. setPresenter takes the
 * pager adapter from the presenter, attaches it, builds the tabs and wires the buttons, which
 * forward clicks to the presenter after haptic feedback. detach removes only the button listeners.
 */
package ru.yandex.androidkeyboard.kb_emoji.view;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.ImageViewCompat;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;
import android.view.ContextThemeWrapper;
import android.view.HapticFeedbackConstants;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import java.util.Map;

import ru.yandex.androidkeyboard.kb_emoji.R;
import ru.yandex.androidkeyboard.kb_emoji.presenter.EmojiPagerAdapter;
import ru.yandex.androidkeyboard.kb_emoji.presenter.EmojiPresenter;
import ru.yandex.common.collections.MapUtils;
import ru.yandex.common.mvp.Presentable;
import ru.yandex.common.view.ViewUtils;

public class EmojiView extends LinearLayout implements Presentable {
    private EmojiPresenter presenter;

    private final ViewPager viewPager;
    private final TabLayout tabLayout;
    private final View abcButton;
    private final View searchButton;
    private final View deleteButton;
    private final Map<Integer, Integer> tabIcons;

    private final ColorStateList tabTint;
    private final int kaomojiTextColor;

    public EmojiView(Context context) {
        this(context, null);
    }

    public EmojiView(Context context, AttributeSet attrs) {
        this(context, attrs, R.attr.emojiViewStyle);
    }

    public EmojiView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // The layout is inflated through an AppTheme wrapper so its child views resolve that
        // theme. Styled attributes are still read from the caller's context.
        Context themeWrapper = new ContextThemeWrapper(context, R.style.AppTheme);
        LayoutInflater.from(context).cloneInContext(themeWrapper).inflate(R.layout.emojies_layout, this, true);
        // Uses emojiViewStyle as the default style attribute and the EmojiView style as the
        // fallback.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.EmojiView, defStyle, R.style.EmojiView);

        viewPager = (ViewPager) findViewById(R.id.emoji_view_pager);
        tabLayout = (TabLayout) findViewById(R.id.emoji_tabs);
        abcButton = findViewById(R.id.emoji_abc_button);
        searchButton = findViewById(R.id.emoji_search_button);
        deleteButton = findViewById(R.id.emoji_delete_button);
        kaomojiTextColor = readKaomojiTextColor(typedArray);
        tabIcons = getTabIcons();
        // tabTint must be read before applyAttributes, which uses it to tint the search icon.
        tabTint = typedArray.getColorStateList(R.styleable.EmojiView_tabs_color);

        applyAttributes(typedArray);
        // The TypedArray is recycled only after every read, and it is not used after this point.
        typedArray.recycle();
    }

    /**
     * Relies on tabs already existing; getTabAt returns null when there is no tab at the index,
     * and tabs are created only once a presenter is set.
     */
    public void selectFirstTab() {
        tabLayout.getTabAt(0).e();
    }

    public void setPresenter(EmojiPresenter presenter) {
        this.presenter = presenter;
        // The adapter and tabs are bound before the listeners. Each step returns early when the
        // presenter is null.
        bindAdapter();
        setListeners();
    }

    @Override
    public void detach() {
        abcButton.setOnClickListener(null);
        searchButton.setOnClickListener(null);
        deleteButton.setOnClickListener(null);
    }

    private void bindAdapter() {
        if (presenter == null) {
            return;
        }
        // A new adapter is created and attached on every setPresenter call.
        EmojiPagerAdapter adapter = presenter.createAdapter();
        adapter.setKaomojiTextColor(kaomojiTextColor);
        viewPager.setAdapter(adapter);
        setupTabs(adapter);
    }

    private void setListeners() {
        if (presenter == null) {
            return;
        }
        abcButton.setOnClickListener(this::onAbcClicked);
        searchButton.setOnClickListener(this::onSearchClicked);
        deleteButton.setOnClickListener(this::onDeleteClicked);
    }

    private void onAbcClicked(View v) {
        // The abc and search buttons use virtual-key feedback, while delete uses keyboard-tap
        // feedback.
        performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY);
        presenter.onAbcPressed();
    }

    private void onSearchClicked(View v) {
        performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY);
        presenter.onSearchPressed();
    }

    private void onDeleteClicked(View v) {
        performHapticFeedback(HapticFeedbackConstants.KEYBOARD_TAP);
        presenter.onDeletePressed();
    }

    private void setupTabs(EmojiPagerAdapter adapter) {
        // setupWithViewPager creates one tab per adapter page, so getTabAt(tabId) below has a tab
        // for each index in the loop.
        tabLayout.setupWithViewPager(viewPager);
        for (int tabId = 0; tabId < adapter.getCount(); tabId++) {
            // This local tabLayout shadows the field, so the field is reached through
            // this.tabLayout. Each tab view is inflated without a parent.
            ViewGroup tabLayout = (ViewGroup) LayoutInflater.from(getContext()).inflate(adapter.getTabLayout(tabId), null);
            AppCompatImageView tabIcon = tabLayout.findViewById(R.id.emoji_tab_icon);
            // Pages beyond the icon map get resource id 0; for example, a page at index 10 has no
            // entry and receives 0.
            tabIcon.setImageResource(MapUtils.getOrDefault(tabIcons, tabId, 0));
            ImageViewCompat.setImageTintList(tabIcon, tabTint);
            this.tabLayout.getTabAt(tabId).setCustomView(tabLayout);
        }
    }

    private void applyAttributes(TypedArray typedArray) {
        // Both dividers read the same attribute, and colour 0 (fully transparent) is used when it
        // is unset.
        ViewUtils.setBackgroundColor(findViewById(R.id.emoji_top_divider),
                typedArray.getColor(R.styleable.EmojiView_divider_color, 0));
        ViewUtils.setBackgroundColor(findViewById(R.id.emoji_bottom_divider),
                typedArray.getColor(R.styleable.EmojiView_divider_color, 0));
        ViewUtils.setImageResource(findViewById(R.id.emoji_abc_icon),
                typedArray.getResourceId(R.styleable.EmojiView_abc_icon, 0));
        ViewUtils.setImageResource(findViewById(R.id.emoji_delete_icon),
                typedArray.getResourceId(R.styleable.EmojiView_delete_icon, 0));
        // The search icon shares the tab tint, so it follows the same colour states as the tab
        // icons.
        ImageViewCompat.setImageTintList((ImageView) findViewById(R.id.emoji_search_icon), tabTint);
    }

    private Map<Integer, Integer> getTabIcons() {
        // Keys are pager page indices 0–9 and values are the drawables for those tabs.
        return MapUtils.of(
                0, R.drawable.emoji_recent,
                1, R.drawable.emoji_face,
                2, R.drawable.emoji_bear,
                3, R.drawable.emoji_gulp,
                4, R.drawable.emoji_car,
                5, R.drawable.emoji_ball,
                6, R.drawable.emoji_bulb,
                7, R.drawable.emoji_symbols,
                8, R.drawable.emoji_flag,
                9, R.drawable.emoji_text
        );
    }

    private int readKaomojiTextColor(TypedArray typedArray) {
        // Falls back to colour 0 when unset; the value is passed to every adapter in bindAdapter.
        return typedArray.getColor(R.styleable.EmojiView_kaomoji_text_color, 0);
    }
}
