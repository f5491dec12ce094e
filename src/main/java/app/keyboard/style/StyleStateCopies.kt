package app.keyboard.style

import app.style3.AccountSettings
import app.style3.BackgroundSettingsState
import app.style3.ColorWrapper
import app.style3.TextStyleBasic
import app.style3.TextStyleCompact
import app.style3.TextStyleConfig
import app.style3.TextStyleFull
import app.style3.ThemeFlags

// The theme editor's style state changed one property at a time, as its adapters (ThemeColorAdapter)
// write it: a copy with the named properties replaced, the rest kept.

fun AccountSettings.copy(
    background: BackgroundSettingsState = this.background,
    fullStyle: TextStyleFull = this.fullStyle,
    configStyle: TextStyleConfig = this.configStyle,
    basicStyle: TextStyleBasic = this.basicStyle,
    divider: ThemeFlags = this.divider,
    compactStyle: TextStyleCompact = this.compactStyle,
    colorWrapper: ColorWrapper = this.colorWrapper,
    badge: ColorWrapper = this.badge,
    flags: ThemeFlags = divider,
    fontName: BackgroundSettingsState = background,
): AccountSettings = AccountSettings(fontName, fullStyle, configStyle, basicStyle, flags, compactStyle, colorWrapper, badge)

/**
 * The background under the name ThemeColorAdapter's kind 25 edits it by (its String input is the background
 * picture's name: guess from the state, whose only named part is the background's image).
 */
val AccountSettings.fontName: BackgroundSettingsState get() = background

/** The divider's flags, as the adapters name them. */
val AccountSettings.flags: ThemeFlags get() = divider

fun TextStyleFull.copy(
    enabled: Boolean = this.enabled,
    colorValue: Long = this.colorValue,
    scale: Float = this.scale,
    bold: Boolean = this.bold,
    sizeValue: Long = this.sizeValue,
    italic: Boolean = this.italic,
    spacingValue: Long = this.spacingValue,
    heightValue: Long = this.heightValue,
): TextStyleFull = TextStyleFull(enabled, colorValue, scale, bold, sizeValue, italic, spacingValue, heightValue)

fun TextStyleConfig.copy(
    underline: Boolean = this.underline,
    colorValue: Long = this.colorValue,
    scale: Float = this.scale,
    bold: Boolean = this.bold,
    sizeValue: Long = this.sizeValue,
    italic: Boolean = this.italic,
    spacingValue: Long = this.spacingValue,
    heightValue: Long = this.heightValue,
): TextStyleConfig = TextStyleConfig(underline, colorValue, scale, bold, sizeValue, italic, spacingValue, heightValue)

fun TextStyleBasic.copy(
    enabled: Boolean = this.enabled,
    colorValue: Long = this.colorValue,
    scale: Float = this.scale,
    bold: Boolean = this.bold,
    sizeValue: Long = this.sizeValue,
    italic: Boolean = this.italic,
    spacingValue: Long = this.spacingValue,
): TextStyleBasic = TextStyleBasic(enabled, colorValue, scale, bold, sizeValue, italic, spacingValue)

fun TextStyleCompact.copy(
    scale: Float = this.scale,
    colorValue: Long = this.colorValue,
    spacingValue: Long = this.spacingValue,
    enabled: Boolean = this.enabled,
    bold: Boolean = this.bold,
): TextStyleCompact = TextStyleCompact(scale, colorValue, spacingValue, enabled, bold)

/** The accent colour ([color] is its value). */
fun ColorWrapper.copy(color: Long = this.colorValue): ColorWrapper = ColorWrapper(color)

/** The divider: shown ([enabled], the adapters' flag2) and visible ([visible], their flag1). */
fun ThemeFlags.copy(
    enabled: Boolean = this.enabled,
    visible: Boolean = this.visible,
    flag2: Boolean = enabled,
    flag1: Boolean = visible,
): ThemeFlags = ThemeFlags(flag2, flag1)

/**
 * The background: its colour, whether the gradient is on ([enabled], the adapters' imageEnabled), the
 * gradient's second colour ([secondGradientColor]) and its opacity ([opacity], the alpha).
 */
fun BackgroundSettingsState.copy(
    color: Long = this.color,
    enabled: Boolean = this.enabled,
    imageEnabled: Boolean = enabled,
    secondGradientColor: Long = this.accentColor,
    text: String? = this.text,
    name: String? = this.imageName,
    imageName: String? = name,
    opacity: Float = this.alpha,
    weight: Int = this.weight,
): BackgroundSettingsState = BackgroundSettingsState(color, imageEnabled, secondGradientColor, text, imageName, opacity, weight)

/** The gradient's second colour. */
val BackgroundSettingsState.secondGradientColor: Long get() = accentColor

/** The background image's name (null: no image), which the divider and compact style follow. */
val BackgroundSettingsState.widgetToolbar: String? get() = imageName
