/*
 * Map item key identified by a zone id, which it passes to MapItemKey and also keeps in its own
 * final field. Its equals and hashCode use only that id, and this equals returns false for any
 * object that is not a ZoneMapItemKey.
 */
package pl.fenlalia.tracker.beans;

public final class ZoneMapItemKey extends MapItemKey {
	public final long zoneId;

	@Override
	public final String toString() {
		StringBuilder builder = new StringBuilder("ZoneMapItemKey(zoneId=");
		return builder.append(this.zoneId).append(")").toString();
	}

	@Override
	public final int hashCode() {
		return Long.hashCode(this.zoneId);
	}

	@Override
	public final boolean equals(Object other) {
		if (this != other) {
			if (other instanceof ZoneMapItemKey) {
				ZoneMapItemKey key = (ZoneMapItemKey)other;
				if (this.zoneId == key.zoneId) {
					return true;
				}
			}

			return false;
		} else {
			return true;
		}
	}

	public ZoneMapItemKey(long zoneId) {
		super(zoneId);
		this.zoneId = zoneId;
	}
}
