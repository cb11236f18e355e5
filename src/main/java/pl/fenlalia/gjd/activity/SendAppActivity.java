/*
 * Contact screen for sending an app message by SMS to the selected contacts. Tabs pick between the
 * other-app and this-app message; the other-app tab is left out in single-app mode. The send menu
 * item gathers the first number of each selected contact into one comma-separated recipient
 * string. The message text comes from remote overrides if present, otherwise from local strings.
 * When loading finishes, an empty view is shown whose button depends on the contacts-permission
 * rationale state.
 */
package pl.fenlalia.gjd.activity;

import activity.ThemedActivity;

import app.core.ToastUtils;

import app.dialogs.HtmlUtils;
import app.dialogs.SmsIntentSender;
import app.dialogs.ThemeAttrs;

import app.listeners.SendAppClickListener;
import app.listeners.SendAppTabListener;

import android.Manifest;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

import pl.fenlalia.androidutils.adapters.AdapterConfig;

import java.util.ArrayList;
import java.util.List;

import kotlin.Lazy;

import pl.fenlalia.androidutils.beans.Contact;
import pl.fenlalia.gjd.GJDApplication;
import pl.fenlalia.gjd.R;
import pl.fenlalia.tracker.beans.AppMessages;
import pl.fenlalia.gjd.utils.ActivityExtensions;
import pl.fenlalia.gjd.utils.RemoteViewConfigHandler;

public class SendAppActivity extends ThemedActivity {

    /**
     * Compared with 1 to give the default for the SHOW_PARENT_APP extra, which is therefore false.
     */
    public static final int noneValue = 0;
    public final ArrayList selectedContacts = new ArrayList<>();
    /**
     * The SMS sender is resolved only on the first getValue, inside sendMessage.
     */
    public final Lazy messageSender = ActivityExtensions.injectFromActivity(this, SmsIntentSender.class);
    public ImageView iconView;
    public TabLayout tabLayout;
    /**
     * Reloaded from remote configuration on every send, so each message uses the current
     * overrides.
     */
    public AppMessages messageOverrides;
    public View emptyView;
    public TextView titleText;

    @Override
    public final boolean isFastScrollEnabled() {
        return true;
    }

    @Override
    public final boolean isSearchable() {
        return false;
    }

    @Override
    public final void onLoadFinished() {
        final Button emptyButton = (Button) emptyView.findViewById(R.id.button);
        // The adapter is removed so the list is empty and the empty view shows instead of rows.
        binding.recyclerView.setEmptyView(emptyView);
        binding.recyclerView.swapAdapter(null, true);
        // True when the system would show a rationale, that is, after an earlier denial without a
        // permanent refusal; each branch gives the button its own text and listener mode.
        if (ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.READ_CONTACTS)) {
            emptyButton.setText(R.string.force_open_link);
            emptyButton.setOnClickListener(new SendAppClickListener(this, 1));
        } else {
            emptyButton.setText(R.string.permission_not_granted);
            emptyButton.setOnClickListener(new SendAppClickListener(this, 2));
        }
    }

    @Override
    public final void onLoadFailed() {
    }

    @Override
    public final int getButtonTextRes() {
        return R.string.messages_send;
    }

    @Override
    public final int getExtraLayoutRes() {
        return R.layout.activity_send_app_extra;
    }

    @Override
    public final View.OnClickListener getButtonClickListener() {
        // Mode 0 is the main button's action; mode 1 and mode 2 are used for the empty-view
        // button.
        return new SendAppClickListener(this, 0);
    }

    @Override
    public final AdapterConfig getAdapterConfig() {
        return (contact, selected) -> {
            if (selected) selectedContacts.add(contact); else selectedContacts.remove(contact);
        };
    }

    @Override
    public final boolean shouldShowSearch() {
        return false;
    }

    @Override
    public final boolean shouldShowButton() {
        return false;
    }

    public final void sendMessage() {
        messageOverrides = (AppMessages) getHelper().getRemoteObject("messageOverrides", AppMessages.class);
        if (!selectedContacts.isEmpty()) {
            SmsIntentSender sender = (SmsIntentSender) messageSender.getValue();
            StringBuilder phoneBuilder = new StringBuilder();
            // Each number is followed by a comma, and the last one is removed on the final pass.
            // For example, "111" and "222" build "111,222," and then "111,222".
            for (int i = 0; i < selectedContacts.size(); i++) {
                phoneBuilder.append(((Contact) selectedContacts.get(i)).phoneNumbers.get(0));
                phoneBuilder.append(",");
                if (i == selectedContacts.size() - 1) {
                    phoneBuilder.delete(phoneBuilder.length() - 1, phoneBuilder.length());
                }
            }
            String text;
            // The current tab is matched by its label. In single-app mode only the this-app tab
            // exists, so this test fails and the this-app message is used.
            if (getString(R.string.other_app).equals(tabLayout.getTabAt(tabLayout.getSelectedTabPosition()).getText())) {
                // A non-null remote text wins; otherwise the local text is used, and the this-app
                // local text is formatted with the theme string.
                text = messageOverrides != null && messageOverrides.getOtherAppMessage() != null ?
                        messageOverrides.getOtherAppMessage() : getString(R.string.send_messages_message_other);
            } else {
                text = messageOverrides != null && messageOverrides.getThisAppMessage() != null ?
                        messageOverrides.getThisAppMessage() : getString(R.string.send_messages_message_this, ThemeAttrs.getThemeString(this));
            }
            sender.sendSms(phoneBuilder.toString(), text);
        } else {
            // The error resource is HTML, so it is rendered and turned back into plain text before
            // the toast.
            ToastUtils.showShortToast(HtmlUtils.fromHtml(getString(R.string.send_messages_error)).toString(), this);
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The recycler view is given as parent only for layout params (attach false); the view is
        // then added on top of the content.
        emptyView = getLayoutInflater().inflate(R.layout.view_empty_contacts, binding.recyclerView, false);
        addContentView(emptyView, new AppBarLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        titleText = findViewById(android.R.id.text1);
        iconView = findViewById(R.id.icon);
        tabLayout = findViewById(R.id.tabs);
        TabLayout.Tab inviteTab = tabLayout.newTab();
        inviteTab.setText(R.string.other_app);
        TabLayout.Tab sendTab = tabLayout.newTab();
        sendTab.setText(getString(R.string.this_app));
        // When present, the invite tab is added first and so sits at index 0.
        if (!GJDApplication.instance.getDataHolder().singleAppMode) {
            tabLayout.addTab(inviteTab);
        }
        tabLayout.addTab(sendTab);
        tabLayout.addOnTabSelectedListener(new SendAppTabListener(this));
        // When the extra is true, the this-app tab is selected; otherwise the first tab added
        // stays selected.
        boolean shouldSelectParentApp = this.getIntent().getBooleanExtra("pl.fenlalia.gjd.SHOW_PARENT_APP", noneValue == 1);
        if (shouldSelectParentApp) {
            sendTab.select();
        }
    }

    @Override
    public final List getContacts() {
        // Returns null, so unlike the smart-watch picker this screen passes no list to the base.
        return null;
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_send_apps_from_grid, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.action_send) {
            sendMessage();
            return true;
        } else {
            return super.onOptionsItemSelected(item);
        }
    }

}
