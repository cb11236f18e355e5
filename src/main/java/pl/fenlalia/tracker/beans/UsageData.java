/*
 * Gson-filled usage response extending AbstractResponse with an average value, a per-day device
 * usage list and a per-application usage list. The lists are returned as stored and are null when
 * their keys are absent, since none has an initialiser.
 */
package pl.fenlalia.tracker.beans;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import pl.fenlalia.gjd.communication.frames.response.AbstractResponse;
import pl.fenlalia.gjd.parentalControl.domain.ParentalControlApplication;

public class UsageData extends AbstractResponse {

	@SerializedName("average")
	private long average;
	@SerializedName("deviceUsage")
	private List<DailyUsageInfo> deviceUsage;
	@SerializedName("applicationUsage")
	private List<ParentalControlApplication> applicationUsage;

	public final long getAverage() {
		return this.average;
	}

	public final List<DailyUsageInfo> getDeviceUsage() {
		return this.deviceUsage;
	}

	public final List<ParentalControlApplication> getApplicationUsage() {
		return this.applicationUsage;
	}
}
