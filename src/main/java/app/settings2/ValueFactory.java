/*
 * Produces one value per call, chosen by the integer kind that is fixed at construction. invoke
 * switches on kind. Most kinds construct a fresh object on every call, and a few return shared
 * constants such as Boolean.TRUE or Unit. Two kinds build fixed arrays of model names, and two
 * test the running device's model against lazily loaded name lists. Kind 0 gathers settings from
 * FeatureFlags by reflection. Kinds 9 and 10 throw. Any kind not listed, including negative ones,
 * falls to the default and yields a new ThemeState. Apart from the kind, nothing is kept between
 * calls.
 */
package app.settings2;


import app.dictionary2.DictionaryState;
import app.dictionary2.DictionaryType;
import app.dictionary3.NativeDictionaryEngine;
import app.holders.StateHolder;
import app.input4.ExtractedTextState;
import app.keyboard.NativeEmojiProvider;
import app.keyboard.proximity.ProximityInfoFactory;
import app.keyboard.state.FontLoadTracker;
import app.keyboard.state.ShiftCounter;
import app.keyboard.state.ShiftTrackerImpl;
import app.keyboard2.InputViewController;
import app.migration.MigrationPlanner;
import app.prefs.SettingValidator;
import app.screen3.DialogVisibilityController;
import app.setup2.NotificationChannels;
import themestate.ThemeState;
import assistant.ScopeHolder;
import executor.LazyTaskHolder;
import executor.LazyTaskHolderAlt;
import graphics.color.ColorBrightness;

import android.net.Uri;
import android.os.Build;

import java.util.ArrayList;

public final class ValueFactory implements app.function.Callback {
    /**
     * Selects the branch taken by invoke; it is final, so each instance always answers the same
     * kind.
     */
    public final int kind;

