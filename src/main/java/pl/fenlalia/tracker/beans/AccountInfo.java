/*
 * Immutable value object holding an account's feature switches and numeric limits, read from or
 * written to JSON by Gson through the @SerializedName keys, so Java names can differ from the JSON
 * ones (locationHistoryLimit is bound to "gjdLocationHistoryLimit"). Only three of the boolean
 * switches have getters. The other fields are reachable only through toString, equals and
 * hashCode, which all cover the same eleven fields in declaration order.
 */
package pl.fenlalia.tracker.beans;

import com.google.gson.annotations.SerializedName;

public final class AccountInfo {
	@SerializedName("accessToSafetyFamily")
	private final boolean safetyFamilyAccess;
	@SerializedName("accessToGroupOperations")
	private final boolean groupOperationsAccess;
	@SerializedName("accessToCycleLocation")
	private final boolean cycleLocationAccess;
	@SerializedName("minCycleLocationInterval")
	private final int minCycleLocationInterval;
	@SerializedName("maxCycleLocationInterval")
	private final int maxCycleLocationInterval;
	@SerializedName("accessToReports")
	private final boolean reportsAccess;
	@SerializedName("childrenLimit")
	private final int childrenLimit;
	@SerializedName("gjdLocationHistoryLimit")
	private final int locationHistoryLimit;
	@SerializedName("areasLimit")
	private final int areasLimit;
	@SerializedName("accessToGalveTro")
	private final boolean galveTroAccess;
	/**
	 * Serialised under the key pgpsLimit, but toString prints it with the label trackersLimit, so
	 * log output and JSON use different names for this value.
	 */
	@SerializedName("pgpsLimit")
	private final int pgpsLimit;

	public final boolean getCycleLocationAccess() {
		return this.cycleLocationAccess;
	}

	public final boolean getGalveTroAccess() {
		return this.galveTroAccess;
	}

	public final boolean getReportsAccess() {
		return this.reportsAccess;
	}

	@Override
	public final String toString() {
		// Labels follow the JSON keys rather than the field names, in declaration order, and the
		// text closes with a single parenthesis.
		StringBuilder sb = new StringBuilder("AccountInfo(accessToSafetyFamily=");
		return sb.append(this.safetyFamilyAccess).append(", accessToGroupOperations=")
				.append(this.groupOperationsAccess).append(", accessToCycleLocation=")
				.append(this.cycleLocationAccess).append(", minCycleLocationInterval=")
				.append(this.minCycleLocationInterval).append(", maxCycleLocationInterval=")
				.append(this.maxCycleLocationInterval).append(", accessToReports=").append(this.reportsAccess)
				.append(", childrenLimit=").append(this.childrenLimit)
				.append(", gjdLocationHistoryLimit=").append(this.locationHistoryLimit).append(", areasLimit=")
				.append(this.areasLimit).append(", accessToGalveTro=")
				.append(this.galveTroAccess).append(", trackersLimit=")
				.append(this.pgpsLimit).append(")").toString();
	}

	/**
	 * Folds the fields in declaration order with multiplier 31, letting int overflow wrap. For
	 * instance, with every switch false and every limit 0 except pgpsLimit = 5, all intermediate
	 * products are 0 and the result is 5.
	 */
	@Override
	public final int hashCode() {
		// booleans contribute 1 or 0
		return (((((((((((this.safetyFamilyAccess ? 1 : 0) * 31 + (this.groupOperationsAccess ? 1 : 0)) * 31 + (this.cycleLocationAccess ? 1 : 0)) * 31 + Integer.hashCode(this.minCycleLocationInterval)) * 31 + Integer.hashCode(this.maxCycleLocationInterval)) * 31 + (this.reportsAccess ? 1 : 0)) * 31 + Integer.hashCode(this.childrenLimit)) * 31 + Integer.hashCode(this.locationHistoryLimit)) * 31 + Integer.hashCode(this.areasLimit)) * 31 + (this.galveTroAccess ? 1 : 0)) * 31 + Integer.hashCode(this.pgpsLimit));
	}

	@Override
	public final boolean equals(Object other) {
		// The identity check answers true at once; otherwise a null or non-AccountInfo argument
		// fails instanceof and falls through to false.
		if (this != other) {
			if (other instanceof AccountInfo) {
				AccountInfo info = (AccountInfo)other;
				if (this.safetyFamilyAccess == info.safetyFamilyAccess && this.groupOperationsAccess == info.groupOperationsAccess && this.cycleLocationAccess == info.cycleLocationAccess && this.minCycleLocationInterval == info.minCycleLocationInterval && this.maxCycleLocationInterval == info.maxCycleLocationInterval && this.reportsAccess == info.reportsAccess && this.childrenLimit == info.childrenLimit && this.locationHistoryLimit == info.locationHistoryLimit && this.areasLimit == info.areasLimit && this.galveTroAccess == info.galveTroAccess && this.pgpsLimit == info.pgpsLimit) {
					return true;
				}
			}

			return false;
		} else {
			return true;
		}
	}

	/**
	 * Arguments are stored exactly as given, in field order, with no range checks, so nothing here
	 * stops minCycleLocationInterval from exceeding maxCycleLocationInterval or a limit from being
	 * negative.
	 */
	public AccountInfo(
			boolean safetyFamilyAccess,
			boolean groupOperationsAccess,
			boolean cycleLocationAccess,
			int minCycleLocationInterval,
			int maxCycleLocationInterval,
			boolean reportsAccess,
			int childrenLimit,
			int locationHistoryLimit,
			int areasLimit,
			boolean galveTroAccess,
			int pgpsLimit
	) {
		this.safetyFamilyAccess = safetyFamilyAccess;
		this.groupOperationsAccess = groupOperationsAccess;
		this.cycleLocationAccess = cycleLocationAccess;
		this.minCycleLocationInterval = minCycleLocationInterval;
		this.maxCycleLocationInterval = maxCycleLocationInterval;
		this.reportsAccess = reportsAccess;
		this.childrenLimit = childrenLimit;
		this.locationHistoryLimit = locationHistoryLimit;
		this.areasLimit = areasLimit;
		this.galveTroAccess = galveTroAccess;
		this.pgpsLimit = pgpsLimit;
	}
}
