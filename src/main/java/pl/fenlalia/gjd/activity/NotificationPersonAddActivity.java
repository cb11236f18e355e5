/*
 * Configures a contact-list screen that shows no contacts and opens the notification-person edit
 * screen as soon as loading ends. Loading ends the same way whether it succeeds or fails. The edit
 * screen's result code and data are copied to this screen's own result, and this screen then
 * closes. A caller that opens this screen therefore gets the edit screen's outcome directly.
 */
package pl.fenlalia.gjd.activity;

import app.listeners.NotificationPersonAddClickListener;
import app.listeners.NotificationPersonContactListener;

import activity.ThemedActivity;

import pl.fenlalia.androidutils.adapters.ContactLongClickListener;

import android.content.Intent;
import android.view.View;

import java.util.List;
import pl.fenlalia.gjd.R;

public class NotificationPersonAddActivity extends ThemedActivity {
    @Override
    public final View.OnClickListener getButtonClickListener() {
        return new NotificationPersonAddClickListener(this);
    }

    @Override
    public final boolean isSearchable() {
        return false;
    }

    @Override
    public final ContactLongClickListener getItemConfig() {
        return new NotificationPersonContactListener(this);
    }

    @Override
    public final int getExtraLayoutRes() {
        return 0;
    }

    @Override
    public final boolean isFastScrollEnabled() {
        return false;
    }

    @Override
    public final int getButtonTextRes() {
        return R.string.notification_person_add_button;
    }

    @Override
    public final boolean shouldShowButton() {
        return true;
    }

    @Override
    public final boolean shouldShowSearch() {
        return true;
    }

    /**
     * Returns null rather than a list, so the base screen has no contacts of its own to display
     * here.
     */
    @Override
    public final List getContacts() {
        return null;
    }

    /**
     * Both load outcomes lead to the edit screen, so a failed load does not block adding a person.
     */
    @Override
    public final void onLoadFinished() {
        openEditScreen();
    }

    @Override
    public final void onLoadFailed() {
        openEditScreen();
    }

    /**
     * Forwards the caller's ID extra unchanged; when the caller sent none, Long.MIN_VALUE is
     * passed on instead.
     */
    public final void openEditScreen() {
        Intent intent = new Intent(this, NotificationPersonEditActivity.class);
        intent.putExtra("pl.fenlalia.gjd.IntentExtras.ID", getIntent().getLongExtra("pl.fenlalia.gjd.IntentExtras.ID", Long.MIN_VALUE));

        startActivityForResult(intent, 1);
    }

    /**
     * Ignores requestCode and copies any result, including cancel, to this screen before
     * finishing, so the opener sees the edit screen's outcome as if this screen produced it.
     */
    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        setResult(resultCode, data);
        finish();
    }

    public static final int DEFAULT_VALUE = 0;
}
