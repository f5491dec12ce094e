/*
 * Static helpers over Android InputType and EditorInfo values. They give a readable dump of an
 * input type's class, variation and flags, pick the IME action to show, and test for passwords,
 * email, text class and opting out of personalized learning. Constant package sets tune the action
 * choice: listed launchers keep their action despite the no-enter-action flag, and listed
 * messaging apps get Send instead of Done.
 */
package ime.inputtype;

import android.os.Build;
import android.text.InputType;
import android.view.inputmethod.EditorInfo;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import androidx.collection.ArrayMapKt;
import text.ListHashUtils;
import androidx.collection.ArrayMap;
import androidx.collection.ArraySet;

public abstract class InputTypeUtils implements InputType {
  public static final int[] numericClasses = {
      TYPE_CLASS_NUMBER,
      TYPE_CLASS_PHONE,
      TYPE_CLASS_DATETIME,
  };

  public static final int[] textVariationSet = {
      TYPE_TEXT_VARIATION_EMAIL_ADDRESS,
      TYPE_TEXT_VARIATION_PASSWORD,
      TYPE_TEXT_VARIATION_VISIBLE_PASSWORD,
      TYPE_TEXT_VARIATION_WEB_PASSWORD,
  };

  /**
   * isTextClassType checks TEXT before this list, so only the other three classes end in false.
   */
  public static final int[] textInputClasses = {
      TYPE_CLASS_TEXT,
      TYPE_CLASS_PHONE,
      TYPE_CLASS_NUMBER,
      TYPE_CLASS_DATETIME
  };

  /**
   * Apps whose Done action in a plain text field with the no-enter-action flag becomes Send.
   */
  public static final ArraySet messagingPackages = new ArraySet(new String[]{
      "org.telegram.messenger",
      "com.whatsapp",
      "com.viber.voip"
  });
  public static final ArraySet notepadPackages = new ArraySet(new String[]{"com.hihonor.notepad"});
  public static final ArrayMap specialNotesPackages = ArrayMapKt.arrayMapOf(
      new kotlin.Pair("com.samsung.android.app.notes", -1),
      new kotlin.Pair("ai.perplexity.app.android", -1)
  );
  /**
   * Apps exempt from having their action dropped when IME_FLAG_NO_ENTER_ACTION is set.
   */
  public static final ArraySet launcherPackages = new ArraySet(new String[]{
      "com.google.android.apps.nexuslauncher"
  });


