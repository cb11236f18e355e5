/*
 * Adapts a ClickHandler to an Android View click listener. Each click on the view calls
 * handleClick with no arguments.
 */
package app.clicks;

import android.view.View;

public final class ActionClickListener implements View.OnClickListener {

  public final ClickHandler listener;
  public ActionClickListener(
      ClickHandler listener,
      int caller
  ) {
    this.listener = listener;
  }

  @Override
  public void onClick(View v) {
    listener.handleClick();
  }
}
