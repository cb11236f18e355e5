/*
 * Shows and edits a health card for the activity's current localizable. onCreate inflates the
 * filled-card and empty-card layouts and wires their listeners. It then sends a READ request whose
 * callback receives the stored data. populateCard copies a HealthCardData into the filled-card
 * fields. parseDate turns dd-MM-yyyy text back into epoch milliseconds.
 */
package pl.fenlalia.gjd.activity;

import app.listeners.HealthCardClickListener;
import app.listeners.HealthCardLoadCallback;
import app.listeners.HealthCardTextWatcher;

import activity.LocalizableActivity;

import android.os.Bundle;
import android.text.TextUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import pl.fenlalia.tracker.beans.HealthCardData;
import pl.fenlalia.gjd.communication.frames.request.HealthCardRequest;
import pl.fenlalia.gjd.databinding.ActivityHealthCardBinding;
import pl.fenlalia.gjd.enums.CrudActionType;

public class HealthCardActivity extends LocalizableActivity {

    /**
     * Uses the device's default locale and time zone for both formatting and parsing. It is
     * lenient by default, so an out-of-range day rolls into the following month.
     */
    public static final SimpleDateFormat DATE_FORMAT = new SimpleDateFormat("dd-MM-yyyy", Locale.getDefault());

    public ActivityHealthCardBinding binding;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = ActivityHealthCardBinding.inflate(getLayoutInflater());
        this.setContentView(binding.getRoot());

        binding.filledCard.name.addTextChangedListener(new HealthCardTextWatcher(this));
        binding.filledCard.birthDate.setOnClickListener(new HealthCardClickListener(this, 0));
        binding.filledCard.bloodType.setOnClickListener(new HealthCardClickListener(this, 1));
        binding.emptyCard.editEmptyCardBtn.setOnClickListener(new HealthCardClickListener(this, 2));
        binding.emptyCard.editEmptyCardBtn.setOnClickListener(new HealthCardClickListener(this, 3));
        binding.filledCard.updateBtn.setOnClickListener(new HealthCardClickListener(this, 4));

        // Loading starts right away, keyed by the localizable's ID. The reply goes to
        // HealthCardLoadCallback, not to this activity.
        HealthCardRequest request = new HealthCardRequest(CrudActionType.READ, localizable.getId());
        sendRequest(request, new HealthCardLoadCallback(this), true);
    }

	/**
	 * Returns null when the argument is empty or when the birth-date field's text does not parse.
	 * Otherwise it returns that date at local midnight in milliseconds.
	 */
	public final Long parseDate(String data) {
		if (TextUtils.isEmpty(data))
			return null;

		try {
			Date parsed = DATE_FORMAT.parse(binding.filledCard.birthDate.getText().toString());
			return parsed.getTime();
		} catch (ParseException ignored) {
			return null;
		}
	}
	
	/**
	 * Date, blood type, weight and height are written only when present, so a null value leaves
	 * the field's current text in place. The four free-text fields are always overwritten.
	 */
	public static void populateCard(HealthCardActivity healthCardActivity, HealthCardData healthCardData) {
		healthCardActivity.binding.filledCard.name.setText(healthCardData.getName());
		if (healthCardData.getDateOfBirth() != null) {
			// The stored birth date is epoch milliseconds, shown in the same pattern that
			// parseDate reads back.
			healthCardActivity.binding.filledCard.birthDate.setText(DATE_FORMAT.format(new Date(healthCardData.getDateOfBirth())));
		}
		if (healthCardData.getBloodType() != null) {
			healthCardActivity.binding.filledCard.bloodType.setText(healthCardData.getBloodType().getName());
		}
		if (healthCardData.getWeight() != null) {
			healthCardActivity.binding.filledCard.weight.setText(String.valueOf(healthCardData.getWeight()));
		}
		if (healthCardData.getHeight() != null) {
			healthCardActivity.binding.filledCard.height.setText(String.valueOf(healthCardData.getHeight()));
		}
		healthCardActivity.binding.filledCard.illnesses.setText(healthCardData.getIllnesses());
		healthCardActivity.binding.filledCard.allergies.setText(healthCardData.getAllergies());
		healthCardActivity.binding.filledCard.medications.setText(healthCardData.getMedicines());
		healthCardActivity.binding.filledCard.notes.setText(healthCardData.getNotes());
	}
}
