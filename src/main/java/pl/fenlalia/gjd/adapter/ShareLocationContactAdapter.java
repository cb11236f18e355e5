/*
 * Lists ShareLocationBean contacts, each with an avatar, a name, secondary text and a sharing
 * switch. Flipping the switch, either directly or by tapping the row, stores the new state in the
 * bean and sends a SetShareLocationRequest through the ShareLocationActivity. Avatar and contact
 * providers are injected lazily through Koin and resolved only on first bind. Stable ids come from
 * each bean's hashCode.
 */
package pl.fenlalia.gjd.adapter;

import org.koin.java.KoinJavaComponent;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import callbacks.ShareLocationContactListener;
import app.listeners.ShareLocationFailureHandler;
import kotlin.Lazy;
import pl.fenlalia.gjd.activity.ShareLocationActivity;
import pl.fenlalia.gjd.communication.frames.request.SetShareLocationRequest;
import localizable.LocalizableProvider;
import pl.fenlalia.gjd.R;
import pl.fenlalia.tracker.beans.ShareLocationBean;
import pl.fenlalia.gjd.databinding.ActivityShareLocationListContactBinding;
import pl.fenlalia.gjd.image.LocalizableAvatarProvider;
import pl.fenlalia.gjd.providers.LocalizableDataHolder;

public final class ShareLocationContactAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final ArrayList<ShareLocationBean> items;
    public final Lazy avatarProvider;
    public final Lazy contactProvider;
    public final ShareLocationContactListener listener;

    public ShareLocationContactAdapter(List<ShareLocationBean> locations, ShareLocationContactListener listener) {
        // The incoming beans are copied into a new ArrayList, so later changes to the caller's
        // list do not alter this adapter's rows.
        this.items = new ArrayList<>(locations);
        // Koin's inject returns a Lazy, so the provider is only looked up when getValue is first
        // called in onBindViewHolder.
        this.avatarProvider = KoinJavaComponent.inject(LocalizableAvatarProvider.class);
        this.contactProvider = KoinJavaComponent.inject(LocalizableProvider.class);
        this.listener = listener;
        setHasStableIds(true);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public long getItemId(int position) {
        // The id follows the bean's hashCode, so two beans that hash equal get the same id, and
        // changing a bean's hashed fields changes its id.
        return items.get(position).hashCode();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ContactViewHolder contactViewHolder = (ContactViewHolder) holder;
        // No getItemViewType override appears here, so the default value 0 applies and every row
        // is bound.
        if (getItemViewType(position) == 0) {
            ShareLocationBean bean = items.get(position);
            if (bean != null) {
                // The placeholder is set first so a recycled row does not show the previous
                // contact's avatar while loadAvatar runs.
                contactViewHolder.binding.avatarImage.setImageResource(R.drawable.placeholder);
                ((LocalizableAvatarProvider) avatarProvider.getValue()).loadAvatar(
                    ((LocalizableDataHolder) ((LocalizableProvider) contactProvider.getValue())).getLocalizableById(
                        bean.getLocalizableId()
                    ),
                    contactViewHolder.binding.avatarImage,
                    null
                );
                contactViewHolder.binding.firstTextView.setText(bean.getName());
                // The listener is cleared before setChecked so binding a recycled row does not
                // send a request for the previous bean.
                contactViewHolder.binding.switchView.setOnCheckedChangeListener(null);
                contactViewHolder.binding.switchView.setChecked(bean.isSharing());
                contactViewHolder.binding.switchView.setOnCheckedChangeListener((buttonView, isChecked) -> {
                    bean.setEnabled(isChecked);
                    // The listener must be a ShareLocationActivity; any other implementation
                    // throws ClassCastException here on the first toggle.
                    ShareLocationActivity activity = (ShareLocationActivity) listener;
                    activity.sendRequest(new SetShareLocationRequest(bean.getLocationId(), isChecked), new ShareLocationFailureHandler(activity), true);
                });
                contactViewHolder.view.setOnClickListener(view -> {
                    // The switch is flipped, and its listener sends the request with the new
                    // state.
                    boolean shareLocation = !contactViewHolder.binding.switchView.isChecked();
                    contactViewHolder.binding.switchView.setChecked(shareLocation);
                });
                // A null secondary text becomes empty so a reused row does not keep the previous
                // contact's text.
                contactViewHolder.binding.secondTextView.setText(bean.getSecondaryText() != null ? bean.getSecondaryText() : "");
            }
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ActivityShareLocationListContactBinding binding =
            ActivityShareLocationListContactBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new ContactViewHolder(binding);
    }
}
