/*
 * Fills the share-location screen from the server's list of shares. A non-empty or null list goes
 * to a new ShareLocationContactAdapter that replaces the RecyclerView's adapter, and the list and
 * content layout are shown. An empty list shows the placeholder text instead and hides the list.
 */
package app.listeners;

import android.view.View;

import network.api.ResponseHandler;
import pl.fenlalia.gjd.activity.ShareLocationActivity;
import pl.fenlalia.gjd.adapter.ShareLocationContactAdapter;
import pl.fenlalia.gjd.communication.frames.response.AbstractResponse;
import pl.fenlalia.gjd.communication.frames.response.ShareLocationsResponse;

public final class ShareLocationsResponseHandler extends ResponseHandler {

    public final ShareLocationActivity activity;

    public ShareLocationsResponseHandler(ShareLocationActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onResponse(AbstractResponse response) {
        ShareLocationsResponse shareLocationsResponse = (ShareLocationsResponse) response;
        ShareLocationActivity activity = this.activity;
        // Only an empty list takes the placeholder branch. For example, a list with one share
        // builds the adapter, while a list with none hides the RecyclerView.
        if ((shareLocationsResponse.getShareLocations() == null || !shareLocationsResponse.getShareLocations().isEmpty())) {
            ShareLocationContactAdapter shareLocationContactAdapter = new ShareLocationContactAdapter(shareLocationsResponse.getShareLocations(), activity);
            activity.binding.recyclerView.swapAdapter(shareLocationContactAdapter, true);
            activity.binding.textView.setVisibility(View.GONE);
            activity.binding.recyclerView.setVisibility(View.VISIBLE);
            activity.binding.contentLayout.setVisibility(View.VISIBLE);
        } else {
            // contentLayout is not touched in this branch, so it keeps whatever visibility it had.
            activity.binding.textView.setVisibility(View.VISIBLE);
            activity.binding.recyclerView.setVisibility(View.GONE);
        }
    }
}
