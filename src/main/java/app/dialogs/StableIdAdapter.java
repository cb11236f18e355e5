/*
 * Base adapter that turns on stable ids and installs a slide-in item animator without fade when
 * attached. Subclasses give each position's id through getItemIdAt.
 */
package app.dialogs;

import androidx.recyclerview.widget.RecyclerView;

public abstract class StableIdAdapter extends RecyclerView.Adapter {
  public StableIdAdapter() {
    // Stable ids must be set before the adapter has observers, so they are set in the constructor.
    setHasStableIds(true);
  }

  @Override
  public final void onAttachedToRecyclerView(RecyclerView recyclerView) {
    recyclerView.setItemAnimator(new FadeInItemAnimator(false));
    super.onAttachedToRecyclerView(recyclerView);
  }

  @Override
  public final long getItemId(int paramInt) {
    // The int id is widened to long.
    return getItemIdAt(paramInt);
  }

  public abstract int getItemIdAt(int paramInt);
}
