/*
 * A pair of nullable strings compared by value.
 */
package io;

public final class StringPair {
	@Override
	public final boolean equals(Object object) {
		if (!(object instanceof StringPair)) {
			return false;
		} else {
			StringPair other = (StringPair) object;
			if (other != this) {
				String otherFirst = other.first;
				// Fields match when both are null or when they are equal, and both fields must
				// match.
				return (this.first == otherFirst ? true : this.first == null || otherFirst == null ? false : this.first.equals(otherFirst)) && (this.second == other.second ? true : this.second == null || other.second == null ? false : this.second.equals(other.second));
			} else {
				return true;
			}
		}
	}

	@Override
	public final int hashCode() {
		// A null field counts as 1, so two null fields give 1*31+1 = 32.
		return (this.second == null ? 1 : this.second.hashCode()) * 31 + (this.first == null ? 1 : this.first.hashCode());
	}

	public String first;
	public String second;
}
