/*
 * Immutable request body carrying one flag that Gson writes under the key "enable" rather than the
 * field name. toString, equals and hashCode depend only on that flag, and hashCode gives 1 for
 * true and 0 for false.
 */
package pl.fenlalia.tracker.beans;

import com.google.gson.annotations.SerializedName;

public final class AutolocalizationPatch {
	@SerializedName("enable")
	private final boolean enabled;

	@Override
	public final String toString() {
		return "AutolocalizationPatch(enabled=" + this.enabled + ")";
	}

	@Override
	public final int hashCode() {
		return this.enabled ? 1 : 0;
	}

	@Override
	public final boolean equals(Object other) {
		if (this != other) {
			if (other instanceof AutolocalizationPatch) {
				AutolocalizationPatch patch = (AutolocalizationPatch)other;
				if (this.enabled == patch.enabled) {
					return true;
				}
			}

			return false;
		} else {
			return true;
		}
	}

	public AutolocalizationPatch(boolean enabled) {
		this.enabled = enabled;
	}
}
