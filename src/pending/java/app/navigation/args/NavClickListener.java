/*
 * One listener class serves several views: the int given at construction selects which switch
 * branch runs on every click, and because the field is final it never changes afterwards. Value 2
 * forwards the clicked view to InvitationPopupFragment.onNoopClicked; 0, 1, 3 and every other
 * value return without using the view.
 */
package app.navigation.args;

import android.view.View;

import app.welsavel.EventsListItemViewHolder;
import app.ui.delegates.PropertyModifiers;

import pl.fenlalia.gjd.debug.vmflowtest.TestView2DebugFragment;
import pl.fenlalia.gjd.ixriLio.IxriLioView;
import pl.fenlalia.gjd.fragment.InvitationPopupFragment;
import pl.fenlalia.gjd.videocalls.view.CallSelectionView;

public final class NavClickListener implements View.OnClickListener {
    public final int clickType;
    public NavClickListener(int clickType) {
        this.clickType = clickType;
    }
    @Override
    public final void onClick(View view) {
        // Apart from case 2, each branch only reads a static field.
        switch (this.clickType) {
            case 0:
                PropertyModifiers[] properties = TestView2DebugFragment.delegatedProperties;
                return;
            case 1:
                int ixriLioState = IxriLioView.DEFAULT_STATE;
                return;
            case 2:
                InvitationPopupFragment.onNoopClicked(view);
                return;
            case 3:
                int viewType = EventsListItemViewHolder.VIEW_TYPE;
                return;
            // Any clickType outside 0 to 3, negative values included, ends up here.
            default:
                int defaultValue = CallSelectionView.defaultInt;
                return;
        }
    }
}
