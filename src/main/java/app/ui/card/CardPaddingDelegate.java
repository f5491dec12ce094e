/*
 * Implements ValueBinder and DigestProvider alongside standalone helpers. They flatten a map into
 * key:value strings, turn a ThemeConfig into a ScreenState, sync a card background and padding
 * with its CardView's flags, and create SHA-256 digests. The class has no fields, both
 * constructors are empty, and the methods share no state.
 */
package app.ui.card;

import android.graphics.drawable.Drawable;

import androidx.cardview.widget.CardView;

import app.binding.ValueBinder;
import app.common.value.StyledText;
import app.common.value.TextKey;
import app.crypto.DigestHolder;
import app.geometry2.ColorScheme;
import app.geometry2.DialogFlags;
import app.geometry2.Extent;
import app.preview.FullscreenElement;
import app.preview.ItemPosition;
import app.preview.ScreenState;
import app.session2.CacheEntry;
import app.session2.CredentialEntry;
import app.session2.FuncKeyBackgroundShadowColor;
import app.session2.InputKeyBackgroundShadowColor;
import app.session2.KeyBackgroundShadowColor;
import app.session2.SpaceKeyBackgroundShadowColor;
import app.session2.SyncSchedule;
import app.session2.SyncSnapshot;
import app.session2.SyncState;
import app.theme.ThemeConstants;
import app.ui.RegistryLaunchCallback;
import app.ui4.ThemeConfig;

