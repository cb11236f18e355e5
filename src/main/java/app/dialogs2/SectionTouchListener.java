package app.dialogs2;

import android.view.MotionEvent;
import android.view.View;

import pl.fenlalia.androidutils.activities.AbstractContactsListActivity;

/**
 * Turns touches on the side index column into section jumps, scrolling the contact list so that
 * the touched section's first row sits at the top. The titles array comes from ContactsLoader and
 * matches the entries in the column.
 */
public final class SectionTouchListener implements View.OnTouchListener {
    public final AbstractContactsListActivity activity;
    public final String[] sectionTitles;

    public SectionTouchListener(AbstractContactsListActivity abstractContactsListActivity, String[] strArr) {
        this.activity = abstractContactsListActivity;
        this.sectionTitles = strArr;
    }

    @Override // android.view.View.OnTouchListener
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        AbstractContactsListActivity abstractContactsListActivity = this.activity;
        abstractContactsListActivity.getClass();
        // Each index entry has the same height, so the touched entry follows from the y position
        int y = (int) (motionEvent.getY() / abstractContactsListActivity.binding.bottomLayout.getChildAt(0).getHeight());
        // With entries 40 px high, y = 130 gives 3.25, which truncates to 3 (the fourth title); a
        // y past the last entry returns false, so the event is not consumed.
        if (y < 0 || y >= this.sectionTitles.length) {
            return false;
        }
        // An offset of 0 puts the section's first row at the top edge.
        abstractContactsListActivity.layoutManager.scrollToPositionWithOffset(abstractContactsListActivity.sectionAdapter.getPositionForSection(y), 0);
        return true;
    }
}
