/*
 * Shows zones in one of two row styles, fixed by the list type: an info row that reports taps, or
 * a row with a notification switch that reports toggles. Row events go out through two subjects
 * that emit the bound item. The list type picks both the view holder that is created and the
 * binding branch, so the two always agree.
 */
package app.zones

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.ui.extensions.setVisible
import pl.fenlalia.gjd.databinding.ZoneAdapterListItemBinding
import pl.fenlalia.gjd.databinding.ZoneAdapterListItemWithSwitchBinding
import pl.fenlalia.gjd.image.LocalizableAvatarProvider
import pl.fenlalia.gjd.zones.ZoneListType
import zoneitems.ZoneListItem

class ZoneListAdapter(val listType: ZoneListType, val localizableAvatarProvider: LocalizableAvatarProvider) :
		ListAdapter<ZoneListItem, RecyclerView.ViewHolder>(ZoneItemDiffCallback()) {

	/**
	 * Emits the item whose switch the user toggled; setting the checked state during binding does
	 * not emit.
	 */
	val switchSubject: io.reactivex.subjects.PublishSubject<ZoneListItem> = io.reactivex.subjects.PublishSubject.create()

	/**
	 * Emits the item whose info row was tapped.
	 */
	val clickSubject: io.reactivex.subjects.PublishSubject<ZoneListItem> = io.reactivex.subjects.PublishSubject.create()

	override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
		getItem(position).run item@{

			when (listType) {
				ZoneListType.ZONE_INFO -> (holder as ZoneItemViewHolder).let {
					val binding = it.viewBinding
					val adapter = it.adapter

					binding.root.setOnClickListener { adapter.clickSubject.onNext(this@item) }

					zone.run {
						// The icon is cleared first and set only when the zone has a category.
						binding.zoneImage.setImageDrawable(null)
						category?.let {
							ContextCompat.getDrawable(binding.root.context, it.rawIconResId).let {

								binding.apply {
									zoneImage.setImageDrawable(it)
								}
							}
						}
						binding.descriptionText.text = name

						// The overlay marks zones that have at least one Wi-Fi network.
						binding.overlayImage.setVisible(wifiNetworks.isNotEmpty())

						binding.userIcon.let {
							this@item.localizable?.run {
								adapter.localizableAvatarProvider.loadAvatar(this, it, null)
							}
							// The avatar view is hidden when the item has no object and loaded
							// otherwise, so a recycled row never shows a stale avatar.
							it.setVisible(this@item.localizable != null)
						}

					}

				}

				ZoneListType.ZONE_WITH_SWITCH -> (holder as ZoneSwitchItemViewHolder).run {
					val binding = this.viewBinding

					zone.run {
						binding.zoneImage.setImageDrawable(null)
						category?.let {
							ContextCompat.getDrawable(binding.root.context, it.rawIconResId).let {

								binding.apply {
									zoneImage.setImageDrawable(it)
								}
							}
						}
						binding.descriptionText.text = name

						binding.overlayImage.setVisible(wifiNetworks.isNotEmpty())
						binding.notificationSwitch.run {
							// The listener is removed before the checked state is restored, so
							// binding a recycled row emits no toggle; it is then reattached for
							// changes the user makes.
							setOnCheckedChangeListener(null)
							isChecked = this@item.checked
							setOnCheckedChangeListener { _, _ ->
								adapter.switchSubject.onNext(this@item)
							}

						}
					}
				}
			}
		}
	}

	/**
	 * viewType is ignored, and every row uses the layout for the adapter's list type.
	 */
	override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
		val inflater = LayoutInflater.from(parent.context)
		return when (listType) {
			ZoneListType.ZONE_INFO -> ZoneItemViewHolder(
					this, ZoneAdapterListItemBinding.inflate(inflater, parent, false)
			)
			ZoneListType.ZONE_WITH_SWITCH ->
				ZoneSwitchItemViewHolder(this, ZoneAdapterListItemWithSwitchBinding.inflate(inflater, parent, false))
		}
	}

}
