/*
 * Robolectric checks of BaseDialog and the views it hosts. Each test builds its view and shows it
 * in a BaseDialog through shown. That helper adds the content only after show, then idles the main
 * looper so posted work runs. Results are read back through view ids or getters. The tests cover
 * the dialog's text, icon, buttons and width, the loading dialog, and the time, save, volume and
 * error views.
 */
package com.prisario.videomaker.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RadioGroup;
import android.widget.SeekBar;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import com.prisario.videomaker.model.MediaItem;
import movie.videoeditor.videomaker.R;

@RunWith(RobolectricTestRunner.class)
public class DialogsTest {
    /**
     * JUnit makes a new test instance per test method, so every test gets a fresh activity as the
     * dialogs' context.
     */
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

    private BaseDialog shown(View content) {
        BaseDialog dialog = new BaseDialog(activity);
        dialog.show();
        if (content != null) {
            dialog.addContentView(content);
        }
        // Idling runs any work queued on the main looper, so layout and queued work are done
        // before the asserts.
        shadowOf(Looper.getMainLooper()).idle();
        return dialog;
    }

    /**
     * Shared with ViewsTest: returns the text of the TextView with the given id under root.
     */
    static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    @Test
    public void baseDialogShowsItsParts() {
        View content = new View(activity);
        BaseDialog dialog = shown(content);
        dialog.setTitleText("Title");
        dialog.setSubtitle("Subtitle");
        dialog.setContentText("Body");
        dialog.setIconImage(R.drawable.empty);
        dialog.hideNoButton();
        View root = dialog.getWindow().getDecorView();
        assertEquals("Title", text(root, R.id.dialog_title));
        assertEquals("Subtitle", text(root, R.id.dialog_title_des));
        assertEquals("Body", text(root, R.id.dialog_content_text));
        assertEquals(View.VISIBLE, root.findViewById(R.id.dialog_content_text).getVisibility());
        assertNotNull(((ImageView) root.findViewById(R.id.dialog_icon)).getDrawable());
        // The content view goes inside the dialog_content container.
        assertSame(root.findViewById(R.id.dialog_content), content.getParent());
        assertEquals(View.GONE, root.findViewById(R.id.dialog_button_no).getVisibility());
        // Hiding the no button hides its divider as well.
        assertEquals(View.GONE, root.findViewById(R.id.button_divider).getVisibility());
    }

    @Test
    public void narrowScreensGetMoreOfTheWidth() {
        // The expected value assumes a 320-pixel-wide default screen and takes 96% of it, 307; at
        // 600dp the width is a fixed 540.
        assertEquals((int) (320 * 0.96f), shown(null).getWindow().getAttributes().width);
        RuntimeEnvironment.setQualifiers("w600dp");
        assertEquals(540, shown(null).getWindow().getAttributes().width);
    }

    @Test
    public void buttonsCloseUnlessTheListenerKeepsItOpen() {
        BaseDialog dialog = shown(null);
        View yes = dialog.findViewById(R.id.dialog_button_yes);
        // A listener returning false keeps the dialog open, and setYesButton accepts null text.
        dialog.setYesButton(null, () -> false);
        yes.performClick();
        assertTrue(dialog.isShowing());
        // A second setYesButton replaces the listener, and a true return closes the dialog.
        dialog.setYesButton("Go", () -> true);
        yes.performClick();
        assertFalse(dialog.isShowing());
        dialog = shown(null);
        // With no listener set, either button closes the dialog.
        dialog.findViewById(R.id.dialog_button_yes).performClick();
        assertFalse(dialog.isShowing());
        dialog = shown(null);
        dialog.findViewById(R.id.dialog_button_no).performClick();
        assertFalse(dialog.isShowing());
    }

    @Test
    public void loadingDialogShowsItsTipInItsStyle() {
        LoadingDialog dialog = new LoadingDialog(activity);
        dialog.show();
        assertEquals(activity.getString(R.string.loading), text(dialog.getWindow().getDecorView(), R.id.loading_tip));
        // The loading dialog's theme gives a transparent window background.
        assertEquals(android.R.color.transparent, dialog.getContext().obtainStyledAttributes(new int[]{android.R.attr.windowBackground}).getResourceId(0, 0));
    }

