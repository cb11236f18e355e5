package activity;

import android.os.Bundle;

import pl.fenlalia.gjd.databinding.ActivityFragmentContainerBinding;

import pl.fenlalia.gjd.fragment.CommonFragment;

public abstract class FragmentContainerActivity extends BaseActivity2 {
	public abstract CommonFragment createFragment();

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		final ActivityFragmentContainerBinding binding = ActivityFragmentContainerBinding.inflate(getLayoutInflater());
		setContentView(binding.fragmentContainer);

		// commitNow attaches the fragment synchronously, so it exists when onCreate returns; a new
		// fragment is created only when there is no saved state, otherwise the restored one is kept.
		if (savedInstanceState == null) {
			getSupportFragmentManager()
					.beginTransaction()
					.replace(binding.fragmentContainer.getId(), createFragment())
					.commitNow();
		}
	}
}
