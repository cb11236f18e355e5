/*
 * Gives RecyclerView code its resource identifiers by copying them from the app's generated R
 * class into nested holders for styleables, ids, dimensions and attributes. The styleable array
 * and its index constants work as a pair: each index constant is the position of one attribute in
 * the array. A value read at that index, from the styled attributes obtained with the array,
 * belongs to that attribute. Every holder keeps only static constants and blocks instantiation
 * with a private constructor.
 */
package androidx.recyclerview;

import pl.fenlalia.gjd.R;

public final class RecyclerViewResources {
    /**
     * Private so the outer holder is never instantiated; callers use only the static fields of the
     * nested classes.
     */
    private RecyclerViewResources() {
    }

    /**
     * The array and the indices below must change together, because inserting an attribute into
     * the array shifts every later index constant by one.
     */
    public static final class styleable {
        /**
         * Entries 3 to 11 equal the attr constants, for example index 3 is
         * fastScrollEnabled. recyclerViewStyle is not in the array and has no index.
         */
        public static final int[] RecyclerView = new int[] {16842948, 16842987, 16842993, R.attr.fastScrollEnabled, R.attr.fastScrollHorizontalThumbDrawable, R.attr.fastScrollHorizontalTrackDrawable, R.attr.fastScrollVerticalThumbDrawable, R.attr.fastScrollVerticalTrackDrawable, R.attr.layoutManager, R.attr.reverseLayout, R.attr.spanCount, R.attr.stackFromEnd};
        /**
         * Indices 0 to 2 point at the three literal numbers at the head of the array rather than
         * at R references; orientation is at 0, ahead of clipToPadding at 1.
         */
        public static final int RecyclerView_android_clipToPadding = 1;
        public static final int RecyclerView_android_descendantFocusability = 2;
        public static final int RecyclerView_android_orientation = 0;
        public static final int RecyclerView_fastScrollEnabled = 3;
        public static final int RecyclerView_fastScrollHorizontalThumbDrawable = 4;
        public static final int RecyclerView_fastScrollHorizontalTrackDrawable = 5;
        public static final int RecyclerView_fastScrollVerticalThumbDrawable = 6;
        public static final int RecyclerView_fastScrollVerticalTrackDrawable = 7;
        public static final int RecyclerView_layoutManager = 8;
        public static final int RecyclerView_reverseLayout = 9;
        public static final int RecyclerView_spanCount = 10;
        /**
         * This is the highest index, 11, so the array has twelve entries: three literals followed
         * by nine attr references.
         */
        public static final int RecyclerView_stackFromEnd = 11;

        private styleable() {
        }
    }

    public static final class id {
        /**
         * Copied from R, so it takes whatever value the app's resource build assigns.
         */
        public static final int item_touch_helper_previous_elevation = R.id.item_touch_helper_previous_elevation;

        private id() {
        }
    }

    public static final class dimen {
        public static final int fastscroll_default_thickness = R.dimen.fastscroll_default_thickness;
        public static final int fastscroll_margin = R.dimen.fastscroll_margin;
        public static final int fastscroll_minimum_range = R.dimen.fastscroll_minimum_range;
        public static final int item_touch_helper_max_drag_scroll_per_frame = R.dimen.item_touch_helper_max_drag_scroll_per_frame;
        public static final int item_touch_helper_swipe_escape_max_velocity = R.dimen.item_touch_helper_swipe_escape_max_velocity;
        public static final int item_touch_helper_swipe_escape_velocity = R.dimen.item_touch_helper_swipe_escape_velocity;

        private dimen() {
        }
    }

    public static final class attr {
        public static final int fastScrollEnabled = R.attr.fastScrollEnabled;
        public static final int fastScrollHorizontalThumbDrawable = R.attr.fastScrollHorizontalThumbDrawable;
        public static final int fastScrollHorizontalTrackDrawable = R.attr.fastScrollHorizontalTrackDrawable;
        public static final int fastScrollVerticalThumbDrawable = R.attr.fastScrollVerticalThumbDrawable;
        public static final int fastScrollVerticalTrackDrawable = R.attr.fastScrollVerticalTrackDrawable;
        public static final int layoutManager = R.attr.layoutManager;
        public static final int recyclerViewStyle = R.attr.recyclerViewStyle;
        public static final int reverseLayout = R.attr.reverseLayout;
        public static final int spanCount = R.attr.spanCount;
        public static final int stackFromEnd = R.attr.stackFromEnd;

        private attr() {
        }
    }
}
