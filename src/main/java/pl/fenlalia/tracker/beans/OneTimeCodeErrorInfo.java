/*
 * Read-only error details for a one-time code attempt, with try counts, blockedTo and an error
 * code. Gson is the only thing that fills them, since no constructor or setter assigns them, and
 * keys missing from the JSON leave 0 or null.
 */
package pl.fenlalia.tracker.beans;

import com.google.gson.annotations.SerializedName;

public final class OneTimeCodeErrorInfo {
	@SerializedName("tryNumber")
	private int tryNumber;
	@SerializedName("maxTryNumber")
	private int maxTryNumber;
	@SerializedName("blockedTo")
	private long blockedTo;
	@SerializedName("errorCode")
	private OneTimeCodeErrorResponse.ErrorCode errorCode;

	public final long getBlockedTo() {
		return this.blockedTo;
	}

	public final OneTimeCodeErrorResponse.ErrorCode getErrorCode() {
		return this.errorCode;
	}

	public final int getMaxTryNumber() {
		return this.maxTryNumber;
	}

	public final int getTryNumber() {
		return this.tryNumber;
	}
}
