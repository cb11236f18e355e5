/*
 * Base fragment that, on attach, resolves the Localizable named by the ID argument and exposes it
 * to subclasses. A missing ID throws InvalidParameterException. An unknown ID is logged, sets
 * result -10008 on the host activity and finishes it, leaving mSelectedLocalizable null.
 */
package pl.fenlalia.gjd.fragment;

import android.content.Context;

import java.security.InvalidParameterException;

import app.dialogs.AppLogger;
import pl.fenlalia.gjd.GJDApplication;
import pl.fenlalia.tracker.beans.Localizable;

public abstract class InContextOfSelectedLocalizableFragment extends ServerCommunicationFragment {

	protected Localizable mSelectedLocalizable;

	@Override
	public void onAttach(Context context) {
		super.onAttach(context);
		// Long.MIN_VALUE marks a missing ID, so an argument of exactly that value is also
		// rejected.
		long id = Long.MIN_VALUE;
		if (getArguments() != null) {
			id = getArguments().getLong("pl.fenlalia.gjd.IntentExtras.ID", Long.MIN_VALUE);
		}
		if (id <= Long.MIN_VALUE) {
			throw new InvalidParameterException("Must contain pl.fenlalia.gjd.IntentExtras.ID in arguments.");
		}

		mSelectedLocalizable = GJDApplication.instance.getLocalizableProvider().getValue().findLocalizableById(id);
		if (mSelectedLocalizable == null) {
			AppLogger.logDebugTag(getClass().getSimpleName(), String.format("Localizable with given ID (%d) does not exist or is not assigned to current account.", id));
			if (getActivity() != null) {
				getActivity().setResult(-10008);
				getActivity().finish();
			}
		}
	}
}
