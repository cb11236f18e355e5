/*
 * Lists shared locations. onCreate sets up a vertical RecyclerView with a fade-in item animator
 * and an empty-state text view. It then sends a ShareLocationsRequest whose response handler
 * receives this activity as the ShareLocationsView.
 */
package pl.fenlalia.gjd.activity;

import app.dialogs.FadeInItemAnimator;

import app.listeners.ShareLocationsResponseHandler;

import activity.BaseActivity2;

import views.ShareLocationsView;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;

import pl.fenlalia.gjd.communication.frames.request.ShareLocationsRequest;
import pl.fenlalia.gjd.databinding.ActivityShareLocationBinding;

public class ShareLocationActivity extends BaseActivity2 implements ShareLocationsView {

    public ActivityShareLocationBinding binding;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityShareLocationBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        final LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        binding.recyclerView.setLayoutManager(layoutManager);
        binding.recyclerView.setItemAnimator(new FadeInItemAnimator(true));
        // The text view is registered as the list's empty view, for display while the list has no
        // items.
        binding.recyclerView.setEmptyView(binding.textView);
        // The request is sent in every onCreate, including after the activity is recreated.
        sendRequest(new ShareLocationsRequest(), new ShareLocationsResponseHandler(this), true);
    }

}
