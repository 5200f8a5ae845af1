package com.prisario.videomaker.view;

final class DragGridStartRunnable implements Runnable {
    final DragGridView dragGrid;

    DragGridStartRunnable(DragGridView dragGridView) {
        this.dragGrid = dragGridView;
    }

    /**
     * Drag starts at the pressed cell. 4 is INVISIBLE: the original cell keeps its space but is
     * hidden while the drag image is shown.
     */
    public final void run() {
        this.dragGrid.dragging = true;
        this.dragGrid.dragPosition = this.dragGrid.downPosition;
        if (this.dragGrid.startDragItemView != null) {
            this.dragGrid.startDragItemView.setVisibility(4);
            this.dragGrid.showDragImage(this.dragGrid.dragBitmap, this.dragGrid.downX, this.dragGrid.downY);
        }
    }
}
