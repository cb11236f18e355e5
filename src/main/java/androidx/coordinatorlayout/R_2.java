/*
 * Resource constants for the coordinator layout: attribute ids copied from R.attr, literal view
 * and style ids, and styleable arrays with an index constant for each array position.
 */
package androidx.coordinatorlayout;

public final class R_2 {

    private R_2() {
    }

    /**
     * Each field takes the matching R.attr value when the class is initialised, so these ids
     * follow whatever R holds instead of being fixed numbers.
     */
    public static final class attr {
        public static final int coordinatorLayoutStyle = R.attr.coordinatorLayoutStyle;
        public static final int keylines = R.attr.keylines;
        public static final int layout_anchor = R.attr.layout_anchor;
        public static final int layout_anchorGravity = R.attr.layout_anchorGravity;
        public static final int layout_behavior = R.attr.layout_behavior;
        public static final int layout_dodgeInsetEdges = R.attr.layout_dodgeInsetEdges;
        public static final int layout_insetEdge = R.attr.layout_insetEdge;
        public static final int layout_keyline = R.attr.layout_keyline;
        public static final int statusBarBackground = R.attr.statusBarBackground;

        private attr() {
        }
    }

    /**
     * These are literal numbers rather than references to R, so a change in the ids the resources
     * produce will not reach them on its own.
     */
    public static final class id {
        public static final int bottom = 2131362307;
        public static final int end = 2131362723;
        public static final int left = 2131363113;
        public static final int none = 2131363428;
        public static final int right = 2131363724;
        public static final int start = 2131363965;
        public static final int top = 2131364181;

        private id() {
        }
    }

    public static final class style {
        public static final int Widget_Support_CoordinatorLayout = 2132084018;

        private style() {
        }
    }

    /**
     * Each index constant is the position of one attribute in the array declared above it, so the
     * array order and the constants have to change together.
     */
    public static final class styleable {
        public static final int[] CoordinatorLayout = new int[]{R.attr.keylines, R.attr.statusBarBackground};
        /**
         * keylines is element 0 and statusBarBackground is element 1 of the CoordinatorLayout
         * array, matching its declaration order.
         */
        public static final int CoordinatorLayout_keylines = 0;
        public static final int CoordinatorLayout_statusBarBackground = 1;
        /**
         * Seven entries. The first is a literal id at index 0, named by
         * CoordinatorLayout_Layout_android_layout_gravity, and the other six come from R.attr in
         * the order of indices 1 to 6.
         */
        public static final int[] CoordinatorLayout_Layout = new int[]{16842931, R.attr.layout_anchor, R.attr.layout_anchorGravity, R.attr.layout_behavior, R.attr.layout_dodgeInsetEdges, R.attr.layout_insetEdge,
                R.attr.layout_keyline};
        public static final int CoordinatorLayout_Layout_android_layout_gravity = 0;
        public static final int CoordinatorLayout_Layout_layout_anchor = 1;
        public static final int CoordinatorLayout_Layout_layout_anchorGravity = 2;
        public static final int CoordinatorLayout_Layout_layout_behavior = 3;
        public static final int CoordinatorLayout_Layout_layout_dodgeInsetEdges = 4;
        public static final int CoordinatorLayout_Layout_layout_insetEdge = 5;
        public static final int CoordinatorLayout_Layout_layout_keyline = 6;

        private styleable() {
        }
    }
}
