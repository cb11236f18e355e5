/*
 * Reports the scroll orientation of a RecyclerView whose layout manager is a LinearLayoutManager
 * or a subclass of it.
 */
package decoration;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public final class LinearOrientationProvider implements OrientationProvider {

  @Override public int getOrientation(RecyclerView recyclerView) {
    RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();

    if (layoutManager instanceof LinearLayoutManager) {
      return ((LinearLayoutManager) layoutManager).getOrientation();
    } else {
      // Any other layout manager, or no layout manager at all, ends here instead of giving an
      // orientation.
      throw new IllegalStateException(
          "StickyListHeadersDecoration can only be used with a LinearLayoutManager.");
    }
  }
}