  public static String describeInputType(int featureList) {
    String kindName;
    // The class is the bits under TYPE_MASK_CLASS; unknown values print in hex, e.g. class 5 gives
    // unknownInputClass<0x00000005>.
    switch (featureList & TYPE_MASK_CLASS) {
      case TYPE_CLASS_TEXT:
        kindName = "TYPE_CLASS_TEXT";
        break;
      case TYPE_CLASS_NUMBER:
        kindName = "TYPE_CLASS_NUMBER";
        break;
      case TYPE_CLASS_PHONE:
        kindName = "TYPE_CLASS_PHONE";
        break;
      case TYPE_CLASS_DATETIME:
        kindName = "TYPE_CLASS_DATETIME";
        break;
      default:
        kindName = String.format("unknownInputClass<0x%08x>", featureList & TYPE_MASK_CLASS);
        break;
    }

    String kindProperty;
    // Variation names are chosen per class because variation values overlap between classes; PHONE
    // and unknown classes get an empty variation.
    switch (featureList & TYPE_MASK_CLASS) {
      case TYPE_CLASS_TEXT:
        switch (featureList & TYPE_MASK_VARIATION) {
          case TYPE_TEXT_VARIATION_NORMAL:
            kindProperty = "TYPE_TEXT_VARIATION_NORMAL";
            break;
          case TYPE_TEXT_VARIATION_URI:
            kindProperty = "TYPE_TEXT_VARIATION_URI";
            break;
          case TYPE_TEXT_VARIATION_EMAIL_ADDRESS:
            kindProperty = "TYPE_TEXT_VARIATION_EMAIL_ADDRESS";
            break;
          case TYPE_TEXT_VARIATION_EMAIL_SUBJECT:
            kindProperty = "TYPE_TEXT_VARIATION_EMAIL_SUBJECT";
            break;
          case TYPE_TEXT_VARIATION_SHORT_MESSAGE:
            kindProperty = "TYPE_TEXT_VARIATION_SHORT_MESSAGE";
            break;
          case TYPE_TEXT_VARIATION_LONG_MESSAGE:
            kindProperty = "TYPE_TEXT_VARIATION_LONG_MESSAGE";
            break;
          case TYPE_TEXT_VARIATION_PERSON_NAME:
            kindProperty = "TYPE_TEXT_VARIATION_PERSON_NAME";
            break;
          case TYPE_TEXT_VARIATION_POSTAL_ADDRESS:
            kindProperty = "TYPE_TEXT_VARIATION_POSTAL_ADDRESS";
            break;
          case TYPE_TEXT_VARIATION_PASSWORD:
            kindProperty = "TYPE_TEXT_VARIATION_PASSWORD";
            break;
          case TYPE_TEXT_VARIATION_VISIBLE_PASSWORD:
            kindProperty = "TYPE_TEXT_VARIATION_VISIBLE_PASSWORD";
            break;
          case TYPE_TEXT_VARIATION_WEB_EDIT_TEXT:
            kindProperty = "TYPE_TEXT_VARIATION_WEB_EDIT_TEXT";
            break;
          case TYPE_TEXT_VARIATION_FILTER:
            kindProperty = "TYPE_TEXT_VARIATION_FILTER";
            break;
          case TYPE_TEXT_VARIATION_PHONETIC:
            kindProperty = "TYPE_TEXT_VARIATION_PHONETIC";
            break;
          case TYPE_TEXT_VARIATION_WEB_EMAIL_ADDRESS:
            kindProperty = "TYPE_TEXT_VARIATION_WEB_EMAIL_ADDRESS";
            break;
          case TYPE_TEXT_VARIATION_WEB_PASSWORD:
            kindProperty = "TYPE_TEXT_VARIATION_WEB_PASSWORD";
            break;
          default:
            kindProperty = String.format("unknownVariation<0x%08x>", featureList & TYPE_MASK_VARIATION);
            break;
        }
        break;
      case TYPE_CLASS_NUMBER:
        switch (featureList & TYPE_MASK_VARIATION) {
          case TYPE_NUMBER_VARIATION_NORMAL:
            kindProperty = "TYPE_NUMBER_VARIATION_NORMAL";
            break;
          case TYPE_NUMBER_VARIATION_PASSWORD:
            kindProperty = "TYPE_NUMBER_VARIATION_PASSWORD";
            break;
          default:
            kindProperty = String.format("unknownVariation<0x%08x>", featureList & TYPE_MASK_VARIATION);
            break;
        }
        break;
      case TYPE_CLASS_DATETIME:
        switch (featureList & TYPE_MASK_VARIATION) {
          case TYPE_DATETIME_VARIATION_NORMAL:
            kindProperty = "TYPE_DATETIME_VARIATION_NORMAL";
            break;
          case TYPE_DATETIME_VARIATION_DATE:
            kindProperty = "TYPE_DATETIME_VARIATION_DATE";
            break;
          case TYPE_DATETIME_VARIATION_TIME:
            kindProperty = "TYPE_DATETIME_VARIATION_TIME";
            break;
          default:
            kindProperty = String.format("unknownVariation<0x%08x>", featureList & TYPE_MASK_VARIATION);
            break;
        }
        break;
      default:
        kindProperty = "";
    }

    List<String> features = new ArrayList<>();
    // Each flag bit is tested on its own in a fixed order, whatever the class, so several can
    // appear together.
    if ((featureList & TYPE_TEXT_FLAG_NO_SUGGESTIONS) != 0) {
      features.add("TYPE_TEXT_FLAG_NO_SUGGESTIONS");
    }

    if ((featureList & TYPE_TEXT_FLAG_MULTI_LINE) != 0) {
      features.add("TYPE_TEXT_FLAG_MULTI_LINE");
    }

    if ((featureList & TYPE_TEXT_FLAG_IME_MULTI_LINE) != 0) {
      features.add("TYPE_TEXT_FLAG_IME_MULTI_LINE");
    }

    if ((featureList & TYPE_TEXT_FLAG_CAP_WORDS) != 0) {
      features.add("TYPE_TEXT_FLAG_CAP_WORDS");
    }

    if ((featureList & TYPE_TEXT_FLAG_CAP_SENTENCES) != 0) {
      features.add("TYPE_TEXT_FLAG_CAP_SENTENCES");
    }

    if ((featureList & TYPE_TEXT_FLAG_CAP_CHARACTERS) != 0) {
      features.add("TYPE_TEXT_FLAG_CAP_CHARACTERS");
    }

    if ((featureList & TYPE_TEXT_FLAG_AUTO_CORRECT) != 0) {
      features.add("TYPE_TEXT_FLAG_AUTO_CORRECT");
    }

    if ((featureList & TYPE_TEXT_FLAG_AUTO_COMPLETE) != 0) {
      features.add("TYPE_TEXT_FLAG_AUTO_COMPLETE");
    }

    // With no flags, the Flags text stays empty; otherwise it reads like
    // [TYPE_TEXT_FLAG_MULTI_LINE, TYPE_TEXT_FLAG_AUTO_CORRECT].
    String flagsText = "";
    if (!features.isEmpty()) {
      Object[] featuresArray = features.toArray();
      flagsText = Arrays.toString(featuresArray);
    }

    return ListHashUtils.concat(flagsText, "\n",
        new StringBuilder("Input class: ").append(kindName).append("\nVariation: ").append(kindProperty)
            .append("\nFlags: "));
  }

