/*
 * Explains that parental control is off, using four texts. Each text is built from an HTML string
 * resource through HtmlUtils.fromHtml. The app name from the injected AppNameProvider is inserted
 * into every text except the fourth.
 */
package pl.fenlalia.gjd.parentalControl.activity;

import app.dialogs.HtmlUtils;

import activity.LocalizableActivity;

import android.os.Bundle;
import android.text.Spanned;

import app.chart2.AppNameProvider;

import kotlin.Lazy;

import org.koin.java.KoinJavaComponent;

import pl.fenlalia.gjd.R;
import pl.fenlalia.gjd.databinding.ActivityParentalOffBinding;

public class ParentalOffActivity extends LocalizableActivity {

    /**
     * Resolved once, at the first getValue in onCreate.
     */
    public final Lazy<AppNameProvider> nameProvider = KoinJavaComponent.inject(AppNameProvider.class);

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityParentalOffBinding binding = ActivityParentalOffBinding.inflate(getLayoutInflater());
        setContentView(binding.scrollView);


        String appName = nameProvider.getValue().getAppName(this);

        // The fourth text takes no format argument, unlike the other three.
        Spanned fourth = HtmlUtils.fromHtml(getString(R.string.activity_parental_off_fourth_text));
        binding.fourthText.setText(fourth);

        Spanned secondText = HtmlUtils.fromHtml(getString(R.string.activity_parental_off_second_text, appName));
        binding.secondText.setText(secondText);

        Spanned thirdText = HtmlUtils.fromHtml(getString(R.string.activity_parental_off_third_text, appName));
        binding.thirdText.setText(thirdText);

        // The texts are filled in the order fourth, second, third, first; none depends on another,
        // so the order has no effect.
        Spanned text = HtmlUtils.fromHtml(getString(R.string.activity_parental_off_first_text, appName));
        binding.firstText.setText(text);
    }

}
