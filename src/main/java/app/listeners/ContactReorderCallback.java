/*
 * Lets the user reorder smart watch contacts by long-press dragging rows in the list. onMove
 * shifts the dragged contact within the adapter's own list and notifies the adapter. The first
 * move also creates a snackbar whose action sends the whole reordered list to the server as an
 * UPDATE. Swiping is turned off, and onSwiped does nothing.
 */
package app.listeners;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import java.util.Collections;
import java.util.List;

import app.core.SnackbarUtils;
import pl.fenlalia.gjd.enums.CrudActionType;
import pl.fenlalia.gjd.server.communication.frames.request.TrackerCrudContactsRequest;
import pl.fenlalia.gjd.R;
import pl.fenlalia.gjd.activity.SmartWatchContactsActivity;

public final class ContactReorderCallback extends ItemTouchHelper.Callback
{
	public static final int NO_SWIPE;
	public final SmartWatchContactsActivity activity;

	static
	{
		NO_SWIPE = 0;
	}

	public ContactReorderCallback(SmartWatchContactsActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder)
	{
		// Allows up and down drags. The START and END swipe flags take effect only if swiping is
		// enabled, and isItemViewSwipeEnabled turns it off.
		return makeMovementFlags(ItemTouchHelper.UP | ItemTouchHelper.DOWN, ItemTouchHelper.START | ItemTouchHelper.END);
	}

	@Override
	public boolean isItemViewSwipeEnabled()
	{
		return false;
	}

	@Override
	public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder source, RecyclerView.ViewHolder destination)
	{
		SmartWatchContactsActivity activity = this.activity;
		SmartWatchContactsAdapter adapter = activity.contactsAdapter;
		int fromPosition = source.getAdapterPosition();
		int toPosition = destination.getAdapterPosition();
		// When the positions are equal nothing moves, but the snackbar below is still offered.
		if (fromPosition != toPosition)
		{
			// move the item step by step so the order of the others is kept
			List contacts = adapter.contacts;
			// For example, moving position 1 to 3 swaps 1 with 2 and then 2 with 3, so the item
			// ends at 3 and the two items that were after it each move up by one.
			if (fromPosition < toPosition)
			{
				for (int i = fromPosition; i < toPosition; i++)
				{
					Collections.swap(contacts, i, i + 1);
				}
			}
			else
			{
				for (int i = fromPosition; i > toPosition; i--)
				{
					Collections.swap(contacts, i, i - 1);
				}
			}
			// This is a single move notice from the start position to the end position, matching
			// the net effect of the swaps.
			adapter.notifyItemMoved(fromPosition, toPosition);
		}
		// The snackbar is created once and stored on the activity, so later moves reuse it instead
		// of making another.
		if (activity.getSnackbar() == null)
		{
			final SnackbarUtils snackbarUtils = activity.getSnackbarUtils();
			activity.setSnackbar(snackbarUtils.makeSnackbarFromResource(activity.binding.list, R.string.swipe_to_delete_hint, R.string.undo));
			// The action saves the new order: an UPDATE sends the adapter's whole contact list, with
			// the activity as the response handler.
			activity.getSnackbar().setAction(R.string.undo, view -> activity.sendRequest(
					new TrackerCrudContactsRequest(CrudActionType.UPDATE, activity.localizable.getId(), activity.contactsAdapter.contacts), activity, true));
			activity.getSnackbar().show();
		}
		// Returning true tells ItemTouchHelper that the move was applied.
		return true;
	}

	@Override
	public boolean isLongPressDragEnabled()
	{
		// A drag begins on a long press.
		return true;
	}

	@Override
	public void onSwiped(RecyclerView.ViewHolder viewHolder, int i)
	{

	}
}