  public static int resolveImeAction(EditorInfo inputType, boolean forceVisibleOnEmpty) {
    if (inputType == null) {
      return EditorInfo.IME_ACTION_NONE;
    }

    int imeAction = inputType.imeOptions & EditorInfo.IME_MASK_ACTION;
    boolean hasImeActionOverride = (inputType.imeOptions & EditorInfo.IME_FLAG_NO_ENTER_ACTION) != 0;
    // Three exclusive cases are checked in order. First, with the no-enter-action flag set and no
    // forceVisibleOnEmpty, the action drops to NONE unless the package is a listed launcher. Next,
    // a custom label wins with 256 when actionId is non-zero, or when actionId and the masked
    // action are both 0.
    if (!forceVisibleOnEmpty && hasImeActionOverride && !launcherPackages.contains(inputType.packageName)) {
      imeAction = EditorInfo.IME_ACTION_NONE;
    } else if (inputType.actionLabel != null && (inputType.actionId != 0 || imeAction == inputType.actionId)) {
      // custom action label
      imeAction = 256;
    } else if (hasImeActionOverride) {
      // Reached only with the no-enter-action flag set, either forceVisibleOnEmpty or a listed
      // launcher, and no matching custom label.
      if (imeAction == EditorInfo.IME_ACTION_DONE) {
        int variation = inputType.inputType & TYPE_MASK_VARIATION;
        // Example: Done in a normal text field of a listed messaging app becomes Send, while an
        // email or password field there keeps Done.
        if ((inputType.inputType & TYPE_MASK_CLASS) == TYPE_CLASS_TEXT
            && isNonSpecialVariation(variation)
            && messagingPackages.contains(inputType.packageName)) {
          imeAction = EditorInfo.IME_ACTION_SEND;
        }
      }
    }

    return imeAction;
  }

  /**
   * Expects a variation already masked with TYPE_MASK_VARIATION, not a full input type.
   */
  public static boolean isEmailVariation(int inputType) {
    return inputType == TYPE_TEXT_VARIATION_EMAIL_ADDRESS || inputType == TYPE_TEXT_VARIATION_WEB_EMAIL_ADDRESS;
  }

  /**
   * Also expects a masked variation; true for all but email, web email, the three password kinds,
   * phonetic and URI.
   */
  public static boolean isNonSpecialVariation(int inputType) {
    return TYPE_TEXT_VARIATION_EMAIL_ADDRESS != inputType && TYPE_TEXT_VARIATION_PASSWORD != inputType && TYPE_TEXT_VARIATION_PHONETIC != inputType && TYPE_TEXT_VARIATION_URI != inputType && TYPE_TEXT_VARIATION_VISIBLE_PASSWORD != inputType && TYPE_TEXT_VARIATION_WEB_EMAIL_ADDRESS != inputType && TYPE_TEXT_VARIATION_WEB_PASSWORD != inputType;
  }

  /**
   * Only API 26 (O) and up test the imeOptions bit; older releases and null info give false.
   */
  public static boolean isNoPersonalizedLearning(EditorInfo info) {
    if (info != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
      return (info.imeOptions & 16777216) != 0;
    } else {
      return false;
    }
  }

  /** Counts both hidden and visible passwords, by the input type alone. */
  public static boolean isPasswordInput(int inputType) {
    return isPasswordType(inputType) || isVisiblePasswordType(inputType);
  }

  /**
   * Same test as the int overload, with null info counting as not a password.
   */
  public static boolean isPasswordInput(EditorInfo info) {
    if (info == null) {
      return false;
    } else {
      int inputType = info.inputType;
      return isPasswordType(inputType) || isVisiblePasswordType(inputType);
    }
  }

  public static boolean isPasswordType(int what) {
    // Class and variation are compared together, with flags masked off, because variation 0x10 is
    // the number password under NUMBER but URI under TEXT.
    int maskedType = what & (TYPE_MASK_CLASS | TYPE_MASK_VARIATION);
    return (TYPE_CLASS_TEXT | TYPE_TEXT_VARIATION_PASSWORD) == maskedType || (TYPE_CLASS_TEXT | TYPE_TEXT_VARIATION_WEB_PASSWORD) == maskedType || (TYPE_CLASS_NUMBER | TYPE_NUMBER_VARIATION_PASSWORD) == maskedType;
  }

  /**
   * TEXT gives true, and NUMBER, PHONE and DATETIME give false; any other class value, including
   * 0, counts as text.
   */
  public static boolean isTextClassType(int what) {
    if ((what & TYPE_MASK_CLASS) == TYPE_CLASS_TEXT) {
      return true;
    }

    for (int inputClass : textInputClasses) {
      if ((what & TYPE_MASK_CLASS) == inputClass) {
        return false;
      }
    }

    return true;
  }

  public static boolean isVisiblePasswordType(int what) {
    // Only the text class has a visible-password variation.
    int maskedType = what & (TYPE_MASK_CLASS | TYPE_MASK_VARIATION);
    return (TYPE_CLASS_TEXT | TYPE_TEXT_VARIATION_VISIBLE_PASSWORD) == maskedType;
  }
}
