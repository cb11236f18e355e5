/*
 * Layout whose controller is a ProportionalController, with a container whose children share the
 * layout's width. The equalizeChildren flag is read from the first styleable attribute in the two-
 * and three-argument constructors; the one-argument constructor reads no attributes. onMeasure
 * measures the children, then rewrites each child's layout width according to the container's
 * layout width (MATCH_PARENT, WRAP_CONTENT or fixed), and only then calls the superclass measure.
 * With equalize off, only the MATCH_PARENT case changes any width.
 */
package app.layout;

import app.ui.component.BaseComponentLayout;
import app.ui.component.ControllerComponent;
import app.ui.component.ProportionalAttrs;
import app.ui.component.ProportionalState;

import app.ui.screen.ScreenController;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.AttrRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class ProportionalLayout extends BaseComponentLayout {

    public ProportionalLayout(@NonNull Context context) {
        super(context);
    }

    @Override
    public final ScreenController createComponent() {
        return new ProportionalController();
    }

    @Override
    public final ControllerComponent createControllerComponent() {
        return new ProportionalController();
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Children are measured first because the branches below read their measured widths.
        measureChildren(widthMeasureSpec, heightMeasureSpec);
        ProportionalController proportionalController = (ProportionalController) getControllerComponent();
        ViewGroup container = ((ProportionalState) proportionalController.state).container;
        if (container.getChildCount() > 0) {
            int width = container.getLayoutParams().width;
            int index = 0;
            // -1 is MATCH_PARENT; with equalize on, the spec width is split evenly, so 900 px over
            // 3 children gives 300 each.
            if (-1 == width) {
                if (proportionalController.equalizeChildren) {
                    ProportionalController.setChildrenWidth(View.MeasureSpec.getSize(widthMeasureSpec) / container.getChildCount(), container);
                } else {
                    // scale every child so that together they fill the available width
                    double totalWidth = 0.0d;
                    for (int childIndex = 0; childIndex < container.getChildCount(); childIndex++) {
                        totalWidth += (double) container.getChildAt(childIndex).getMeasuredWidth();
                    }
                    // Example: spec 1000 with children measuring 100 and 300 gives total 400 and
                    // scale 2.5, so the widths become 250 and 750. If every child measures 0,
                    // scale is infinite or NaN and each width casts to 0.
                    double scale = View.MeasureSpec.getSize(widthMeasureSpec) / totalWidth;
                    for (; index < container.getChildCount(); index++) {
                        View childAt = container.getChildAt(index);
                        // The int cast truncates, so the widths can add up to a few pixels less
                        // than the spec.
                        childAt.getLayoutParams().width = (int) (childAt.getMeasuredWidth() * scale);
                    }
                }
            } else if (-2 == container.getLayoutParams().width) {
                if (proportionalController.equalizeChildren) {
                    int maxWidth = 0;
                    for (; index < container.getChildCount(); index++) {
                        maxWidth = Math.max(maxWidth, container.getChildAt(index).getMeasuredWidth());
                        ProportionalController.setChildrenWidth(maxWidth, container);
                    }
                }
            } else if (proportionalController.equalizeChildren) {
                // Fixed width split by integer division, so 301 px over 3 children gives 100 each.
                ProportionalController.setChildrenWidth(container.getLayoutParams().width / container.getChildCount(), container);
            }
        }
        // The superclass measure runs after the layout widths have been rewritten.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    public ProportionalLayout(@NonNull Context context, @Nullable AttributeSet attributeSet) {
        super(context, attributeSet);
        // Index 0 is the first id in ProportionalAttrs.styleableAttrs; when the attribute is
        // absent, equalize defaults to false.
        TypedArray obtainStyledAttributes = context.obtainStyledAttributes(attributeSet, ProportionalAttrs.styleableAttrs, 0, 0);
        try {
            boolean equalize = obtainStyledAttributes.getBoolean(0, false);
            ProportionalController proportionalController = (ProportionalController) ProportionalController.class.cast(getControllerComponent());
            proportionalController.equalizeChildren = equalize;
        } finally {
            // Recycling in finally returns the TypedArray even if the cast or read throws.
            obtainStyledAttributes.recycle();
        }
    }

    public ProportionalLayout(@NonNull Context context, @Nullable AttributeSet attributeSet, @AttrRes int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        // Passing defStyleAttr lets a theme attribute supply the equalize flag when the XML does
        // not set it.
        TypedArray obtainStyledAttributes = context.obtainStyledAttributes(attributeSet, ProportionalAttrs.styleableAttrs, defStyleAttr, 0);
        try {
            boolean equalize = obtainStyledAttributes.getBoolean(0, false);
            ProportionalController proportionalController = (ProportionalController) ProportionalController.class.cast(getControllerComponent());
            proportionalController.equalizeChildren = equalize;
        } finally {
            obtainStyledAttributes.recycle();
        }
    }
}