    /**
     * The return type is Object, so a caller casts to whatever its kind yields; a caller that
     * casts for the wrong kind fails at its own cast, not here.
     */
    @Override
    public final Object invoke() {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        switch (kind) {
            case 0: {
                // Collects the settings declared as fields of FeatureFlags
                aa.f_2 filtered = aa.m_2.l0(
                        kotlin.collections.ArraysKt.asSequence(FeatureFlags.class.getDeclaredFields()),
                        new SettingValidator(14));
                // Fields that pass the SettingValidator(14) filter are mapped through
                // SettingValidator(16), and the results are filtered again by TypeCheckPredicate.
                // The map step is a lazy sequence stage and runs per element as the loop below
                // pulls it.
                SettingValidator mapper = new SettingValidator(16);
                aa.f_2 settings = aa.m_2.l0(kotlin.sequences.SequencesKt.map(filtered, mapper), TypeCheckPredicate.INSTANCE);
                // The builder keeps insertion order, so the list follows the order returned by
                // getDeclaredFields, which the JVM does not promise to be source order.
                kotlinx.collections.immutable.PersistentList.Builder builder = kotlinx.collections.immutable.ExtensionsKt.persistentListOf().builder();
                java.util.Iterator iterator = settings.iterator();
                while (iterator.hasNext()) {
                    builder.add(iterator.next());
                }
                // build() yields an immutable list. Every call of kind 0 repeats the reflection
                // and returns a new list.
                return builder.build();
            }
            // Kinds 1 to 4 and kind 6 each construct a new object per call. Nothing is cached
            // here, so a caller that needs a single instance has to keep the first one.
            case 1:
                return new StateHolder();
            case 2:
                return new NativeEmojiProvider();
            case 3:
                return new NativeDictionaryEngine();
            case 4:
                return new ProximityInfoFactory();
            case 5:
                // listOf over the array keeps the order 1, 2, 3, 4, and the result is read-only to
                // callers.
                return kotlin.collections.CollectionsKt.listOf(new Integer[]{1, 2, 3, 4});
            case 6:
                return new DictionaryState();
            case 7: {
                // The positions are fixed: three FontLoadTracker with arguments 2, 0 and 1, then
                // two ShiftTrackerImpl with 0 and 1. Both classes must be ShiftCounter subtypes to
                // fit this array.
                ShiftCounter[] counters = new ShiftCounter[5];
                counters[0] = new FontLoadTracker(2);
                counters[1] = new FontLoadTracker(0);
                counters[2] = new FontLoadTracker(1);
                counters[3] = new ShiftTrackerImpl(0);
                counters[4] = new ShiftTrackerImpl(1);
                return kotlin.collections.CollectionsKt.listOf(counters);
            }
            case 8:
                // -3.4028235E38f equals -Float.MAX_VALUE and is passed as the starting height
                // offset limit; both offsets start at zero.
                return new androidx.compose.material3.TopAppBarState(-3.4028235E38f, 0.0f, 0.0f);
            case 9:
                // Kinds 9 and 10: material3 composition-local defaults (shrunk P.* statics the tree lacks); nothing constructs them.
            case 10:
                throw new UnsupportedOperationException("ValueFactory kind " + kind);
            case 11: {
                // Boolean.TRUE is a shared constant, so every call of kind 11 returns the same
                // object.
                return Boolean.TRUE;
            }
            case 12: {
                Object lazyModels = LazyTaskHolderAlt.lazyTaskAlt;
                boolean matched = false;
                // The model list is read only when Build.MANUFACTURER equals the fixed name,
                // ignoring case. Otherwise the lazy list is never forced and the result is false.
                if (kotlin.text.StringsKt.equals(Build.MANUFACTURER, "samsung", true)) {
                    // Lazy.getValue computes the array on first use and returns the same array
                    // after that. The cast fails if the lazy holds anything other than String[].
                    String[] models = (String[]) ((kotlin.Lazy) LazyTaskHolderAlt.lazyTaskAlt).getValue();
                    String model = Build.MODEL;
                    for (String candidate : models) {
                        // The match is whole-string and ignores case: "ab-1" matches "AB-1", but
                        // "AB-1X" does not.
                        if (kotlin.text.StringsKt.equals(candidate, model, true)) {
                            matched = true;
                            break;
                        }
                    }
                }
                // Autoboxed to Boolean for the Object return; the loop stops at the first match.
                return matched;
            }
            case 13: {
                boolean matched = false;
                // Unlike kind 12, there is no manufacturer check, so the first call of kind 13
                // forces the lazy list on any device.
                String[] models = (String[]) ((kotlin.Lazy) LazyTaskHolder.lazyTask).getValue();
                String model = Build.MODEL;
                for (String candidate : models) {
                    if (kotlin.text.StringsKt.equals(candidate, model, true)) {
                        matched = true;
                        break;
                    }
                }
                return Boolean.valueOf(matched);
            }
            // Kinds 14 to 16 also build a new object per call; kind 15 gives a separate empty
            // mutable ArrayList each time.
            case 14:
                return new ScopeHolder();
            case 15:
                return new ArrayList<>();
            case 16:
                return new MigrationPlanner();
            // Kinds 17 and 18 do no work and return the shared Unit instance.
            case 17:
                return unit;
            case 18:
                return unit;
            case 19:
                // Each call allocates a fresh array of model-name strings. Their order has no
                // effect on a membership test like the ones in kinds 12 and 13.
                return new String[]{"Pixel 9 Pro Fold", "Pixel Fold", "SCV44", "SM-F9000", "SM-F900F", "SM-F900U",
                        "SM-F900U1", "SM-F900W", "SM-F907B", "SM-F907N", "SM-F9160", "SM-F916B", "SM-F916N", "SM-F916Q",
                        "SM-F916U", "SM-F916U1", "SM-F916W", "SC-55B", "SCG11", "SM-F9260", "SM-F926B", "SM-F926N",
                        "SM-F926U", "SM-F926U1", "SM-F926W", "SC-55C", "SCG16", "SM-F9360", "SM-F936B", "SM-F936N",
                        "SM-F936U", "SM-F936U1", "SM-F936W", "SC-55D", "SCG22", "SM-F9460", "SM-F946B", "SM-F946N",
                        "SM-F946Q", "SM-F946U", "SM-F946U1", "SM-F946W", "SC-55E", "SCG28", "SM-F9560", "SM-F956B",
                        "SM-F956N", "SM-F956Q", "SM-F956U", "SM-F956U1", "SM-F956W", "TECNO AD10", "TECNO AE10",
                        "V2337A", "V2330", "V2178A", "V2229A", "V2266A", "V2303A", "M2011J18C", "22061218C",
                        "2308CPXD0C", "24072PX77C"};
            case 20:
                // Some entries appear more than once. A linear membership test stops at the first
                // hit, so repeated entries only lengthen a scan that finds no match.
                return new String[]{"SM-T397U", "SM-T116IR", "GT-P1000", "GT-P1000L", "GT-P1000M", "GT-P1000N",
                        "GT-P1000R", "GT-P1000T", "GT-P1010", "GT-P1013", "SC-01C", "SCH-I800", "SGH-T849", "SHW-M180K",
                        "SHW-M180L", "SHW-M180S", "SHW-M180W", "SMT-i9100", "GT-P7500", "GT-P7500D", "GT-P7503",
                        "GT-P7510", "SC-01D", "SCH-I905", "SGH-T859", "SHW-M300W", "SHW-M380K", "SHW-M380S",
                        "SHW-M380W", "GT-P7501", "GT-P7511", "GT-P7100", "SM-T116IR", "SM-T116NY", "SM-T330X",
                        "SM-T330", "SPH-P100", "GT-P6200", "GT-P6200L", "GT-P6201", "GT-P6210", "GT-P6211", "SC-02D",
                        "SGH-T869", "SHW-M430W", "GT-P6800", "GT-P6810", "SCH-I815", "SC-01E", "GT-P7300", "GT-P7310",
                        "GT-P7320", "SCH-P739", "SAMSUNG-SGH-I957", "SAMSUNG-SGH-I957D", "SGH-I957D",
                        "SAMSUNG-SGH-I957M", "SGH-I957M", "SAMSUNG-SGH-I957R", "SGH-I957R", "SHV-E140K", "SHV-E140L",
                        "SHV-E140S", "SHW-M305W", "SM-T555", "SM-T550", "SM-T355C", "SM-P555M", "SM-P550", "SM-P355M",
                        "SM-P355C", "SM-T515", "SM-T515N", "SM-T517", "SM-T517P", "SM-T510", "SM-T387R4", "SM-T587P",
                        "SM-T597P", "SM-T597V", "SM-T597W", "SM-T585", "SM-T585C", "SM-T585N0", "SM-T580", "SM-T580",
                        "SM-P585", "SM-P585M", "SM-P585Y", "SM-P587", "SM-P588C", "SM-P585N0", "SM-P583", "SM-P580",
                        "SM-T385", "SM-T385M", "SM-T385C", "SM-T385K", "SM-T385L", "SM-T385S", "SM-T380", "SM-T380C",
                        "SM-T595", "SM-T597", "SM-T595C", "SM-T595N", "SM-T590", "SM-T590", "SM-T295", "SM-T295C",
                        "SM-T295N", "SM-T297", "SM-T290", "SM-T295", "SM-T307U", "SM-T585M", "SM-T587", "SM-T580X",
                        "SM-T580X", "SM-T285", "SM-T285M", "SM-T287", "SM-T285YD", "SM-T280", "SM-T387AA", "SM-T387P",
                        "SM-T387T", "SM-T355", "SM-T355Y", "SM-T357T", "SM-T350", "SM-T350X", "SM-T350", "SM-T350X",
                        "SM-P355", "SM-P355Y", "SM-P350", "SM-P350", "SM-T387W", "SM-T387V", "SM-T555C", "SM-T550X",
                        "SM-T550", "SM-T550X", "SM-P555", "SM-P555C", "SM-P555Y", "SM-P555K", "SM-P555L", "SM-P555S",
                        "SM-P550", "SM-P550", "SM-T290", "SM-T357W", "SM-P205", "SM-P200", "SM-T280", "SM-T505",
                        "SM-T505C", "SM-T505N", "SM-T507", "SM-T509", "SM-T503", "SM-T500", "SM-T225", "SM-T225C",
                        "SM-T225N", "SM-T227", "SM-T227U", "SM-T220", "SM-X205", "SM-X205C", "SM-X205N", "SM-X207",
                        "SM-X200", "SM-X115", "SM-X115N", "SM-X117", "SM-X110", "SM-X210", "SM-X216B", "SM-X216C",
                        "SM-X216N", "SM-X218B", "SM-X218U", "SM-T365", "SM-T365Y", "SM-T545", "SM-T547", "SM-T547U",
                        "SM-T540", "SM-T395", "SM-T395C", "SM-T395N", "SM-T397U", "SM-T390", "SM-T575", "SM-T575N",
                        "SM-T577", "SM-T577U", "SM-T636B", "SM-T636N", "SM-T638B", "SM-T638U", "SM-X300", "SM-X306B",
                        "SM-X306N", "SM-X308B", "SM-X308U", "SM-T583", "SM-T561M", "SM-T560", "SAMSUNG-SM-T377A",
                        "SM-T377W", "SM-T375L", "SM-T375S", "SM-T377T", "SM-T3777", "SM-T377V", "SM-T377P", "SM-T377R4",
                        "SM-T561", "SM-T561Y", "SM-T562", "SM-T567V", "SM-T560", "SM-T560", "SM-T560NU", "SM-T378V",
                        "SM-T116BU", "SM-T525", "SM-T520", "SM-T520CC", "SM-T905", "SM-T900", "SM-T900X", "SM-T325",
                        "SM-T320", "SM-T320X", "SM-T320", "SM-T320", "SM-T320NU", "SM-T2519", "SM-T800", "SC-03G",
                        "SM-T705", "SM-T705C", "SM-T705Y", "SM-T707V", "SM-T700", "SM-T815", "SM-T815C", "SM-T815Y",
                        "SM-T819", "SM-T819Y", "SM-T819C", "SM-T813", "SM-T813", "SM-T810", "SM-T715", "SM-T719",
                        "SM-T719Y", "SM-T719C", "SM-T713", "SM-T713", "SM-T710", "SM-T715Y", "SM-T715C", "SM-T715N0",
                        "SM-T713", "SM-T710", "SM-T710X", "SM-T710", "SM-T817", "SAMSUNG-SM-T817A", "SM-T817W",
                        "SM-T815N0", "SM-T817P", "SM-T817T", "SM-T817R4", "SM-T817V", "SM-T818", "SAMSUNG-SM-T818A",
                        "SM-T818W", "SM-T818T", "SM-T813", "SM-T810", "SM-T810X", "SM-T825", "SM-T825C", "SM-T825X",
                        "SM-T827", "SM-T825N0", "SM-T827R4", "SM-T827V", "SM-T820", "SM-T820X", "SM-T820", "SM-T835",
                        "SM-T837", "SM-T837A", "SM-T835C", "SM-T835N", "SM-T837P", "SM-T837T", "SM-T837R4", "SM-T837V",
                        "SM-T830", "SM-T830", "SM-T725", "SM-T725C", "SM-T725N", "SM-T727", "SM-T727A", "SM-T727R4",
                        "SM-T727U", "SM-T727V", "SM-T720", "SM-T720", "SM-T865", "SM-T865N", "SM-T867", "SM-T867R4",
                        "SM-T867U", "SM-T867V", "SM-T860", "SM-T866N", "SM-P615", "SM-P615C", "SM-P615N", "SM-P617",
                        "SM-P625", "SM-P620", "SM-P619", "SM-P619N", "SM-P613", "SM-P610", "SM-P610X", "SM-T875",
                        "SM-T875N", "SM-T870", "SM-T878U", "SM-T733", "SM-T735", "SM-T735C", "SM-T735N", "SM-T737",
                        "SM-T730", "SM-T736B", "SM-T736N", "SM-T738U", "SM-T975", "SM-T975N", "SM-T970", "SM-T976B",
                        "SM-T976N", "SM-T978U", "SM-X700", "SM-X706B", "SM-X706C", "SM-X706N", "SM-X900", "SM-X906B",
                        "SM-X906C", "SM-X906N", "SM-X800", "SM-X806B", "SM-X806C", "SM-X806E", "SM-X806N", "SM-X808U",
                        "SM-X710", "SM-X716B", "SM-X716N", "SM-X510", "SM-X516B", "SM-X516C", "SM-X516N", "SM-X518U",
                        "SM-X610", "SCT22", "SM-X616B", "SM-X616C", "SM-X616N", "SM-X910", "SM-X916B", "SM-X916C",
                        "SM-X916N", "SM-X810", "SM-X816B", "SM-X816N", "SM-X818U", "SAMSUNG-SGH-I497", "SGH-I497",
                        "GT-P5100", "SPH-P500", "SGH-T779", "SCH-I915", "GT-P5110", "GT-P5113", "GT-P3100", "GT-P3100B",
                        "GT-P3105", "SCH-I705", "SCH-i705", "GT-P3110", "GT-P3113", "SM-T310", "GT-P5200", "GT-P5220",
                        "GT-P5210", "GT-P5210XD1", "SM-T211", "SM-T212", "SM-T211M", "SM-T215", "SAMSUNG-SM-T217A",
                        "SM-T217S", "SM-T217T", "SM-T210", "SM-T210R", "SM-T210L", "SM-T311", "SM-T312", "SM-T315",
                        "SM-T315T", "SM-T310", "SM-T310X", "SM-T210X", "SM-T2105", "SM-T111", "SM-T111M", "SM-T110",
                        "SM-T116NQ", "SM-T113", "SM-T116", "SM-T116NU", "SM-T113NU", "SM-T530NN", "SM-T531", "SM-T535",
                        "SAMSUNG-SM-T537A", "SM-T537R4", "SM-T537V", "SM-T536", "SM-T533", "SM-T530", "SM-T530X",
                        "SM-T530", "SM-T530NU", "SM-T230NZ", "403SC", "SM-T230NW", "SM-T230NW", "SM-T231", "SM-T232",
                        "SM-T235", "SM-T235Y", "SM-T237P", "SM-T237V", "SM-T239", "SM-T2397", "SM-T239M", "SM-T239C",
                        "SM-T230", "SM-T230NY", "SM-T230X", "SM-T230NY", "SM-T230NT", "SM-T230NU", "SM-T230NU",
                        "SM-T331", "SM-T335", "SAMSUNG-SM-T337A", "SM-T335K", "SM-T335L", "SM-T337T", "SM-T337V",
                        "SM-T330", "SM-T330NU", "SM-T365", "SM-T365M", "SM-T365F0", "SM-T360", "SM-T530NU", "SM-P580X",
                        "SM-T378K", "SM-T378L", "SM-T378S", "SCT21", "SM-T805K", "SM-T805L", "SM-T805S", "SM-T805",
                        "SM-T805C", "SM-T805M", "SM-T805Y", "SM-T807", "SAMSUNG-SM-T807A", "SM-T805W", "SM-T807P",
                        "SM-T807T", "SM-T807R4", "SM-T807V", "SM-T800", "SM-T800X", "SM-T800", "SM-T705", "SM-T705M",
                        "SAMSUNG-SM-T707A", "SM-T705W", "SM-T700", "SM-T700", "SM-T818V", "SM-T825", "SM-T825Y",
                        "SM-T825C"};
            case 21:
                // Builds an https URI with an authority and a single query parameter and no path.
                // appendQueryParameter encodes the value, and each call returns a new immutable
                // Uri.
                Uri.Builder appendQueryParameter = new Uri.Builder().scheme("https").authority("alice.yandex.ru");
                appendQueryParameter.appendQueryParameter("search_source", "keyboard_alice_button");
                return appendQueryParameter.build();
            // Kinds 22 to 26 each construct a new instance per call, like kinds 1 to 4.
            case 22:
                return new ExtractedTextState();
            case 23:
                return new ColorBrightness();
            case 24:
                return new DictionaryType();
            case 25:
                return new DialogVisibilityController();
            case 26:
                return new NotificationChannels();
            // Any other kind, including negative values and values above 26, lands here, so an
            // out-of-range kind yields a ThemeState instead of failing.
            default:
                return new ThemeState();
        }
    }

    /**
     * The kind is stored unchecked; an unlisted value is absorbed by the ThemeState default in
     * invoke.
     */
    public ValueFactory(int i) {
        this.kind = i;
    }
}
