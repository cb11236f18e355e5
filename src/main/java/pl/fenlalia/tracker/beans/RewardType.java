/*
 * Reward kinds, with a lenient name lookup that upper-cases the name first.
 */
package pl.fenlalia.tracker.beans;

public enum RewardType {
	GIGABYTES;

	public static RewardType safeValueOf(String rewardName) {
		RewardType rewardType = null;
		try {
			// Upper-casing uses the default locale, so "gigabytes" maps to GIGABYTES; a null name
			// throws NullPointerException, which the catch does not cover.
			rewardType = RewardType.valueOf(rewardName.toUpperCase());
		} catch (IllegalArgumentException e) {
			// unknown names fall back to GIGABYTES
		}
		return rewardType != null ? rewardType : GIGABYTES;
	}
}
