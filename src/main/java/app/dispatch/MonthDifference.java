/*
 * Immutable value that pairs a rounded month count with a partial-month flag, and builds its
 * equality, hash and text from both fields.
 */
package app.dispatch;

import app.ui.TextFormatHelper;

public final class MonthDifference {
	
	public final int roundedMonthDifference;
	public final boolean hasPartialMonth;
	
	public MonthDifference(int roundedMonthDifference, boolean hasPartialMonth) {
		this.roundedMonthDifference = roundedMonthDifference;
		this.hasPartialMonth = hasPartialMonth;
	}
	
	@Override
	public final boolean equals(Object other) {
		if(this == other)
			return true;
		else if(!(other instanceof MonthDifference))
			return false;
		else {
			MonthDifference odifference = (MonthDifference)other;
			// Equal only when both the month count and the partial flag match.
			return this.roundedMonthDifference != odifference.roundedMonthDifference ? false : this.hasPartialMonth == odifference.hasPartialMonth;
		}
	}
	
	@Override
	public final int hashCode() {
		// The hash is the month count times 31, plus 1 when partial, so (2, true) gives 63 and (2,
		// false) gives 62.
		var result = Integer.hashCode(this.roundedMonthDifference) * 31;
		boolean partial = this.hasPartialMonth;
		return result + (partial ? 1 : 0);
	}
	
	@Override
	public final String toString() {
		StringBuilder builder = new StringBuilder("MonthDifference(roundedMonthDifference=");
		builder.append(this.roundedMonthDifference);
		builder.append(", hasPartialMonth=");
		// The helper receives the builder after the flag's label has been appended, along with the
		// closing parenthesis.
		return TextFormatHelper.appendFieldAndClose(builder, this.hasPartialMonth, ')');
	}
	
}
