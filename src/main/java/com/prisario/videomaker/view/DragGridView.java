/*
 * Lets the user reorder the grid's items by a long-press drag. A down on a cell draws that cell
 * into dragBitmap and posts startDrag for the long-press timeout. A move past the touch slop
 * before then removes startDrag, so the grid scrolls as usual. While dragging is set, moves only
 * reposition the overlay image and are kept from the grid. The up then calls endDrag, which
 * removes the image, shows the cell again and moves the adapter item to the cell under the finger.
 */
package com.prisario.videomaker.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ArrayAdapter;
import android.widget.GridView;

/**
 * Grid of the user's clips and photos. A long press lifts a cell as an image that follows the
 * finger; on release the item moves to the cell under it. A move before the long press scrolls.
 */
public class DragGridView extends GridView {
    /**
     * Adapter index of the dragged item, read by endDrag as the source; it starts at
     * INVALID_POSITION.
     */
    int dragPosition = INVALID_POSITION;
    int downPosition;
    int downX;
    int downY;
    View startDragItemView;
    Bitmap dragBitmap;
    boolean dragging;
    private BitmapDrawable dragImage;
    /**
     * Posted on each down that lands on a cell, and removed on a move past the slop, on up and on
     * cancel.
     */
    private final Runnable startDrag = new DragGridStartRunnable(this);
    private final int touchSlop;

    public DragGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    /**
     * Shows the drag image over the grid, first where the pressed cell is.
     */
    void showDragImage(Bitmap bitmap, int x, int y) {
        this.dragImage = new BitmapDrawable(getResources(), bitmap);
        getOverlay().add(this.dragImage);
        moveDragImage(x, y);
    }

    private void moveDragImage(int x, int y) {
        // Keeps the finger's offset within the cell: a cell at left 100 pressed at x 130 and
        // dragged to x 230 puts the image at left 200.
        int left = x - this.downX + this.startDragItemView.getLeft();
        int top = y - this.downY + this.startDragItemView.getTop();
        this.dragImage.setBounds(left, top, left + this.startDragItemView.getWidth(), top + this.startDragItemView.getHeight());
        invalidate();
    }

    public boolean dispatchTouchEvent(MotionEvent event) {
        int x = (int) event.getX();
        int y = (int) event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                this.downX = x;
                this.downY = y;
                this.downPosition = pointToPosition(x, y);
                if (this.downPosition != INVALID_POSITION) {
                    // Child indexes count from the first visible cell, so the adapter position is
                    // shifted by it.
                    this.startDragItemView = getChildAt(this.downPosition - getFirstVisiblePosition());
                    this.dragBitmap = Bitmap.createBitmap(this.startDragItemView.getWidth(), this.startDragItemView.getHeight(), Bitmap.Config.ARGB_8888);
                    // The snapshot is taken at the press, before the long press is known, so the
                    // image shows the cell as it looked then.
                    this.startDragItemView.draw(new Canvas(this.dragBitmap));
                    postDelayed(this.startDrag, ViewConfiguration.getLongPressTimeout());
                }
                break;
            case MotionEvent.ACTION_MOVE:
                if (this.dragging) {
                    moveDragImage(x, y);
                    return true;
                }
                if (Math.abs(x - this.downX) > this.touchSlop || Math.abs(y - this.downY) > this.touchSlop) {
                    removeCallbacks(this.startDrag);
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                removeCallbacks(this.startDrag);
                if (this.dragging) {
                    // A cancel passes INVALID_POSITION, so the item stays where it was.
                    endDrag(event.getActionMasked() == MotionEvent.ACTION_UP ? pointToPosition(x, y) : INVALID_POSITION);
                    // The grid and its cells see a cancel, so the drag is no click.
                    event.setAction(MotionEvent.ACTION_CANCEL);
                }
                break;
        }
        return super.dispatchTouchEvent(event);
    }

    @SuppressWarnings("unchecked")
    private void endDrag(int position) {
        this.dragging = false;
        getOverlay().remove(this.dragImage);
        this.startDragItemView.setVisibility(VISIBLE);
        // Removing the item first shifts later items left, so the insert index is its final place:
        // moving 0 to 3 on A B C D E gives B C D A E.
        if (position != INVALID_POSITION && position != this.dragPosition) {
            ArrayAdapter<Object> adapter = (ArrayAdapter<Object>) getAdapter();
            Object item = adapter.getItem(this.dragPosition);
            adapter.remove(item);
            adapter.insert(item, position);
        }
    }
}
