package androidx.recyclerview;

public final class RecyclerViewResources {
    private RecyclerViewResources() {
    }

    /**
     * Each index constant below is a position in the RecyclerView array. Reordering or inserting
     * entries without updating them makes attribute lookups read the wrong slot.
     */
    public static final class styleable {
        /**
         * Entries 3 to 11 equal the attr constants, for example index 3 is 2130969188,
         * fastScrollEnabled. recyclerViewStyle is not in the array and has no index.
         */
        public static final int[] RecyclerView = new int[] {16842948, 16842987, 16842993, 2130969188, 2130969189, 2130969190, 2130969191, 2130969192, 2130969385, 2130969802, 2130969891, 2130969908};
        public static final int RecyclerView_android_clipToPadding = 1;
        public static final int RecyclerView_android_descendantFocusability = 2;
        /**
         * Orientation is index 0, ahead of clipToPadding at 1, because its entry comes first in
         * the array.
         */
        public static final int RecyclerView_android_orientation = 0;
        public static final int RecyclerView_fastScrollEnabled = 3;
        public static final int RecyclerView_fastScrollHorizontalThumbDrawable = 4;
        public static final int RecyclerView_fastScrollHorizontalTrackDrawable = 5;
        public static final int RecyclerView_fastScrollVerticalThumbDrawable = 6;
        public static final int RecyclerView_fastScrollVerticalTrackDrawable = 7;
        public static final int RecyclerView_layoutManager = 8;
        public static final int RecyclerView_reverseLayout = 9;
        public static final int RecyclerView_spanCount = 10;
        public static final int RecyclerView_stackFromEnd = 11;

        private styleable() {
        }
    }

    public static final class id {
        /**
         * Taken from R.id rather than a literal, so it follows whatever value R holds.
         */
        public static final int item_touch_helper_previous_elevation = R.id.item_touch_helper_previous_elevation;

        private id() {
        }
    }

    public static final class dimen {
        public static final int fastscroll_default_thickness = 2131165372;
        public static final int fastscroll_margin = 2131165373;
        public static final int fastscroll_minimum_range = 2131165374;
        public static final int item_touch_helper_max_drag_scroll_per_frame = 2131165397;
        public static final int item_touch_helper_swipe_escape_max_velocity = 2131165398;
        public static final int item_touch_helper_swipe_escape_velocity = 2131165399;

        private dimen() {
        }
    }

    public static final class attr {
        /**
         * These must stay equal to the matching entries in styleable.RecyclerView.
         */
        public static final int fastScrollEnabled = 2130969188;
        public static final int fastScrollHorizontalThumbDrawable = 2130969189;
        public static final int fastScrollHorizontalTrackDrawable = 2130969190;
        public static final int fastScrollVerticalThumbDrawable = 2130969191;
        public static final int fastScrollVerticalTrackDrawable = 2130969192;
        public static final int layoutManager = 2130969385;
        public static final int recyclerViewStyle = 2130969791;
        public static final int reverseLayout = 2130969802;
        public static final int spanCount = 2130969891;
        public static final int stackFromEnd = 2130969908;

        private attr() {
        }
    }
}
