/*
 * Decorates RecyclerView items in one of two modes fixed by the constructor that is used. The
 * activity constructor sets mode 0 and loads a divider drawable from the theme; getItemOffsets
 * then reserves space under each item and onDraw paints the drawable into it. The no-argument
 * constructor sets mode 1 with a Paint and a list, and onDrawOver draws straight lines over the
 * items using the carousel layout manager's orientation. The divider and items fields are typed
 * Object and cast per mode, so each branch relies on the matching constructor having filled them.
 */
package unnamed;

import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.chuckerteam.chucker.internal.ui.MainActivity;
import com.google.android.material.carousel.CarouselLayoutManager;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

// Mode 0 draws list dividers; mode 1 draws carousel guide lines.
public final class DividerDecoration extends ItemDecorationBase {
    public static final int[] DIVIDER_ATTRS = {android.R.attr.listDivider};
    /**
     * Set only by the constructors; every override switches on it, and a mode without its own case
     * falls back to the base offsets or draws nothing.
     */
    public final int mode;
    // Drawable in mode 0, Paint in mode 1.
    public final Object divider;
    // Rect in mode 0, list of decoration items in mode 1.
    public final Object items;

    public DividerDecoration(MainActivity activity) {
        super();
        this.mode = 0;
        this.items = new Rect();
        TypedArray array = activity.obtainStyledAttributes(DIVIDER_ATTRS);
        this.divider = array.getDrawable(0);
        // A theme without the attribute leaves the drawable null; the decoration then gives zero
        // offsets and draws nothing rather than failing.
        if (this.divider == null) {
            Log.w("DividerItem",
                    "@android:attr/listDivider was not set in the theme used for this DividerItemDecoration. Please set that attribute all call setDrawable()");
        }
        array.recycle();
    }

    @Override
    public void getItemOffsets(Rect rect, View view, RecyclerView recyclerView, ItemState itemState) {
        switch (this.mode) {
            case 0:
                if (((Drawable) this.divider) == null) {
                    rect.set(0, 0, 0, 0);
                    return;
                } else {
                    // Only the bottom edge gets space, equal to the drawable's intrinsic height; a
                    // 2-pixel drawable yields (0, 0, 0, 2), leaving 2 pixels under every item for
                    // onDraw to fill.
                    rect.set(0, 0, 0, ((Drawable) this.divider).getIntrinsicHeight());
                    return;
                }
            default:
                super.getItemOffsets(rect, view, recyclerView, itemState);
                return;
        }
    }

    @Override
    public void onDraw(Canvas canvas, RecyclerView recyclerView) {
        switch (this.mode) {
            case 0:
                if (recyclerView.getLayoutManager() != null) {
                    Drawable drawable = (Drawable) this.divider;
                    if (drawable != null) {
                        // The one Rect held in items is reused and overwritten for every child on
                        // each draw pass.
                        Rect bounds = (Rect) this.items;
                        // save() here and restore() after the loop keep the clip below from
                        // affecting later drawing on the same canvas.
                        canvas.save();
                        int left;
                        int right;
                        // With clip-to-padding on, dividers run between the side paddings and are
                        // clipped to the padded area; width 1080 with paddings 16 and 24 gives
                        // left 16 and right 1056. Otherwise they span the full width.
                        if (recyclerView.getClipToPadding()) {
                            left = recyclerView.getPaddingLeft();
                            right = recyclerView.getWidth() - recyclerView.getPaddingRight();
                            canvas.clipRect(left, recyclerView.getPaddingTop(), right,
                                    recyclerView.getHeight() - recyclerView.getPaddingBottom());
                        } else {
                            right = recyclerView.getWidth();
                            left = 0;
                        }
                        int childCount = recyclerView.getChildCount();
                        for (int i = 0; i < childCount; i++) {
                            View child = recyclerView.getChildAt(i);
                            RecyclerView.N(bounds, child);
                            // Adds the child's rounded vertical translation so the divider follows
                            // a child that is shifted, for example during an animation.
                            int bottom = Math.round(child.getTranslationY()) + bounds.bottom;
                            // The divider fills the last intrinsic-height pixels above bottom:
                            // bottom 300 with height 2 covers rows 298 to 300.
                            drawable.setBounds(left, bottom - drawable.getIntrinsicHeight(), right, bottom);
                            drawable.draw(canvas);
                        }
                        canvas.restore();
                    }
                }
                return;
            default:
                return;
        }
    }

