/*
 * A Gson-mapped experiment config that holds a test id list and a list of "key=value" flag
 * strings. Each typed getter finds its key with a linear scan in getFlagStr and parses the value
 * into an Integer, Float, Boolean, String or float map. A getter returns null when the flag is
 * absent or has no value. Nothing is cached, so every call scans and parses again.
 */
package ru.yandex.androidkeyboard.data.model;

import android.support.annotation.StringDef;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import ru.yandex.androidkeyboard.utils.PreferenceValueCodec;

public class AbtConfig {
	public static final String TARGET_NEW = "new";
	/**
	 * The constant is named TARGET_UPDATED but its value is "old".
	 */
	public static final String TARGET_UPDATED = "old";
	public static final String TARGET_ALL = "all";

	/**
	 * This is a compile-time annotation that limits annotated strings to the three target
	 * constants. It is not kept at runtime.
	 */
	@Retention(RetentionPolicy.SOURCE)
	@StringDef(value = { TARGET_NEW, TARGET_UPDATED, TARGET_ALL })
	public @interface ABTTarget {
	}

	@SerializedName("testid")
	@Expose
	private List<String> testId;
	@SerializedName("flags")
	@Expose
	private List<String> flags;

	public Integer getTestId() {
		// Only the first element is used. A null or empty list gives null, and a non-numeric entry
		// throws NumberFormatException.
		return testId == null || testId.size() == 0 ? null : parseInt(testId.get(0));
	}

	public void setTestId(Integer id) {
		// The list is replaced by a single entry holding the id as text, and id must not be null.
		testId = new ArrayList<>();
		testId.add(id.toString());
	}

	public List<String> getFlags() {
		// A non-null list is returned as the live stored list, so changes to it affect lookups.
		// When the stored list is null, a new empty list is returned and changes to it are lost.
		return flags == null ? new ArrayList<>() : flags;
	}

	public void setFlags(List<String> flags) {
		this.flags = flags;
	}

	public String getTarget() {
		String res = getFlagStr(targetFlag);
		// The value is not checked against the three target constants. Any string stored under the
		// target key is returned as is.
		return res == null ? TARGET_ALL : res;
	}

	public Integer getA9t() {
		return parseInt(getFlagStr(a9tFlag));
	}

	public Integer getP13n() {
		return parseInt(getFlagStr(p13nFlag)) ;
	}

	public Float getP14n() {
		return parseFloat(getFlagStr(p14nFlag));
	}

	public Float getT1p() {
		return parseFloat(getFlagStr(t1pFlag));
	}

	public String getT1pb() {
		return getFlagStr(t1pbFlag);
	}

	/**
	 * Keys are compared with the text before the first "=" in a flag. Some constant names differ
	 * from their key text; for example, s5tMaxGapFlag holds "s5tMG".
	 */
	private static final String i9lFlag = "i9l";
	private static final String n23gFlag = "n23g";
	private static final String targetFlag = "target";
	private static final String a9tFlag = "a9t";
	private static final String p13nFlag = "p13n";
	private static final String p14nFlag = "p14n";
	private static final String t1pFlag = "t1p";
	private static final String t1pbFlag = "t1pb";
	private static final String l4tFlag = "l4t";
	private static final String d10nTopFlag = "d10nTop";
	private static final String d10nDisFlag = "d10nDis";
	private static final String d10nLowFlag = "d10nLow";
	private static final String d10nSetAutFlag = "d10nSetAut";
	private static final String d10nAutFlag = "d10nAut";
	private static final String d10nPruFlag = "d10nPru";
	private static final String s5tMaxGapFlag = "s5tMG";
	private static final String s5tMinLenFlag = "s5tML";
	private static final String s5tMaxDistFlag = "s5tMD";
	private static final String n10wFlag = "n10w";
	private static final String t3eFlag = "t3e";
	private static final String c7dFlag = "c7d";
	private static final String t17nPolicyFlag = "t17nP";
	private static final String t17nEnquoteFlag = "t17nE";
	private static final String s5sFlag = "s5s";
	private static final String s17rFlag = "s17r";
	private static final String g16sFlag = "g16s";
	private static final String s11rFlag = "s11r";
	private static final String a34nFlag = "a34n";
	private static final String n14tFlag = "n14t";
	private static final String m34rFlag = "m34r";
	private static final String m40lFlag = "m40l";

