/*
 * Holds subscription flags as a bit set and answers which AccessLevel the holder may use, scanning
 * from the highest level down.
 */
package pl.fenlalia.tracker.beans;

import java.io.Serializable;
import java.math.BigInteger;

public class Subscriptions implements Serializable {
	public BigInteger bits;

	/**
	 * FREEMIUM and the level with ordinal 0 are always granted; any other level tests bit ordinal
	 * - 1, so bits = 5 (binary 101) grants ordinals 1 and 3 but not 2.
	 */
	public final boolean hasAccessTo(AccessLevel accessLevel) {
		return AccessLevel.FREEMIUM.equals(accessLevel)
				|| accessLevel.ordinal() == 0
				|| bits.testBit(accessLevel.ordinal() - 1);
	}

	public final AccessLevel getHighestAccessLevel() {
		for(int i = AccessLevel.LOWEST_TO_HIGHEST_SUBSCRIPTIONS.size()-1; i>=0; i--) {
			AccessLevel level = AccessLevel.LOWEST_TO_HIGHEST_SUBSCRIPTIONS.get(i);
			if (hasAccessTo(level)) {
				return level;
			}
		}
		return AccessLevel.FREEMIUM;
	}

	public Subscriptions(int bits) {
		this.bits = BigInteger.valueOf(bits);
	}
}
