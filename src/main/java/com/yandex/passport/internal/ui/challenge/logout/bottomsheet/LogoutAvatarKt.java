/*
 * Composable that shows an account avatar in the logout sheet through a Coil image request. It
 * derives a cache key from the night-mode bits of the current configuration plus the avatar
 * address. It remembers that key across recompositions until the address or the context changes,
 * so one address is cached separately for light and dark themes. The request uses a placeholder
 * drawable and a RoundaboutAvatarTransformation built from i and showBadge, and
 * StatefulImageInternal renders it with crop scaling and centre alignment. When all four arguments
 * are unchanged and the composer is skipping, the body is skipped and only the restart scope is
 * registered.
 */
package com.yandex.passport.internal.ui.challenge.logout.bottomsheet;

import android.content.Context;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import coil.memory.MemoryCache;

import collectionutils.ArrayUtils;
import com.yandex.passport.PassportResources;
import com.yandex.passport.internal.ui.bouncer.roundabout.avatar.RoundaboutAvatarTransformation;
import androidx.compose.ui.Alignment;
import composeui.AlignmentDefaults;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.ContentScale;
import contentscale.ContentScaleDefaults;
import helpers.CommonUtils;
import app.ui.view.ComponentHolder;
import coil.ImageLoader;
import imagestate.ImageLoaderLocals;
import imagestate.ImageSource;
import imagestate.ImageSpec;
import app.image.state.PainterLambda;
import imagestate.StatefulImage;
import recompose.AvatarUpdateLambda;
import coil.request.ImageRequest;
import requests.ImageRequestBuilder;
import coil.transform.Transformation;

public abstract class LogoutAvatarKt {
    public static final void LogoutAvatar(String avatarUrl, int i, boolean showBadge, Modifier modifier,
            androidx.compose.runtime.Composer composer, int changed) {
        composer.startRestartGroup(2083712643);
        // Each parameter gets a three-bit slot in dirty: avatarUrl uses bits 0–2, i bits 3–5,
        // showBadge bits 6–8 and modifier bits 9–11. A changed value contributes 4, 32, 256 or
        // 2048, and an unchanged one contributes 2, 16, 128 or 1024.
        int dirty = changed | (composer.changed(avatarUrl) ? 4 : 2) | (composer.changed(i) ? 32 : 16) | (composer.changed(showBadge) ? 256 : 128)
                | (composer.changed(modifier) ? 2048 : 1024);
        // 1170 is 2+16+128+1024, the pattern where all four slots read unchanged. Only with that
        // pattern, and while the composer is skipping, is the body skipped.
        if ((dirty & 0x16db) == 1170 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            androidx.compose.runtime.CompositionLocal localContext = AndroidCompositionLocals_androidKt.getLocalContext();
            Context context = (Context) composer.consume(localContext);
            composer.startReplaceGroup(-1055878321);
            // The key is recomputed when the avatarUrl slot reads 4 (changed) or when the context
            // differs from the last composition.
            boolean invalid = (dirty & 0xe) == 4 | composer.changed(context);
            Object rememberedValue = composer.rememberedValue();
            if (invalid || rememberedValue == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                // A null address contributes an empty suffix, so the key still carries the mode
                // bits.
                String urlPart = avatarUrl == null ? "" : avatarUrl;
                // The cache key combines the night-mode bits with the avatar address
                rememberedValue = (context.getResources().getConfiguration().uiMode & 0x30) + urlPart;
                // Example: with uiMode & 0x30 equal to 32 and the address "a", the key is "32a".
                composer.updateRememberedValue(rememberedValue);
            }
            String cacheKey = (String) rememberedValue;
            composer.endReplaceGroup();
            ImageRequestBuilder builder = new ImageRequestBuilder(context);
            builder.data = avatarUrl;
            builder.diskCacheKey = cacheKey;
            // The same string serves as both the disk and the memory cache key, and the memory key
            // carries no extras.
            builder.memoryCacheKey = cacheKey != null ? new MemoryCache.Key(cacheKey, java.util.Collections.emptyMap()) : null;
            builder.applyDefaults();
            // The placeholder is shown while the image loads. The transformation receives i and
            // showBadge as passed in.
            builder.placeholderResId = PassportResources.drawable.passport_icon_user_unknown;
            builder.transformations = CommonUtils.toImmutableList(ArrayUtils.toList(
                    new Transformation[]{new RoundaboutAvatarTransformation(i, showBadge)}));
            ImageRequest request = builder.build();
            // Repacks part of dirty into the changed-flag layout that is passed on to
            // StatefulImageInternal.
            int imageChanged = dirty >> 3 & 0x380 | 0x38;
            composer.startReplaceGroup(1451072229);
            PainterLambda transform = PainterLambda.DEFAULT;
            Alignment alignment = AlignmentDefaults.center;
            ContentScale contentScale = ContentScaleDefaults.crop;
            ImageSource source = StatefulImage.defaultSource;
            ImageLoader localLoader = (ImageLoader) composer.consume(ImageLoaderLocals.localImageLoader);
            // A loader supplied through ImageLoaderLocals takes precedence. Otherwise one is
            // obtained from ComponentHolder for the current context.
            ImageLoader imageLoader = localLoader == null ? ComponentHolder.imageLoader((Context) composer.consume(localContext)) : localLoader;
            int imageDirty = imageChanged << 3 & 0x1c00 | 0x238;
            composer.startReplaceGroup(2032051394);
            StatefulImage.StatefulImageInternal(new ImageSpec(request, source, imageLoader), modifier, transform, alignment,
                    contentScale, composer, 0x30 | imageDirty >> 3 & 0x380, 0);
            composer.endReplaceGroup();
            composer.endReplaceGroup();
        }
        // Registers an AvatarUpdateLambda as this group's restart action. It is built from the
        // same four arguments and the original changed flags.
        androidx.compose.runtime.ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new AvatarUpdateLambda(avatarUrl, i, showBadge, modifier, changed));
        }
    }
}
