/*
 * Picasso callback for the image on the failed localization screen. When the image loads, its
 * color filter is cleared; a load error leaves the image as it is.
 */
package app.listeners;

import com.squareup.picasso.Callback;

import pl.fenlalia.gjd.activity.LocalizationFailedActivity;
import pl.fenlalia.gjd.databinding.ActivityLocalizationFailedBinding;

public final class LocalizationImageCallback implements Callback
{
	public final ActivityLocalizationFailedBinding binding;

	public LocalizationImageCallback(LocalizationFailedActivity activity, ActivityLocalizationFailedBinding binding)
	{
		this.binding = binding;
	}

	@Override
	public void onError(Exception e)
	{
	}

	@Override
	public void onSuccess()
	{
		binding.roundedImage.clearColorFilter();
	}
}
