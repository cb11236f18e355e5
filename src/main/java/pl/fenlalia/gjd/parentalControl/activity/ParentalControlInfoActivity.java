/*
 * Shows a parental control alert that arrives as a parcelable intent extra. The title, message,
 * icon, video and checklist are each hidden when empty and otherwise filled from the alert. Each
 * alert action becomes a themed button appended to the container; the button either opens its URL
 * or closes the screen. The YouTube helper is injected lazily through Koin and is resolved only
 * when the alert carries a movie id.
 */
package pl.fenlalia.gjd.parentalControl.activity;

import activity.BaseActivity2;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.view.ContextThemeWrapper;

import com.squareup.picasso.Picasso;

import kotlin.Lazy;

import org.koin.java.KoinJavaComponent;

import youtube.player.YouTubePlayerHelper;

import pl.fenlalia.gjd.R;
import pl.fenlalia.gjd.adapter.MarketingFeatureAdapter;
import pl.fenlalia.gjd.databinding.ActivityParentalControlInfoBinding;
import pl.fenlalia.gjd.parentalControl.domain.ParentalControlAlert;
import pl.fenlalia.gjd.parentalControl.domain.ParentalControlAlertAction;
import pl.fenlalia.gjd.parentalControl.domain.Type;

public class ParentalControlInfoActivity extends BaseActivity2{

    /**
     * Resolved at the first getValue, which happens only in the video branch, so alerts without a
     * movie id never create the helper.
     */
    public final Lazy<YouTubePlayerHelper> youtubeHelper = KoinJavaComponent.inject(YouTubePlayerHelper.class);

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        hideActionBar();
        super.onCreate(savedInstanceState);
        ActivityParentalControlInfoBinding binding =
                ActivityParentalControlInfoBinding.inflate(getLayoutInflater());
        setContentView(binding.rootView);


        ParentalControlAlert alert = getIntent().getParcelableExtra("pl.fenlalia.gjd.IntentExtras.PARENTAL_CONTROL_ALERT");
        if (TextUtils.isEmpty(alert.getTitle())) {
            binding.infoTitle.setVisibility(View.GONE);
        } else {
            binding.infoTitle.setText(alert.getTitle());
        }
        if (TextUtils.isEmpty(alert.getMessage())) {
            binding.textView10.setVisibility(View.GONE);
        } else {
            binding.textView10.setText(alert.getMessage());
        }

        // Picasso loads the icon asynchronously and shows the layout's current drawable as a
        // placeholder until the image arrives.
        if (TextUtils.isEmpty(alert.getIconUrl())) {
            binding.imageView5.setVisibility(View.GONE);
        } else {
            Picasso.get()
                    .load(alert.getIconUrl())
                    .placeholder(binding.imageView5.getDrawable())
                    .into(binding.imageView5);
        }

        if (TextUtils.isEmpty(alert.getYoutubeMovieId())) {
            binding.youtubePlayerView.setVisibility(View.GONE);
            binding.youtubePlayerView.setVisibility(View.GONE);
        } else {
            youtubeHelper.getValue().initialize(this, getLifecycle(), binding.youtubePlayerView, alert.getYoutubeMovieId());
        }

        // getChecklist must return a list, since isEmpty is called on it directly; an empty list
        // hides the recycler.
        if (alert.getChecklist().isEmpty()) {
            binding.recyclerInfo.setVisibility(View.GONE);
        } else {
            binding.recyclerInfo.setAdapter(new MarketingFeatureAdapter(alert.getChecklist()));
        }

        for (ParentalControlAlertAction action : alert.getActions()) {
            int theme;
            // SECONDARY actions get the outlined text-button style, and every other type gets the
            // chart-colour button style.
            if (action.getType().equals(Type.SECONDARY)) {
                theme = R.style.GjdTextButton_Outlined_Large;
            } else {
                theme = R.style.GjdChartColorButton_Large;
            }
            // Wrapping the context in a ContextThemeWrapper applies the chosen style, because the
            // Button reads its attributes from that theme when it is constructed.
            Button button = new Button(new ContextThemeWrapper(this, theme));
            button.setText(action.getTitle());

            button.setOnClickListener(v -> {
                String url = action.getUrl();
                // A null or empty URL turns the button into a dismiss action; any other URL goes
                // out as ACTION_VIEW, and the system picks the handler.
                if (url == null || url.isEmpty()) {
                    finish();
                } else {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                }
            });

            // Buttons are appended in the order that getActions returns them.
            binding.container.addView(button);
        }

    }

}
