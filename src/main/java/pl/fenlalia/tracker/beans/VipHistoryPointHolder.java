/*
 * Keeps one InfoWindowVipHistoryPointBinding in a final field set at construction, adding no
 * behaviour of its own.
 */
package pl.fenlalia.tracker.beans;

import pl.fenlalia.gjd.databinding.InfoWindowVipHistoryPointBinding;

public final class VipHistoryPointHolder {

	public final InfoWindowVipHistoryPointBinding binding;

	public VipHistoryPointHolder(InfoWindowVipHistoryPointBinding binding) {
		this.binding = binding;
	}
}