	public Boolean getI9l() {
		return parseBoolean(getFlagStr(i9lFlag));
	}

	public Boolean getN23g() {
		return parseBoolean(getFlagStr(n23gFlag));
	}

	public String getL4t() {
		return getFlagStr(l4tFlag);
	}

	public Integer getD10nTop() {
		return parseInt(getFlagStr(d10nTopFlag));
	}

	public Boolean getD10nDis() {
		return parseBoolean(getFlagStr(d10nDisFlag));
	}

	public Boolean getD10nLow() {
		return parseBoolean(getFlagStr(d10nLowFlag));
	}

	public Boolean getD10nSetAut() {
		return parseBoolean(getFlagStr(d10nSetAutFlag));
	}

	public Float getD10nAut() {
		return parseFloat(getFlagStr(d10nAutFlag));
	}

	public Integer getD10nPru() {
		return parseInt(getFlagStr(d10nPruFlag));
	}

	public Float getS5tMaxGap() {
		return parseFloat(getFlagStr(s5tMaxGapFlag));
	}

	public Integer getS5tMinLen() {
		return parseInt(getFlagStr(s5tMinLenFlag));
	}

	public Float getS5tMaxDist() {
		return parseFloat(getFlagStr(s5tMaxDistFlag));
	}

	public Boolean getN10w() {
		return parseBoolean(getFlagStr(n10wFlag));
	}

	public Integer getT3e() {
		return parseInt(getFlagStr(t3eFlag));
	}

	public Boolean getC7d() {
		return parseBoolean(getFlagStr(c7dFlag));
	}

	public Integer getT17nPolicy() {
		return parseInt(getFlagStr(t17nPolicyFlag));
	}

	public Boolean getT17nEnquote() {
		return parseBoolean(getFlagStr(t17nEnquoteFlag));
	}

	public Boolean getS5s() {
		return parseBoolean(getFlagStr(s5sFlag));
	}

	public Boolean getS17r() {
		return parseBoolean(getFlagStr(s17rFlag));
	}

	public Boolean getG16s() {
		return parseBoolean(getFlagStr(g16sFlag));
	}

	public Boolean getS11r() {
		return parseBoolean(getFlagStr(s11rFlag));
	}

	public Boolean getA34n() {
		return parseBoolean(getFlagStr(a34nFlag));
	}

	public Boolean getN14t() {
		return parseBoolean(getFlagStr(n14tFlag));
	}

	public Integer getM34r() {
		return parseInt(getFlagStr(m34rFlag));
	}

	public Map<String, Float> getM40l() {
		final String flag = getFlagStr(m40lFlag);
		return PreferenceValueCodec.decodeFloatMap(flag);
	}

	/**
	 * Malformed text such as "1.5" throws NumberFormatException instead of giving null.
	 */
	private Integer parseInt(String s) {
		return s == null ? null : Integer.parseInt(s);
	}

	private Float parseFloat(String s) {
		return s == null ? null : Float.parseFloat(s);
	}

	private Boolean parseBoolean(String s) {
		if (s == null) {
			return null;
		}
		switch (s) {
			case "0": return false;
			case "1": return true;
			// Other text follows Boolean.parseBoolean. It is case-insensitive, so "TRUE" gives
			// true, while "yes" or "2" give false.
			default: return Boolean.parseBoolean(s);
		}
	}

	private String getFlagStr(String key) {
		for (String flag : getFlags()) {
			// Here split drops trailing empty strings. "a9t=" gives just ["a9t"], so the result is
			// null, and "k=a=b" returns only "a".
			final String[] tokens = flag.split("=");
			if (tokens[0].equals(key)) {
				// The first flag with a matching key wins, and later duplicates are ignored.
				return tokens.length > 1 ? tokens[1] : null;
			}
		}
		return null;
	}
}
