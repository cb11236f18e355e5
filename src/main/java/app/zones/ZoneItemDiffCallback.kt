/*
 * Lets the list diff match items by zone id, and treat their contents as equal when the zone's id,
 * name, centre, radius, category, connected objects and Wi-Fi networks all match.
 */
package app.zones

import androidx.recyclerview.widget.DiffUtil
import zoneitems.ZoneListItem

class ZoneItemDiffCallback : DiffUtil.ItemCallback<ZoneListItem>() {
	override fun areItemsTheSame(item: ZoneListItem, item2: ZoneListItem): Boolean =
			item.zone.id == item2.zone.id

	override fun areContentsTheSame(item: ZoneListItem, item2: ZoneListItem): Boolean =
			with(item.zone) {
				id == item2.zone.id
						&& name == item2.zone.name &&
						centerLat == item2.zone.centerLat &&
						centerLon == item2.zone.centerLon &&
						radius == item2.zone.radius &&
						category == item2.zone.category &&
						connectedObjects == item2.zone.connectedObjects &&
						wifiNetworks == item2.zone.wifiNetworks
			}

}
