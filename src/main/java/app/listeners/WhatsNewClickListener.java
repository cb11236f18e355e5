/*
 * Click handler for the what's-new screen, where the action code decides the effect. Action 1
 * closes the screen, 2 ticks the checkbox and then closes, and 0 or any other code moves the
 * ViewPager2 one page forward with smooth scrolling.
 */
package app.listeners;

import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import pl.fenlalia.gjd.activity.WhatsNewActivity;

public final class WhatsNewClickListener implements View.OnClickListener {

    public final int action;
    public final WhatsNewActivity activity;

    public WhatsNewClickListener(WhatsNewActivity whatsNewActivity, int i) {
        this.action = i;
        this.activity = whatsNewActivity;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0: {
                WhatsNewActivity whatsNewActivity = this.activity;
                ViewPager2 viewPager2 = whatsNewActivity.binding.viewPager;
                // Moves to the index after the current one.
                viewPager2.setCurrentItem(viewPager2.getCurrentItem() + 1, true);
                return;
            }

            case 1: {
                WhatsNewActivity whatsNewActivity2 = this.activity;
                int i2 = WhatsNewActivity.DEFAULT_CODE;
                whatsNewActivity2.finish();
                return;
            }

            case 2: {
                WhatsNewActivity whatsNewActivity3 = this.activity;
                // The box is ticked before finish(), so it is already checked while the activity
                // closes.
                whatsNewActivity3.binding.checkBox.setChecked(true);
                whatsNewActivity3.finish();
                return;
            }

            default: {
                WhatsNewActivity whatsNewActivity4 = this.activity;
                ViewPager2 viewPager22 = whatsNewActivity4.binding.viewPager;
                viewPager22.setCurrentItem(viewPager22.getCurrentItem() + 1, true);
                return;
            }
        }
    }
}