    private static CheckBox box(EditTimeDialogView view, int i) {
        // Children of rootview are the choice rows, each holding a check_box; in these tests index
        // 4 is the row for the seek bar's custom time.
        return ((ViewGroup) view.findViewById(R.id.rootview)).getChildAt(i).findViewById(R.id.check_box);
    }

    @Test
    public void editTimeReturnsThePresetOrTheCustomTime() {
        EditTimeDialogView view = new EditTimeDialogView(activity);
        shown(view);
        // The time label starts at 5.0s, matching the seek bar's 5000 seen in the next test.
        assertEquals("5.0s", text(view, R.id.dialog_show_time));
        box(view, 1).performClick();
        assertEquals(1000, view.getDuration());
        // Choosing a box leaves exactly one of the five checked.
        for (int i = 0; i < 5; i++) {
            assertEquals(i == 1, box(view, i).isChecked());
        }
        ((SeekBar) view.findViewById(R.id.dialog_seekBar)).setProgress(7000);
        assertEquals("7.0s", text(view, R.id.dialog_show_time));
        // Box 4 makes getDuration return the seek bar's time rather than a preset.
        box(view, 4).performClick();
        assertEquals(7000, view.getDuration());
    }

    @Test
    public void setDurationPicksAPresetOrMovesTheSeekBar() {
        EditTimeDialogView view = new EditTimeDialogView(activity);
        SeekBar seekBar = view.findViewById(R.id.dialog_seekBar);
        // 3000 matches the preset in box 2, so the seek bar keeps 5000; 2500 matches no preset, so
        // box 4 is checked and the bar moves to 2500. This test never shows the view.
        view.setDuration(3000);
        assertEquals(3000, view.getDuration());
        assertTrue(box(view, 2).isChecked());
        assertEquals(5000, seekBar.getProgress());
        view.setDuration(2500);
        assertEquals(2500, view.getDuration());
        assertFalse(box(view, 2).isChecked());
        assertTrue(box(view, 4).isChecked());
        assertEquals(2500, seekBar.getProgress());
    }

    @Test
    public void saveViewReturnsNameQualityAndResolution() {
        SaveDialogView view = new SaveDialogView(activity);
        shown(view);
        view.setName("trip");
        assertEquals("trip", view.getName());
        RadioGroup quality = view.findViewById(R.id.save_dialog_quality);
        quality.check(R.id.save_dialog_quality_low);
        assertEquals(512000, view.getBitrate());
        quality.check(R.id.save_dialog_quality_high);
        assertEquals(8000000, view.getBitrate());
        // With the spinner untouched, the resolution is 480.
        assertEquals(480, view.getResolution());
    }

    @Test
    public void volumeSplitsDubbingAndOriginal() {
        VolumeSettingView view = new VolumeSettingView(activity);
        shown(view);
        SeekBar seekBar = view.findViewById(R.id.volum_seekbar);
        // Progress is the dubbing share; getVolume returns the original's share, 0.7 at 30, and
        // setVolume(0.25) puts the bar at 75.
        seekBar.setProgress(30);
        assertEquals("30%", text(view, R.id.volum_dubbing_percent));
        assertEquals("70%", text(view, R.id.volum_original_percent));
        assertEquals(0.7f, view.getVolume(), 0.001f);
        view.setVolume(0.25f);
        assertEquals(75, seekBar.getProgress());
    }

    @Test
    public void errorViewListsTheNamesInAtMostHalfTheScreen() {
        List<MediaItem> items = new ArrayList<>();
        // Forty rows need more than half the screen, so the view's height stops there; two rows
        // fit, so the view ends at the second row's bottom.
        for (int i = 0; i < 40; i++) {
            MediaItem item = new MediaItem();
            item.name = "clip" + i;
            items.add(item);
        }
        ErrorDialogView view = new ErrorDialogView(activity, items);
        shown(view);
        ListView list = view.findViewById(R.id.error_dialog_list);
        assertEquals(40, list.getCount());
        assertEquals("clip1", ((TextView) list.getChildAt(1)).getText().toString());
        assertEquals(activity.getResources().getDisplayMetrics().heightPixels / 2, view.getHeight());

        ErrorDialogView shortView = new ErrorDialogView(activity, items.subList(0, 2));
        shown(shortView);
        list = shortView.findViewById(R.id.error_dialog_list);
        assertEquals(list.getChildAt(1).getBottom(), shortView.getHeight());
    }
}
