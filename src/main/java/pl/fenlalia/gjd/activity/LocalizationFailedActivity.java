/*
 * Shows a card with a popup title and message taken from an SseLocationItem extra, plus the
 * localizable's avatar tinted in the app colour. It hides some hint texts based on the
 * localizable's type, then slides the card up from below the screen while it fades in.
 */
package pl.fenlalia.gjd.activity;

import activity.LocalizableActivity;

import app.dialogs.DensityUtils;

import app.listeners.LocalizationImageCallback;

import android.graphics.PorterDuff;
import android.os.Bundle;
import android.view.View;

import kotlin.Lazy;

import org.koin.java.KoinJavaComponent;

import pl.fenlalia.gjd.R;
import pl.fenlalia.tracker.beans.Child;
import pl.fenlalia.tracker.beans.GpsTracker;
import pl.fenlalia.gjd.databinding.ActivityLocalizationFailedBinding;
import pl.fenlalia.gjd.image.LocalizableAvatarProvider;
import pl.fenlalia.gjd.network.sse.SseLocationItem;

public class LocalizationFailedActivity extends LocalizableActivity
{
    public final Lazy avatarProvider = KoinJavaComponent.inject
    (
        LocalizableAvatarProvider.class
    );

    @Override
    public void onCreate(final Bundle _savedInstanceState)
    {
        super.onCreate(_savedInstanceState);

        ActivityLocalizationFailedBinding binding = ActivityLocalizationFailedBinding.inflate(this.getLayoutInflater());

        this.setContentView(binding.getRoot());

        SseLocationItem sseLocationItem = (SseLocationItem) this.getIntent()
            .getSerializableExtra("pl.fenlalia.gjd.SSE_LOCATION_ITEM");

        // Without the extra, the title and message keep their layout defaults.
        if (sseLocationItem != null)
        {
            binding.sixthTextView.setText(sseLocationItem.getPopupTitle());
            binding.firstTextView.setText(sseLocationItem.getPopupMessage());
        }
        int color = this.getResources().getColor(R.color.apptheme_color);

        PorterDuff.Mode mode = PorterDuff.Mode.MULTIPLY;

        // The multiply tint is set before the avatar load; LocalizationImageCallback is given the
        // binding so it can reach these views.
        binding.roundedImage.setColorFilter(color, mode);

        ((LocalizableAvatarProvider) this.avatarProvider.getValue())
        .loadAvatar(this.localizable, binding.roundedImage,
        new LocalizationImageCallback(this, binding));

        // A GpsTracker hides the third to fifth texts, a Child hides only the second, and any
        // other type shows all of them.
        if (this.localizable instanceof GpsTracker)
        {
            binding.fifthTextView.setVisibility(View.GONE);
            binding.fourthTextView.setVisibility(View.GONE);
            binding.thirdTextView.setVisibility(View.GONE);
        } else if (this.localizable instanceof Child)
        {
            binding.secondTextView.setVisibility(View.GONE);
        }
        // The start offset equals the screen height in pixels; on a 1920 px screen the card starts
        // 1920 px down and moves to 0 while alpha goes from 0 to 1 over 700 ms.
        float desiredPosition = DensityUtils.getScreenSize(this).y;

        binding.cardView.setTranslationY(desiredPosition);
        binding.cardView.setAlpha(0.0F);
        binding.cardView.animate().translationY(0.0F).alpha(1.0F).setDuration(700L);
    }
}
