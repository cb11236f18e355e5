package pl.fenlalia.gjd.adapter;

import com.squareup.picasso.Callback;

import pl.fenlalia.tracker.beans.Localizable;

/**
 * When an image loads, the localizable's id is pushed to the owner's selectedIdSubject (its marker is
 * drawn again with the avatar now cached); load errors are ignored.
 */
public final class LocalizableImageCallback implements Callback {

	public final Localizable l;
	public final LocalizableListAdapter owner;

	public LocalizableImageCallback(LocalizableListAdapter owner, Localizable l) {
		this.l = l;
		this.owner = owner;
	}

	@Override
	public void onSuccess() {
		owner.getSelectedIdSubject().onNext(l.getLocalizableId().getLocalizableId());
	}

	@Override
	public void onError(Exception e) {

	}
}
