/*
 * Turns one theme-editor input into a new theme state and hands it to the view model. An instance
 * is fixed to one variant. Every call reads the receiver's current uiState, copies it with one or
 * two nested fields changed, maps the copy through receiver.themeMapper and passes the result to
 * receiver.applyTheme. Several boolean variants also store values in receiver fields
 * (backgroundColor, borderColor, surfaceColor, secondaryColor, tertiaryColor, accentColor,
 * primaryColor) so that a later opposite toggle can put them back. That stored state lives on the
 * receiver, so the order of true and false calls decides what gets restored.
 */
package app.keyboard.style

import colors.ThemeConstants
import app.keyboard.style.ColorSnapshot as PendingColorState

/**
 * Applies one theme editor change to [receiver]; [variant] selects which setting the input updates.
 */
class ThemeColorAdapter(
    private val receiver: StyleViewModel,
    val variant: Int
) : Function1<Any?, Unit> {

    /**
     * Each call reads uiState.value anew, so a change builds on whatever the receiver holds at
     * that moment. The expected input type depends on variant. Every branch casts first, so a
     * mismatched or null input throws before any receiver field or state is touched.
     */
    override fun invoke(input: Any?) {
        // Variants 0 to 11 take a ThemeConstants. Booleans drive 12, 13, 15 to 17, 19 to 22, 24,
        // 27 and the else branch. Numbers drive 14, 18, 23, 26 and 28, and 25 takes a String. Any
        // other variant, including a negative one, falls to the else branch.
        when (variant) {
            0 -> {
                val value = (input as ThemeConstants).value
                val state = receiver.uiState.value
                // Only fullStyle.sizeValue is replaced; copy passes the other fields of state and
                // fullStyle through unchanged.
                val newState = state.copy(fullStyle = state.fullStyle.copy(sizeValue = value))
                // applyTheme receives the mapped result, not newState itself; every branch ends
                // with this same map-then-apply step.
                receiver.applyTheme(receiver.themeMapper.map(newState))
            }
            1 -> {
                val value = (input as ThemeConstants).value
                val state = receiver.uiState.value
                val newState = state.copy(configStyle = state.configStyle.copy(sizeValue = value))
                receiver.applyTheme(receiver.themeMapper.map(newState))
            }
            2 -> {
                val value = (input as ThemeConstants).value
                val state = receiver.uiState.value
                val newState = state.copy(basicStyle = state.basicStyle.copy(sizeValue = value))
                receiver.applyTheme(receiver.themeMapper.map(newState))
            }
            3 -> {
                val value = (input as ThemeConstants).value
                val state = receiver.uiState.value
                // Variant 3 writes colorWrapper.color rather than a style group. Variants 6 and 9
                // likewise target background's secondGradientColor and color.
                val newState = state.copy(colorWrapper = state.colorWrapper.copy(color = value))
                receiver.applyTheme(receiver.themeMapper.map(newState))
            }
            4 -> {
                val value = (input as ThemeConstants).value
                val state = receiver.uiState.value
                val newState = state.copy(configStyle = state.configStyle.copy(spacingValue = value))
                receiver.applyTheme(receiver.themeMapper.map(newState))
            }
            5 -> {
                val value = (input as ThemeConstants).value
                val state = receiver.uiState.value
                val newState = state.copy(basicStyle = state.basicStyle.copy(spacingValue = value))
                receiver.applyTheme(receiver.themeMapper.map(newState))
            }
            6 -> {
                val value = (input as ThemeConstants).value
                val state = receiver.uiState.value
                val newState = state.copy(background = state.background.copy(secondGradientColor = value))
                receiver.applyTheme(receiver.themeMapper.map(newState))
            }
            7 -> {
                val value = (input as ThemeConstants).value
                val state = receiver.uiState.value
                val newState = state.copy(fullStyle = state.fullStyle.copy(spacingValue = value))
                receiver.applyTheme(receiver.themeMapper.map(newState))
            }
            8 -> {
                val value = (input as ThemeConstants).value
                val state = receiver.uiState.value
                val newState = state.copy(compactStyle = state.compactStyle.copy(spacingValue = value))
                receiver.applyTheme(receiver.themeMapper.map(newState))
            }
            9 -> {
                val value = (input as ThemeConstants).value
                val state = receiver.uiState.value
                val newState = state.copy(background = state.background.copy(color = value))
                receiver.applyTheme(receiver.themeMapper.map(newState))
            }
            10 -> {
                val value = (input as ThemeConstants).value
                val state = receiver.uiState.value
                val newState = state.copy(configStyle = state.configStyle.copy(colorValue = value))
                receiver.applyTheme(receiver.themeMapper.map(newState))
            }
            11 -> {
                val value = (input as ThemeConstants).value
                val state = receiver.uiState.value
                val newState = state.copy(basicStyle = state.basicStyle.copy(colorValue = value))
                receiver.applyTheme(receiver.themeMapper.map(newState))
            }
            12 -> {
                // Variant 12 sets italic on fullStyle; variants 16 and 20 do the same for
                // configStyle and basicStyle.
                val value = input as Boolean
                val state = receiver.uiState.value
                val newState = state.copy(fullStyle = state.fullStyle.copy(italic = value))
                receiver.applyTheme(receiver.themeMapper.map(newState))
            }
            13 -> {
                val value = input as Boolean
                val state = receiver.uiState.value
                val current = state.configStyle
                // Restores the values saved by an earlier change, otherwise saves the current ones.
                val newConfig = when {
                    // A restore happens only when value is true and a snapshot exists. A true
                    // value with nothing saved falls to the else branch, which still snapshots the
                    // current values and sets underline to true.
                    value && receiver.backgroundColor != null -> {
                        val saved = receiver.backgroundColor!!
                        // Clearing the field makes the snapshot single-use: a second true call
                        // with no false call between finds null and takes a new snapshot instead
                        // of restoring.
                        receiver.backgroundColor = null
                        // Example: a false call stores colorValue, scale, bold, sizeValue and
                        // italic as they are. Edits to those fields made while underline is false
                        // are then overwritten with the stored values by the next true call.
                        current.copy(
                            underline = value,
                            colorValue = saved.colorValue,
                            scale = saved.scale,
                            bold = saved.bold,
                            sizeValue = saved.sizeValue,
                            italic = saved.italic
                        )
                    }
                    else -> {
                        // Arguments are positional, so they must follow the parameter order of
                        // ColorSnapshot, imported here as PendingColorState. A false call replaces
                        // any snapshot already held.
                        receiver.backgroundColor = PendingColorState(
                            current.scale,
                            current.colorValue,
                            current.sizeValue,
                            current.bold,
                            current.italic
                        )
                        current.copy(underline = value)
                    }
                }
                val newState = state.copy(configStyle = newConfig)
                receiver.applyTheme(receiver.themeMapper.map(newState))
            }
            14 -> {
                // Accepting Number lets Int, Float or Double inputs through; for example, an Int 1
                // becomes 1.0f and a Double 0.25 becomes 0.25f.
                val value = (input as Number).toFloat()
                val state = receiver.uiState.value
                // scale and colorValue change together. The new colour comes from
                // ThemeConstants.withAlpha applied to the colour currently in configStyle, so
                // repeated calls start from the previous call's result, not from an untouched base
                // colour.
                val newState = state.copy(
                    configStyle = state.configStyle.copy(
                        scale = value,
                        colorValue = ThemeConstants.withAlpha(state.configStyle.colorValue, value)
                    )
                )
                receiver.applyTheme(receiver.themeMapper.map(newState))
            }
            15 -> {
                val value = input as Boolean
                val state = receiver.uiState.value
                val current = state.configStyle
                // Saves the second color when switched off and restores it when switched on.
                val newConfig = when {
                    value -> {
                        // The true branch takes the stored ThemeConstants and clears the field.
                        // Unlike variant 13, it has no null check first, so a true call with
                        // nothing stored still enters this branch.
                        val saved = receiver.secondaryColor
                        receiver.secondaryColor = null
                        // sizeValue gets the stored value back or, when nothing was stored, the
                        // current colorValue; bold takes the input.
                        current.copy(
                            bold = value,
                            sizeValue = saved?.value ?: current.colorValue
                        )
                    }
                    else -> {
                        // On false, the current sizeValue, not colorValue, is wrapped and stored
                        // in secondaryColor, replacing anything stored before; only bold changes
                        // in the new config.
                        receiver.secondaryColor = ThemeConstants(current.sizeValue)
                        current.copy(bold = value)
                    }
                }
                val newState = state.copy(configStyle = newConfig)
                receiver.applyTheme(receiver.themeMapper.map(newState))
            }
            16 -> {
                val value = input as Boolean
                val state = receiver.uiState.value
                val newState = state.copy(configStyle = state.configStyle.copy(italic = value))
                receiver.applyTheme(receiver.themeMapper.map(newState))
            }
            17 -> {
                val value = input as Boolean
                val state = receiver.uiState.value
                val current = state.basicStyle
                // Restores the values saved by an earlier change, otherwise saves the current ones.
                val newBasic = when {
                    // Variant 17 uses the same snapshot scheme as variant 13, applied to
                    // basicStyle, with borderColor as the slot and enabled as the switched flag.
                    value && receiver.borderColor != null -> {
                        val saved = receiver.borderColor!!
                        receiver.borderColor = null
                        current.copy(
                            enabled = value,
                            colorValue = saved.colorValue,
                            scale = saved.scale,
                            bold = saved.bold,
                            sizeValue = saved.sizeValue,
                            italic = saved.italic
                        )
                    }
                    else -> {
                        // The snapshot argument order matches the one used for backgroundColor in
                        // variant 13.
                        receiver.borderColor = PendingColorState(
                            current.scale,
                            current.colorValue,
                            current.sizeValue,
                            current.bold,
                            current.italic
                        )
                        current.copy(enabled = value)
                    }
                }
                val newState = state.copy(basicStyle = newBasic)
                receiver.applyTheme(receiver.themeMapper.map(newState))
            }
            18 -> {
                val value = (input as Number).toFloat()
                val state = receiver.uiState.value
                // Variant 18 is the scale-with-alpha update of variant 14, applied to basicStyle.
                val newState = state.copy(
                    basicStyle = state.basicStyle.copy(
                        scale = value,
                        colorValue = ThemeConstants.withAlpha(state.basicStyle.colorValue, value)
                    )
                )
                receiver.applyTheme(receiver.themeMapper.map(newState))
            }
            19 -> {
                val value = input as Boolean
                val state = receiver.uiState.value
                val current = state.basicStyle
                // Saves the second color when switched off and restores it when switched on.
                val newBasic = when {
                    value -> {
                        // Variant 19 repeats the variant 15 scheme on basicStyle. It keeps its
                        // stored sizeValue in tertiaryColor, so the value does not mix with the
                        // configStyle slot.
                        val saved = receiver.tertiaryColor
                        receiver.tertiaryColor = null
                        current.copy(
                            bold = value,
                            sizeValue = saved?.value ?: current.colorValue
                        )
                    }
                    else -> {
                        receiver.tertiaryColor = ThemeConstants(current.sizeValue)
                        current.copy(bold = value)
                    }
                }
                val newState = state.copy(basicStyle = newBasic)
                receiver.applyTheme(receiver.themeMapper.map(newState))
            }
            20 -> {
                val value = input as Boolean
                val state = receiver.uiState.value
                val newState = state.copy(basicStyle = state.basicStyle.copy(italic = value))
                receiver.applyTheme(receiver.themeMapper.map(newState))
            }
            21 -> {
                val value = input as Boolean
                val state = receiver.uiState.value
                // flag2 takes the input. flag1 is recomputed from whether background.widgetToolbar
                // is non-null at this moment, so it can change even when the input stays the same.
                val newState = state.copy(
                    flags = state.flags.copy(
                        flag2 = value,
                        flag1 = state.background.widgetToolbar != null
                    )
                )
                receiver.applyTheme(receiver.themeMapper.map(newState))
            }
            22 -> {
                val value = input as Boolean
                val state = receiver.uiState.value
                val current = state.background
                // Saves the second gradient color when switched off and restores it when switched on.
                val newBg = when {
                    value -> {
                        // Variant 22 applies the store-and-restore scheme to background. False
                        // stores secondGradientColor in accentColor; true puts it back or, with
                        // nothing stored, copies background.color into it. imageEnabled follows
                        // the input.
                        val saved = receiver.accentColor
                        receiver.accentColor = null
                        current.copy(
                            imageEnabled = value,
                            secondGradientColor = saved?.value ?: current.color
                        )
                    }
                    else -> {
                        // Storing replaces any earlier accentColor, so two false calls in a row
                        // keep only the later secondGradientColor.
                        receiver.accentColor = ThemeConstants(current.secondGradientColor)
                        current.copy(imageEnabled = value)
                    }
                }
                val newState = state.copy(background = newBg)
                receiver.applyTheme(receiver.themeMapper.map(newState))
            }
            23 -> {
                val value = (input as Number).toFloat()
                val state = receiver.uiState.value
                // Variant 23 is the scale-with-alpha update of variant 14, applied to
                // compactStyle.
                val newState = state.copy(
                    compactStyle = state.compactStyle.copy(
                        scale = value,
                        colorValue = ThemeConstants.withAlpha(state.compactStyle.colorValue, value)
                    )
                )
                receiver.applyTheme(receiver.themeMapper.map(newState))
            }
            24 -> {
                val value = input as Boolean
                val state = receiver.uiState.value
                // bold takes the input, and enabled is recomputed from background.widgetToolbar,
                // as flag1 is in variant 21.
                val newState = state.copy(
                    compactStyle = state.compactStyle.copy(
                        bold = value,
                        enabled = state.background.widgetToolbar != null
                    )
                )
                receiver.applyTheme(receiver.themeMapper.map(newState))
            }
            25 -> {
                val value = input as String
                val state = receiver.uiState.value
                // The String is stored as given, without trimming or checks.
                val newState = state.copy(fontName = state.fontName.copy(name = value))
                receiver.applyTheme(receiver.themeMapper.map(newState))
            }
            26 -> {
                val value = (input as Number).toFloat()
                val state = receiver.uiState.value
                // Opacity is the converted Float with no clamping here, so out-of-range numbers
                // pass through to themeMapper unchanged.
                val newState = state.copy(background = state.background.copy(opacity = value))
                receiver.applyTheme(receiver.themeMapper.map(newState))
            }
            27 -> {
                val value = input as Boolean
                val state = receiver.uiState.value
                val current = state.fullStyle
                // Restores the values saved by an earlier change, otherwise saves the current ones.
                val newFull = when {
                    // Variant 27 is the snapshot scheme again, on fullStyle with surfaceColor as
                    // the slot. As with 13 and 17, a true call with no stored snapshot takes a new
                    // snapshot instead.
                    value && receiver.surfaceColor != null -> {
                        val saved = receiver.surfaceColor!!
                        receiver.surfaceColor = null
                        current.copy(
                            enabled = value,
                            colorValue = saved.colorValue,
                            scale = saved.scale,
                            bold = saved.bold,
                            sizeValue = saved.sizeValue,
                            italic = saved.italic
                        )
                    }
                    else -> {
                        receiver.surfaceColor = PendingColorState(
                            current.scale,
                            current.colorValue,
                            current.sizeValue,
                            current.bold,
                            current.italic
                        )
                        current.copy(enabled = value)
                    }
                }
                val newState = state.copy(fullStyle = newFull)
                receiver.applyTheme(receiver.themeMapper.map(newState))
            }
            28 -> {
                val value = (input as Number).toFloat()
                val state = receiver.uiState.value
                // Variant 28 is the scale-with-alpha update of variant 14, applied to fullStyle.
                val newState = state.copy(
                    fullStyle = state.fullStyle.copy(
                        scale = value,
                        colorValue = ThemeConstants.withAlpha(state.fullStyle.colorValue, value)
                    )
                )
                receiver.applyTheme(receiver.themeMapper.map(newState))
            }
            else -> {
                // Catches every variant not listed above, so any unknown number acts as the bold
                // toggle for fullStyle and expects a Boolean input.
                val value = input as Boolean
                val state = receiver.uiState.value
                val current = state.fullStyle
                // Saves the second color when switched off and restores it when switched on.
                val newFull = when {
                    value -> {
                        val saved = receiver.primaryColor
                        receiver.primaryColor = null
                        // sizeValue gets the value stored in primaryColor or, when none is stored,
                        // fullStyle's current colorValue.
                        current.copy(
                            bold = value,
                            sizeValue = saved?.value ?: current.colorValue
                        )
                    }
                    else -> {
                        // Stores fullStyle's sizeValue in primaryColor, the slot the true branch
                        // above reads back.
                        receiver.primaryColor = ThemeConstants(current.sizeValue)
                        current.copy(bold = value)
                    }
                }
                val newState = state.copy(fullStyle = newFull)
                receiver.applyTheme(receiver.themeMapper.map(newState))
            }
        }
    }
}
