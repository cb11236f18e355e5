package pl.fenlalia.tracker.beans;

import com.google.gson.annotations.SerializedName;

/**
 * One member in the GJD_gcsl list: whether this phone's location is shared with it. GJD_scsl names the member by
 * the same id.
 */
public final class ShareLocationBean {
	@SerializedName("localizableId")
	private long localizableId;
	@SerializedName("name")
	private String name;
	@SerializedName("secondaryText")
	private String secondaryText;
	@SerializedName("sharing")
	private boolean sharing;

	public final long getLocalizableId() {
		return this.localizableId;
	}

	public final long getLocationId() {
		return this.localizableId;
	}

	public final long getSessionId() {
		return this.localizableId;
	}

	public final String getName() {
		return this.name;
	}

	public final String getSecondaryText() {
		return this.secondaryText;
	}

	public final boolean isSharing() {
		return this.sharing;
	}

	public final void setEnabled(boolean enabled) {
		this.sharing = enabled;
	}
}