    @Override
    public void onDrawOver(Canvas canvas, RecyclerView recyclerView) {
        switch (this.mode) {
            case 1:
                Paint paint = (Paint) this.divider;
                // Stroke width is taken from a dimension resource on each pass, replacing the 5
                // set in the constructor.
                paint.setStrokeWidth(recyclerView.getResources().getDimension(2131165456));
                for (DecorationItem decorationItem : (List<DecorationItem>) this.items) {
                    decorationItem.getClass();
                    ThreadLocal cache = ColorHelper.cache;
                    // Blend of magenta and blue at a fraction of 0.
                    float fraction = 1.0f - 0.0f;
                    float alpha = Color.alpha(-16776961) * 0.0f + Color.alpha(-65281) * fraction;
                    float red = Color.red(-16776961) * 0.0f + Color.red(-65281) * fraction;
                    float green = Color.green(-16776961) * 0.0f + Color.green(-65281) * fraction;
                    float blue = Color.blue(-16776961) * 0.0f + Color.blue(-65281) * fraction;
                    paint.setColor(Color.argb((int) alpha, (int) red, (int) green, (int) blue));
                    int start = 0;
                    // One branch draws a vertical line at x = 0, the other a horizontal line at y
                    // = 0; both take their extent from the orientation object read from the layout
                    // manager.
                    if (((CarouselLayoutManager) recyclerView.getLayoutManager()).F0()) {
                        CarouselOrientation carouselOrientation = ((CarouselLayoutManager) recyclerView.getLayoutManager()).q;
                        // Type 0 starts at 0 and ends at the full height; other types run from the
                        // top padding to height minus bottom padding, so height 500 with bottom
                        // padding 20 ends at 480.
                        switch (carouselOrientation.type) {
                            case 0:
                                break;
                            default:
                                start = carouselOrientation.axis.getPaddingTop();
                                break;
                        }
                        CarouselOrientation carouselOrientation2 = ((CarouselLayoutManager) recyclerView.getLayoutManager()).q;
                        int end;
                        switch (carouselOrientation2.type) {
                            case 0:
                                end = carouselOrientation2.axis.height;
                                break;
                            default:
                                CarouselAxis carouselAxis = carouselOrientation2.axis;
                                end = carouselAxis.height - carouselAxis.getPaddingBottom();
                                break;
                        }
                        canvas.drawLine(0.0f, start, 0.0f, end, paint);
                    } else {
                        CarouselOrientation carouselOrientation3 = ((CarouselLayoutManager) recyclerView.getLayoutManager()).q;
                        // Here type 0 runs from the left padding to width minus right padding, and
                        // other types span 0 to the full width.
                        switch (carouselOrientation3.type) {
                            case 0:
                                start = carouselOrientation3.axis.getPaddingLeft();
                                break;
                            default:
                                break;
                        }
                        CarouselOrientation carouselOrientation4 = ((CarouselLayoutManager) recyclerView.getLayoutManager()).q;
                        int end;
                        switch (carouselOrientation4.type) {
                            case 0:
                                CarouselAxis carouselAxis2 = carouselOrientation4.axis;
                                end = carouselAxis2.width - carouselAxis2.getPaddingRight();
                                break;
                            default:
                                end = carouselOrientation4.axis.width;
                                break;
                        }
                        canvas.drawLine(start, 0.0f, end, 0.0f, paint);
                    }
                }
                return;
            default:
                return;
        }
    }

    public DividerDecoration() {
        this.mode = 1;
        // The list is unmodifiable, so adding items to it throws UnsupportedOperationException.
        this.items = Collections.unmodifiableList(new ArrayList());
        Paint paint = new Paint();
        this.divider = paint;
        paint.setStrokeWidth(5.0f);
        ((Paint) this.divider).setColor(-65281);
    }
}
