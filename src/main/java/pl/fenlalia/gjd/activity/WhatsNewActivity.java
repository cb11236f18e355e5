/*
 * Shows a five-page "what's new" pager with dot indicators and up to three buttons whose click
 * listeners get an index. The skip checkbox is read from device preferences when the screen opens.
 * It is written back in finish, so every way of closing through finish saves its state.
 */
package pl.fenlalia.gjd.activity;

import activity.BaseActivity2;

import app.dialogs.DensityUtils;
import app.listeners.WhatsNewClickListener;
import app.listeners.WhatsNewPageChangeListener;
import app.listeners.WhatsNewPagerAdapter;
import app.core.AppPreferences;
import app.core.ServiceLocator;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import java.util.ArrayList;

import pl.fenlalia.gjd.GJDApplication;
import pl.fenlalia.gjd.R;
import pl.fenlalia.gjd.databinding.ActivityWhatsNewBinding;

public class WhatsNewActivity extends BaseActivity2 {

    public static final int DEFAULT_CODE = 0;
    public ActivityWhatsNewBinding binding;
    /**
     * Holds the five indicator dots in page order, with index 0 for the first page.
     */
    public final ArrayList dotViews = new ArrayList();

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        hideActionBar();
        super.onCreate(savedInstanceState);
        binding = ActivityWhatsNewBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        final boolean forced = getIntent().getBooleanExtra("pl.fenlalia.gjd.FORCED", false);
        final AppPreferences preferences = ServiceLocator.INSTANCE.getInstance().getDeviceService();
        // getSkipWhatsNew is cast to Boolean and unboxed, so it must not return null.
        binding.checkBox.setChecked((Boolean) preferences.getSkipWhatsNew());
        binding.secondButton.setOnClickListener(new WhatsNewClickListener(this, 0));
        binding.thirdButton.setOnClickListener(new WhatsNewClickListener(this, 1));
        // When the user opened the screen, the third button reads "Close", the checkbox is hidden,
        // and the first button gets no listener.
        if (getIntent().getBooleanExtra("pl.fenlalia.gjd.FROM_USER", false)) {
            binding.thirdButton.setText(R.string.close);
            binding.checkBox.setVisibility(View.GONE);
        } else {
            binding.firstButton.setOnClickListener(new WhatsNewClickListener(this, 2));
        }
        binding.viewPager.setAdapter(new WhatsNewPagerAdapter(this, this));
        binding.viewPager.registerOnPageChangeCallback(new WhatsNewPageChangeListener(this));
        binding.contentLayout.removeAllViews();
        for (int i = 0; i < 5; i++) {
            // Each dot is 10 dp square with a 10 dp right margin, and only the first starts
            // active.
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams((int) DensityUtils.dpToPixels(GJDApplication.instance, 10), (int) DensityUtils.dpToPixels(GJDApplication.instance, 10));
            layoutParams.setMargins(0, 0, (int) DensityUtils.dpToPixels(GJDApplication.instance, 10), 0);
            View v = new View(this);
            v.setBackgroundResource(i == 0 ? R.drawable.dot_page_active : R.drawable.dot_page_inactive);
            v.setLayoutParams(layoutParams);
            binding.contentLayout.addView(v);
            dotViews.add(v);
        }
        // This replaces the listener set on the second button earlier, so its clicks carry index
        // 3.
        binding.secondButton.setOnClickListener(new WhatsNewClickListener(this, 3));
        // When the screen is not forced, the checkbox is hidden and both the first and third
        // buttons read "Close", whatever FROM_USER says.
        if (!forced) {
            binding.checkBox.setVisibility(View.GONE);
            binding.firstButton.setText(getString(R.string.close));
            binding.thirdButton.setText(getString(R.string.close));
        }
    }

    @Override
    public final void finish() {
        // The checkbox is saved even while hidden. In that case it still holds the value loaded in
        // onCreate.
        final boolean checked = binding.checkBox.isChecked();
        final AppPreferences preferences = ServiceLocator.INSTANCE.getInstance().getDeviceService();
        preferences.setSkipWhatsNew(checked);
        super.finish();
    }

}
