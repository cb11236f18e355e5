/*
 * Base activity that shows the subclass's fragment in contentFrame. Any non-cancelled result from
 * activities it starts is passed back to its own caller before it finishes.
 */
package activity;

import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import pl.fenlalia.gjd.databinding.ActivityPreferenceBinding;

public abstract class PreferenceHostActivity extends GjdBaseActivity {
	public abstract Fragment getFragment();

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		final ActivityPreferenceBinding binding = ActivityPreferenceBinding.inflate(getLayoutInflater());
		setContentView(binding.rootView);
		final Fragment fragment = getFragment();
		if (fragment != null) {
			getSupportFragmentManager().beginTransaction()
					.replace(binding.contentFrame.getId(), getFragment())
					.commit();
		}
	}

	@Override
	public final void onActivityResult(int requestCode, int resultCode, Intent data) {
		// RESULT_CANCELED goes to the normal handling. Any other code, with its data, becomes this
		// activity's result and closes it.
		if (resultCode != RESULT_CANCELED) {
			setResult(resultCode, data);
			finish();
		} else {
			super.onActivityResult(requestCode, resultCode, data);
		}
	}
}
