/*
 * Save-options form holding a file name, a quality radio group that maps to a bitrate, and a
 * resolution spinner that maps to a pixel size.
 */
package com.prisario.videomaker.view;

import android.content.Context;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.Spinner;

import movie.videoeditor.videomaker.R;

public final class SaveDialogView extends LinearLayout {
    private static final int[] resolutions = new int[]{480, 720};
    private RadioGroup qualityGroup;
    private EditText nameEdit;
    private Spinner resolutionSpinner;

    public SaveDialogView(Context context) {
        super(context);
        inflate(context, R.layout.save_dialog, this);
        this.qualityGroup = (RadioGroup) findViewById(R.id.save_dialog_quality);
        this.nameEdit = (EditText) findViewById(R.id.save_dialog_editText);
        this.resolutionSpinner = (Spinner) findViewById(R.id.save_dialog_spinner);
    }

    public final String getName() {
        return this.nameEdit.getText().toString();
    }

    public final void setName(String name) {
        // A null name becomes empty, so the field is cleared.
        if (name == null) {
            name = "";
        }
        this.nameEdit.setText(name);
    }

    public final int getBitrate() {
        int checkedRadioButtonId = this.qualityGroup.getCheckedRadioButtonId();
        // Low gives 512000 and middle gives 2000000. Any other choice, including nothing checked,
        // gives 8000000.
        return R.id.save_dialog_quality_low == checkedRadioButtonId ? 512000 : R.id.save_dialog_quality_middle == checkedRadioButtonId ? 2000000 : 8000000;
    }

    public final int getResolution() {
        // The spinner position indexes resolutions directly: 0 gives 480 and 1 gives 720. The
        // spinner must therefore offer only those two entries.
        return resolutions[this.resolutionSpinner.getSelectedItemPosition()];
    }
}
