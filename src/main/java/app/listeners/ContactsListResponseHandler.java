/*
 * Shows the server's contact list. It builds a new adapter from the reply's contacts and the
 * activity's delete permission, and stores that adapter on the activity so that
 * ContactReorderCallback works on the same list. It then swaps the adapter into the RecyclerView
 * and fades the list to full opacity over 700 ms.
 */
package app.listeners;

import java.util.List;

import network.api.ResponseHandler;
import pl.fenlalia.gjd.activity.SmartWatchContactsActivity;
import pl.fenlalia.gjd.communication.frames.response.AbstractResponse;
import pl.fenlalia.gjd.server.communication.frames.response.TrackerGetContactsListResponse;

/**
* Przetwarzanie odpowiedzi na żądanie listy kontaktów
*/
public final class ContactsListResponseHandler extends ResponseHandler
{
	public final SmartWatchContactsActivity activity;

	public ContactsListResponseHandler(SmartWatchContactsActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public void onResponse(AbstractResponse response)
	{
		TrackerGetContactsListResponse contactsListResponse = (TrackerGetContactsListResponse) response;
		SmartWatchContactsActivity activity = this.activity;
		List contacts = contactsListResponse.contacts;
		boolean canDelete = activity.getCanDelete();
		SmartWatchContactsAdapter adapter = new SmartWatchContactsAdapter(activity, contacts, canDelete);
		activity.contactsAdapter = adapter;
		// Passing true removes and recycles the views of the old adapter.
		activity.binding.list.swapAdapter(adapter, true);
		activity.binding.list.animate().alpha(1.0F).setDuration(700L).start();
	}


}
