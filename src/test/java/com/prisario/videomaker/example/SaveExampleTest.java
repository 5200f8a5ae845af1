/*
 * Checks, through the dialog's own widgets, that SaveExampleActivity's yes button saves only once
 * a name is typed, and which values it then stores.
 */
package com.prisario.videomaker.example;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.Spinner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import movie.videoeditor.videomaker.R;

@RunWith(RobolectricTestRunner.class)
public class SaveExampleTest {
    @Test
    public void savesOnlyOnceANameIsTyped() {
        SaveExampleActivity activity = Robolectric.buildActivity(SaveExampleActivity.class).setup().get();
        // With the name field empty the listener returns false, so the dialog stays showing.
        activity.dialog.findViewById(R.id.dialog_button_yes).performClick();
        assertTrue(activity.dialog.isShowing());

        ((EditText) activity.dialog.findViewById(R.id.save_dialog_editText)).setText("holiday");
        ((RadioGroup) activity.dialog.findViewById(R.id.save_dialog_quality)).check(R.id.save_dialog_quality_middle);
        ((Spinner) activity.dialog.findViewById(R.id.save_dialog_spinner)).setSelection(1);
        activity.dialog.findViewById(R.id.dialog_button_yes).performClick();
        // The dialog closes only after the listener has copied the values.
        assertFalse(activity.dialog.isShowing());
        assertEquals("holiday", activity.name);
        // Middle quality maps to a bitrate of 2000000 and the second spinner entry to a resolution
        // of 720.
        assertEquals(2000000, activity.bitrate);
        assertEquals(720, activity.resolution);
    }
}
