/*
 * Feeds a RecyclerView with smart watch contacts. Each row shows one formatted line with name and
 * number and an avatar. The avatar comes from the phone's contact photo for that number, or is
 * drawn from the line's first character. When the adapter is clickable, a row opens the contact
 * edit screen with a shared element transition on the avatar.
 */
package app.listeners;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.app.ActivityCompat;
import androidx.core.app.ActivityOptionsCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.makeramen.roundedimageview.RoundedImageView;

import java.util.List;

import app.dialogs.BitmapUtils;
import app.dialogs.ContactLookup;
import app.core.AnalyticsTracker;
import app.dialogs.HtmlUtils;
import app.events.EditSmartwatchContactButtonPressedEvent;
import pl.fenlalia.gjd.R;
import pl.fenlalia.gjd.activity.SmartWatchContactEditActivity;
import pl.fenlalia.gjd.activity.SmartWatchContactsActivity;
import pl.fenlalia.tracker.beans.SmartWatchContact;
import pl.fenlalia.gjd.databinding.ActivitySmartWatchContactsItemBinding;

public final class SmartWatchContactsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public final SmartWatchContactsActivity activity;
    public final List<SmartWatchContact> contacts;
    public final boolean clickable;

    public SmartWatchContactsAdapter(SmartWatchContactsActivity activity, List<SmartWatchContact> contacts, boolean clickable) {
        super();
        this.activity = activity;
        this.contacts = contacts;
        this.clickable = clickable;
        // Stable ids let RecyclerView match rows across data changes; the ids come from getItemId
        // below.
        setHasStableIds(true);
    }

    @Override
    public final int getItemCount() {
        return this.contacts.size();
    }

    @Override
    public final long getItemId(int position) {
        // The id is the contact's hashCode widened to long, so two contacts with equal hash codes
        // report the same id.
        return (long) this.contacts.get(position).hashCode();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        SmartWatchContactViewHolder viewHolder = (SmartWatchContactViewHolder) holder;
        ActivitySmartWatchContactsItemBinding binding = viewHolder.binding;
        Context context = binding.contactImage.getContext();
        SmartWatchContact contact = this.contacts.get(position);
        // A contact whose name equals its msisdn uses the number-only string, so the number does
        // not appear twice; otherwise both name and number are formatted in.
        CharSequence charSequence = contact.getName().equals(contact.getMsisdn())
                ? HtmlUtils.fromHtml(context.getString(R.string.smart_watch_contact_number_only, contact.getName()))
                : HtmlUtils.fromHtml(context.getString(R.string.smart_watch_contact_name_number, contact.getName(), contact.getMsisdn()));

        binding.contactNumber.setText(charSequence);
        // The separate name view is always hidden; the combined line above carries the name.
        binding.contactName.setVisibility(View.GONE);

        // Looks up the phone contact stored for this msisdn and asks for its photo_uri; an empty
        // or missing value leads to the text avatar.
        String findContactValue = ContactLookup.findContactValue(context, contact.getMsisdn(), "photo_uri");
        Uri uri = TextUtils.isEmpty(findContactValue) ? null : Uri.parse(findContactValue);
        RoundedImageView avatarImage = binding.contactImage;
        if (uri != null) {
            avatarImage.setImageURI(uri);
        } else {
            // The letter comes from the formatted line, which depends on the string resource, so
            // it need not be the name's first letter; an empty line would throw here.
            avatarImage.setImageBitmap(BitmapUtils.createTextBitmap(context, charSequence.subSequence(0, 1).toString()));
        }

        // Rows get a click listener only when the whole adapter is clickable.
        if (this.clickable) {
            viewHolder.view.setOnClickListener(view -> {
                AnalyticsTracker.track(EditSmartwatchContactButtonPressedEvent.INSTANCE);
                ActivityOptionsCompat options = ActivityOptionsCompat.makeSceneTransitionAnimation(
                        activity, viewHolder.binding.contactImage, activity.getString(R.string.shared_transition));
                Intent intent = new Intent(activity, SmartWatchContactEditActivity.class);
                intent.putExtra("pl.fenlalia.gjd.IntentExtras.ID", activity.localizable.getId());
                intent.putExtra("pl.fenlalia.gjd.CONTACT", contact);
                // The avatar view is the shared transition element, named by the shared_transition
                // string, and request code 1 tags the edit screen's result.
                ActivityCompat.startActivityForResult(activity, intent, 1, options.toBundle());
            });
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new SmartWatchContactViewHolder(this, ActivitySmartWatchContactsItemBinding.inflate(this.activity.getLayoutInflater(), parent, false));
    }
}
