package pl.fenlalia.gjd.adapter;

import com.squareup.picasso.Callback;

import pl.fenlalia.tracker.beans.Localizable;

/**
 * When an image loads, the localizable is pushed to the owner's clickSubject; load errors are
 * ignored.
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
		owner.getClickSubject().onNext(l);
	}

	@Override
	public void onError(Exception e) {

	}
}