import callbacks.DigestProvider;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public final class CardPaddingDelegate implements ValueBinder, DigestProvider {
    public CardPaddingDelegate(com.yandex.passport.data.network.token.ExternalActionIntents externalActionIntents) {
    }

    /**
     * Keeps the map's insertion order, and each entry becomes its key, a colon and the value's
     * string form. For example, {a=1, b=null} gives ["a:1", "b:null"]. A key that is not a String
     * makes the cast throw.
     */
    public static final ArrayList joinMapEntries(LinkedHashMap linkedHashMap) {
        ArrayList arrayList = new ArrayList(linkedHashMap.size());
        for (Map.Entry entry : (Set<Map.Entry>) linkedHashMap.entrySet()) {
            arrayList.add(((String) entry.getKey()) + ":" + entry.getValue());
        }
        return arrayList;
    }

    /**
     * Every nested object read here must be non-null, except palette and the four shadow-colour
     * fields, or a NullPointerException follows. A missing palette or shadow colour becomes null
     * in the ScreenState.
     */
    public ScreenState toDisplayModel(ThemeConfig themeConfig) {
        ThemeConstants themeConstants;
        ThemeConstants themeConstants2;
        ThemeConstants themeConstants3;
        StyledText styledText = themeConfig.palette;
        ThemeConstants themeConstants4 = null;
        // A present palette yields an ItemPosition built from its font name and size.
        ItemPosition itemPosition = styledText != null ? new ItemPosition(new FullscreenElement(styledText.getFontName()), styledText.getSize()) : null;
        ColorScheme colorScheme = themeConfig.dialogs;
        Extent extent = colorScheme.extent;
        int stability = ThemeConstants.STABILITY;
        DialogFlags dialogFlags = colorScheme.dialogFlags;
        SyncSnapshot syncSnapshot = themeConfig.buttons;
        SyncSchedule syncSchedule = syncSnapshot.limits;
        KeyBackgroundShadowColor keyBackgroundShadowColor = syncSchedule.config;
        if (keyBackgroundShadowColor == null) {
            themeConstants = null;
        } else {
            // Each present shadow colour is wrapped in its own ThemeConstants. The four come from
            // the limits, credentials, entry and syncState parts of the buttons snapshot.
            themeConstants = new ThemeConstants(keyBackgroundShadowColor.value);
        }
        CredentialEntry credentialEntry = syncSnapshot.credentials;
        FuncKeyBackgroundShadowColor funcKeyBackgroundShadowColor = credentialEntry.owner;
        if (funcKeyBackgroundShadowColor == null) {
            themeConstants2 = null;
        } else {
            themeConstants2 = new ThemeConstants(funcKeyBackgroundShadowColor.value);
        }
        CacheEntry cacheEntry = syncSnapshot.entry;
        SpaceKeyBackgroundShadowColor spaceKeyBackgroundShadowColor = cacheEntry.payload;
        if (spaceKeyBackgroundShadowColor == null) {
            themeConstants3 = null;
        } else {
            themeConstants3 = new ThemeConstants(spaceKeyBackgroundShadowColor.value);
        }
        SyncState syncState = syncSnapshot.syncState;
        InputKeyBackgroundShadowColor inputKeyBackgroundShadowColor = syncState.scope;
        if (inputKeyBackgroundShadowColor != null) {
            themeConstants4 = new ThemeConstants(inputKeyBackgroundShadowColor.value);
        }
        var identity = themeConfig.identity;
        TextKey textKey = themeConfig.tint;
        long width = extent.first;
        long flags = dialogFlags.flags;
        var tag = syncSchedule.tag;
        long startTime = syncSchedule.startTime;
        var credentials = credentialEntry.credentials;
        var data = cacheEntry.key;
        var source = syncState.source;
        // ScreenState takes each part's scalar fields followed by that part's wrapped colour, so
        // reordering these arguments would pair colours with the wrong part.
        return new ScreenState(identity, itemPosition, textKey, width, flags, tag, startTime, themeConstants, credentials, themeConstants2, data, themeConstants3, source, themeConstants4);
    }

    @Override // app.binding.ValueBinder
    public final void onBindState(RegistryLaunchCallback context) {
    }

    @Override // app.binding.ValueBinder
    public final void onValueChanged(Object obj) {
        Long l = (Long) obj;
    }

    /**
     * delegate.b must hold a CardBackground and delegate.c a CardView; otherwise the casts throw
     * ClassCastException.
     */
    public final void applyCardPadding(com.yandex.passport.internal.ui.webview.c_2 delegate, float radius) {
        CardBackground background = (CardBackground) (Drawable) delegate.b;
        CardView view = (CardView) delegate.c;
        boolean useCompatPadding = view.getUseCompatPadding();
        boolean preventCornerOverlap = view.getPreventCornerOverlap();
        // The background is updated and invalidated only when the radius or either flag has
        // changed, which avoids needless inset recalculation and redraws.
        if (radius != background.radius || background.compat != useCompatPadding || background.prevent != preventCornerOverlap) {
            background.radius = radius;
            background.compat = useCompatPadding;
            background.prevent = preventCornerOverlap;
            background.updateInsets(null);
            background.invalidateSelf();
        }
        // Without compat padding, zeros are passed for all four sides and no inset maths runs.
        if (!view.getUseCompatPadding()) {
            delegate.E(0, 0, 0, 0);
            return;
        }
        // Reads the background again after the update, so the radius and inset reflect the values
        // just set.
        CardBackground currentBackground = (CardBackground) (Drawable) delegate.b;
        float currentRadius = currentBackground.radius;
        float inset = currentBackground.inset;
        // Insets are rounded up so a fractional inset never loses a pixel. The same horizontal
        // value goes to the left and right sides, and the same vertical value to the top and
        // bottom.
        int horizontalPadding = (int) Math.ceil(CardMath.calculateHorizontalInset(currentRadius, inset, view.getPreventCornerOverlap()));
        int verticalPadding = (int) Math.ceil(CardMath.calculateVerticalInset(currentRadius, inset, view.getPreventCornerOverlap()));
        delegate.E(horizontalPadding, verticalPadding, horizontalPadding, verticalPadding);
    }

    @Override // callbacks.DigestProvider
    public final Object createSha256Digest() {
        // A NoSuchAlgorithmException is rethrown unchecked, so callers need not handle it. The
        // Java platform requires SHA-256 support, so this path is not expected to run.
        try {
            return new DigestHolder(MessageDigest.getInstance("SHA-256"));
        } catch (NoSuchAlgorithmException e) {
            throw new RuntimeException(e);
        }
    }

    public CardPaddingDelegate() {
    }
}
