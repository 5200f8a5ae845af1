package com.prisario.videomaker.example;

import android.app.Activity;
import android.os.Bundle;

import com.prisario.videomaker.view.BaseDialog;
import com.prisario.videomaker.view.SaveDialogView;

/**
 * Example of a caller: asks for the name, quality and resolution of the video to save.
 */
public class SaveExampleActivity extends Activity {
    BaseDialog dialog;
    String name;
    int bitrate;
    int resolution;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        SaveDialogView saveView = new SaveDialogView(this);
        dialog = new BaseDialog(this);
        dialog.show();
        dialog.setTitleText("Save video");
        dialog.addContentView(saveView);
        // The dialog stays open until a name is typed.
        dialog.setYesButton("Save", () -> {
            if (saveView.getName().isEmpty()) {
                return false;
            }
            name = saveView.getName();
            bitrate = saveView.getBitrate();
            resolution = saveView.getResolution();
            return true;
        });
    }
}
