/*
 * Base activity that, during onCreate, loads the Localizable whose ID arrives in the intent extras
 * and stores it in localizable for subclasses.
 */
package activity;

import android.os.Bundle;

import java.security.InvalidParameterException;

import app.dialogs.AppLogger;

import pl.fenlalia.tracker.beans.Localizable;

import pl.fenlalia.gjd.providers.LocalizableDataHolder;

public abstract class LocalizableActivity extends BaseActivity2 {
	public Localizable localizable;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		final long localizableId = getIntent().getLongExtra(
				"pl.fenlalia.gjd.IntentExtras.ID",
				Long.MIN_VALUE
		);

		// Long.MIN_VALUE is the default for a missing extra, so this test is true only when the
		// extra is absent or holds that value.
		if (localizableId <= Long.MIN_VALUE) {
			throw new InvalidParameterException("Must contain pl.fenlalia.gjd.IntentExtras.ID in Intent.");
		}

		localizable = ((LocalizableDataHolder) getContactProvider()).findLocalizableById(localizableId);

		if (localizable == null) {
			final String errorMessage = String.format(
					"Localizable with given ID (%d) does not exist or is not assigned to current account.",
					localizableId);
			AppLogger.logDebugTag(getClass().getSimpleName(), errorMessage);
			// An unknown ID sets result -10008 and finishes the activity; localizable stays null,
			// so subclass code after super.onCreate must allow for that.
			setResult(-10008);
			finish();
		}
	}
}
