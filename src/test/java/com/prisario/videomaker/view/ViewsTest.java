/*
 * Robolectric checks of the custom views: MusicTrimView's range bar, VideoPreviewView's surface
 * callbacks, EmptyViewPlaceholder, DragGridView's long-press reordering and SelectedContainer's
 * removal on click. Touches go in as built MotionEvents through dispatchTouchEvent. Where the
 * views post work, the looper is idled or advanced past the long-press timeout. Asserted values
 * are traced from the sizes set up here, such as a 400-pixel bar holding 200000 ms.
 */
package com.prisario.videomaker.view;

import static com.prisario.videomaker.view.DialogsTest.text;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import com.prisario.videomaker.model.MediaItem;
import movie.videoeditor.videomaker.R;

@RunWith(RobolectricTestRunner.class)
public class ViewsTest {
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

    private static void touch(View view, int action, float x, float y) {
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, x, y, 0));
    }

    private static void drag(View bar, float fromX, float toX) {
        // A drag is a down, one move and an up at the same y, so the bar gets the end choice and
        // then the new value twice.
        touch(bar, MotionEvent.ACTION_DOWN, fromX, 10);
        touch(bar, MotionEvent.ACTION_MOVE, toX, 10);
        touch(bar, MotionEvent.ACTION_UP, toX, 10);
    }

    private MusicTrimView trimView() {
        MusicTrimView view = new MusicTrimView(activity);
        // Laying out at 400 by 200 gives the bar the width the traced values assume: 1 pixel is
        // 500 ms.
        view.measure(View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 400, 200);
        view.setEndTime(200000);
        return view;
    }

    @Test
    public void trimViewKeepsTheDraggedRange() {
        MusicTrimView view = trimView();
        assertEquals("03:20", text(view, R.id.music_trim_end));
        assertEquals(200000, view.getEndTime());
        long[] heard = new long[2];
        view.setTrimListener((start, end) -> {
            heard[0] = start;
            heard[1] = end;
        });
        View bar = view.findViewById(R.id.music_seekbar);
        // 0 is nearer the start, so x 100 moves the start to 100 * 500 = 50000, and the listener
        // hears 50000 and 200000.
        drag(bar, 0, 100);
        assertEquals(50000, view.getStartTime());
        assertEquals("00:50", text(view, R.id.music_trim_start));
        assertArrayEquals(new long[]{50000, 200000}, heard);
        // 400 is nearer the end, which x 300 moves to 150000.
        drag(bar, 400, 300);
        assertEquals(150000, view.getEndTime());
        view.setProgress(65000);
        assertEquals("01:05", text(view, R.id.music_progress));
    }

    @Test
    public void trimRangeStaysInOrderAndInBounds() {
        MusicTrimView view = trimView();
        View bar = view.findViewById(R.id.music_seekbar);
        // The end moves to 100000; a press at 0 then takes the start, which stops at the end,
        // 100000, when dragged to 350.
        drag(bar, 400, 200);
        drag(bar, 0, 350);
        assertEquals(100000, view.getStartTime());
        assertEquals(100000, view.getEndTime());
        // With both ends at 100000, x 250 (125000) is past their middle and takes the end, clamped
        // to 200000 at x 600; x 150 (75000) takes the start, clamped to 0 at x -50.
        drag(bar, 250, 600);
        drag(bar, 150, -50);
        assertEquals(0, view.getStartTime());
        assertEquals(200000, view.getEndTime());
    }

    @Test
    public void previewReportsItsSurface() {
        VideoPreviewView view = new VideoPreviewView(activity, Robolectric.buildAttributeSet().build());
        activity.setContentView(view);
        SurfaceHolder holder = ((SurfaceView) view.findViewById(R.id.surface)).getHolder();
        // Copying the registered callbacks into a list lets the test fire surface events directly.
        List<SurfaceHolder.Callback> callbacks = new ArrayList<>(shadowOf((SurfaceView) view.findViewById(R.id.surface)).getFakeSurfaceHolder().getCallbacks());
        // A surface creation before any PreviewCallback is set must pass without one.
        callbacks.get(0).surfaceCreated(holder);
        List<Object> calls = new ArrayList<>();
        view.setPreviewCallback(new PreviewCallback() {
            public void onSurfaceCreated(SurfaceHolder surfaceHolder) {
                calls.addAll(Arrays.asList("created", surfaceHolder));
            }

            public void onSurfaceDestroyed(SurfaceHolder surfaceHolder) {
                calls.addAll(Arrays.asList("destroyed", surfaceHolder));
            }
        });
        callbacks.get(0).surfaceCreated(holder);
        callbacks.get(0).surfaceDestroyed(holder);
        // Both events reach the callback in order and with the same holder.
        assertEquals(Arrays.asList("created", holder, "destroyed", holder), calls);
    }

    private static ViewGroup.LayoutParams placeholderIn(ViewGroup parent) {
        // The show, hide, show sequence checks that hide removes the image and that it can be
        // shown again; the second ImageView's params are returned for the centring checks.
        EmptyViewPlaceholder placeholder = new EmptyViewPlaceholder(parent);
        placeholder.show();
        placeholder.hide();
        assertEquals(0, parent.getChildCount());
        placeholder.show();
        assertNotNull(((ImageView) parent.getChildAt(0)).getDrawable());
        return parent.getChildAt(0).getLayoutParams();
    }

    @Test
    public void placeholderShowsCentredAndGoes() {
        // Each parent type is centred its own way: gravity in FrameLayout and LinearLayout params,
        // CENTER_IN_PARENT in RelativeLayout params.
        assertEquals(Gravity.CENTER, ((FrameLayout.LayoutParams) placeholderIn(new FrameLayout(activity))).gravity);
        assertEquals(RelativeLayout.TRUE, ((RelativeLayout.LayoutParams) placeholderIn(new RelativeLayout(activity))).getRule(RelativeLayout.CENTER_IN_PARENT));
        assertEquals(Gravity.CENTER, ((LinearLayout.LayoutParams) placeholderIn(new LinearLayout(activity))).gravity);
    }

    private DragGridView grid(String... names) {
        DragGridView grid = new DragGridView(activity, null);
        // One column per name keeps all cells in a single row, so a child's index equals its
        // adapter position.
        grid.setNumColumns(names.length);
        // The names are copied into an ArrayList because ArrayAdapter's remove and insert need a
        // list that can change size.
        grid.setAdapter(new ArrayAdapter<>(activity, android.R.layout.simple_list_item_1, new ArrayList<>(Arrays.asList(names))));
        activity.setContentView(grid);
        shadowOf(Looper.getMainLooper()).idle();
        return grid;
    }

    private static void touchCell(DragGridView grid, int action, int position) {
        View cell = grid.getChildAt(position);
        touch(grid, action, cell.getLeft() + cell.getWidth() / 2f, cell.getTop() + cell.getHeight() / 2f);
    }

    private static String shown(DragGridView grid) {
        shadowOf(Looper.getMainLooper()).idle();
        StringBuilder names = new StringBuilder();
        for (int i = 0; i < grid.getChildCount(); i++) {
            // Every cell must be visible again, so no cell is left hidden by a drag.
            assertEquals(View.VISIBLE, grid.getChildAt(i).getVisibility());
            names.append(text(grid.getChildAt(i), android.R.id.text1));
        }
        return names.toString();
    }

    @Test
    public void longPressDragMovesTheItem() {
        DragGridView grid = grid("A", "B", "C", "D", "E");
        touchCell(grid, MotionEvent.ACTION_DOWN, 0);
        // Advancing past the long-press timeout runs the posted drag start, after which the
        // pressed cell is hidden.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ViewConfiguration.getLongPressTimeout() + 1));
        assertEquals(View.INVISIBLE, grid.getChildAt(0).getVisibility());
        touchCell(grid, MotionEvent.ACTION_MOVE, 3);
        touchCell(grid, MotionEvent.ACTION_UP, 3);
        // A is taken from 0 and inserted at 3, giving B C D A E.
        assertEquals("BCDAE", shown(grid));
    }

    @Test
    public void moveBeforeTheLongPressStartsNoDrag() {
        DragGridView grid = grid("A", "B", "C", "D", "E");
        touchCell(grid, MotionEvent.ACTION_DOWN, 0);
        // The move from cell 0 to cell 3 exceeds the touch slop and removes the pending start, so
        // the later timeout starts nothing.
        touchCell(grid, MotionEvent.ACTION_MOVE, 3);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ViewConfiguration.getLongPressTimeout() + 1));
        touchCell(grid, MotionEvent.ACTION_UP, 3);
        assertEquals("ABCDE", shown(grid));
    }

    @Test
    public void clickRemovesASelectedItem() {
        SelectedContainer container = new SelectedContainer(activity, null);
        List<MediaItem> items = new ArrayList<>();
        for (String name : new String[]{"a", "b", "c"}) {
            MediaItem item = new MediaItem();
            item.name = name;
            items.add(item);
            container.addItem(item);
        }
        assertEquals("b", ((TextView) container.getChildAt(1)).getText().toString());
        // A click on the middle row removes both its view and its item and keeps the others in
        // order.
        container.getChildAt(1).performClick();
        assertEquals(2, container.getChildCount());
        assertEquals(Arrays.asList(items.get(0), items.get(2)), container.getItems());
    }
}
