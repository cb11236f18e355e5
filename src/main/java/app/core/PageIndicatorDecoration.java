/*
 * Draws a row of page dots under a horizontal RecyclerView, one dot per adapter item. A highlight
 * slides between neighbouring dots as the first visible item scrolls. Item offsets reserve a strip
 * at the bottom of every item, and onDrawOver paints the dots centred in that strip after the
 * items are drawn.
 */
package app.core;

import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public final class PageIndicatorDecoration extends RecyclerView.ItemDecoration {
    /**
     * Sizes are in dp, converted with the system display density, so 16 dp becomes 32 px at
     * density 2.
     */
    public static final float density = Resources.getSystem().getDisplayMetrics().density;
    public final int bottomOffset = (int) (16.0f * density);
    public final float dotSize;
    public final float dotSpacing;
    public final int activeColor;
    public final int inactiveColor;
    public final AccelerateDecelerateInterpolator interpolator;
    public final Paint paint;

    public PageIndicatorDecoration(int activeColor, int inactiveColor) {
        this.dotSize = (4.0f * density);
        this.dotSpacing = (density * 8.0f);
        this.interpolator = new AccelerateDecelerateInterpolator();
        this.paint = new Paint();
        this.activeColor = activeColor;
        this.inactiveColor = inactiveColor;
        // A STROKE width equal to dotSize around a radius of dotSize/2 makes each dot paint as a
        // solid disc of diameter 2 × dotSize.
        this.paint.setStrokeWidth(this.dotSize);
        this.paint.setStyle(Paint.Style.STROKE);
        this.paint.setAntiAlias(true);
    }

    @Override
    public void getItemOffsets(Rect rect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(rect, view, parent, state);
        rect.bottom = this.bottomOffset;
    }

    @Override
    public void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state) {
        super.onDrawOver(c, parent, state);
        // The adapter must be set and the layout manager must be a LinearLayoutManager, otherwise
        // these calls fail.
        int itemCount = parent.getAdapter().getItemCount();
        float totalLength = this.dotSize * (float)itemCount;
        float paddingBetweenItems = (float)Math.max(0, itemCount - 1) * this.dotSpacing;
        float indicatorTotalWidth = totalLength + paddingBetweenItems;
        // Example at density 2 with three items in a 1080 px parent: the row is 3×8 + 2×16 = 56 px
        // wide, so the dots centre at 512, 536 and 560.
        float indicatorStartX = ((float)parent.getWidth() - indicatorTotalWidth) / 2.0F;
        float indicatorPosY = (float)parent.getHeight() - (float)this.bottomOffset / 2.0F;
        this.paint.setColor(this.inactiveColor);
        float itemWidth = this.dotSize + this.dotSpacing;

        float start = indicatorStartX;
        for(int i = 0; i < itemCount; i++) {
            c.drawCircle(start, indicatorPosY, this.dotSize / 2.0F, this.paint);
            start += itemWidth;
        }

        LinearLayoutManager layoutManager = (LinearLayoutManager)parent.getLayoutManager();
        int activePosition = layoutManager.findFirstVisibleItemPosition();
        if (activePosition != -1) {
            View activeChild = layoutManager.findViewByPosition(activePosition);
            int left = activeChild.getLeft();
            int width = activeChild.getWidth();
            int right = activeChild.getRight();
            // This is the fraction of the first visible item scrolled off to the left, and it is 0
            // when the item is aligned. For left -270 and width 1080, 0.25 eases to about 0.146,
            // which shifts the highlight about 3.5 px.
            float progress = (float)(-left) / (float)width;
            float interpolated = this.interpolator.getInterpolation(progress);
            this.paint.setColor(this.activeColor);
            float width1 = itemWidth * (float)activePosition + indicatorStartX;
            if (interpolated == 0.0F) {
                c.drawCircle(width1, indicatorPosY, this.dotSize / 2.0F, this.paint);
            } else {
                c.drawCircle(width1 + this.dotSize * interpolated + this.dotSpacing * interpolated, indicatorPosY, this.dotSize / 2.0F, this.paint);
            }

        }
    }
}
