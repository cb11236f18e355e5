/*
 * Switches the send-app form between phone and e-mail entry as tabs change. The title text and
 * icon follow the selected tab, while reselecting or leaving a tab does nothing.
 */
package app.listeners;

import com.google.android.material.tabs.TabLayout;

import pl.fenlalia.gjd.R;
import pl.fenlalia.gjd.activity.SendAppActivity;

public final class SendAppTabListener implements TabLayout.OnTabSelectedListener {

    public final SendAppActivity activity;

    public SendAppTabListener(SendAppActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onTabReselected(TabLayout.Tab tab) {
    }

    @Override
    public final void onTabSelected(TabLayout.Tab tab) {
        SendAppActivity activity = this.activity;
        // Tabs are told apart by their visible text, so any tab whose text differs from the
        // TextMessage string gets the e-mail field.
        if (activity.getString(R.string.TextMessage).equals(tab.getText().toString())) {
            activity.titleText.setText(R.string.SendLinkMessage_PhoneField);
            activity.iconView.setImageResource(R.drawable.ic_sms_black_24dp);
        } else {
            activity.titleText.setText(R.string.SendLinkEmail_EmailField);
            activity.iconView.setImageResource(R.drawable.ic_alternate_email_black_24);
        }
    }

    @Override
    public final void onTabUnselected(TabLayout.Tab tab) {
    }
}
