/*
 * RecyclerView holder that keeps its item view in a public field.
 */
package app.dialogs;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class SimpleViewHolder extends RecyclerView.ViewHolder {
  public final View view;

  public SimpleViewHolder(View paramView) {
    super(paramView);
    view = paramView;
  }
}
