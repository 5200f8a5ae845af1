/*
 * Slider for the mix of dubbing and original audio. The progress is the dubbing percentage and the
 * rest belongs to the original, and both values are shown as labels.
 */
package com.prisario.videomaker.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import movie.videoeditor.videomaker.R;

public final class VolumeSettingView extends RelativeLayout implements SeekBar.OnSeekBarChangeListener {
    private SeekBar volumeSeekBar;
    private TextView dubbingPercentText;
    private TextView originalPercentText;

    public VolumeSettingView(Context context) {
        super(context);
        LayoutInflater.from(context).inflate(R.layout.dialog_volum, this);
        this.dubbingPercentText = (TextView) findViewById(R.id.volum_dubbing_percent);
        this.originalPercentText = (TextView) findViewById(R.id.volum_original_percent);
        this.volumeSeekBar = (SeekBar) findViewById(R.id.volum_seekbar);
        this.volumeSeekBar.setOnSeekBarChangeListener(this);
    }

    public final float getVolume() {
        if (this.volumeSeekBar != null) {
            // Returns the original's share, so progress 25 gives 0.75.
            return 1.0f - this.volumeSeekBar.getProgress() / 100.0f;
        }
        // Fallback used when the seekbar is absent.
        return 0.5f;
    }

    public final void setVolume(float volume) {
        // Inverse of getVolume: 0.75 gives progress 25. The int cast truncates.
        this.volumeSeekBar.setProgress((int) (100.0f * (1.0f - volume)));
    }

    public final void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // The labels update on every change, including calls from setVolume, not only on user
        // drags.
        this.dubbingPercentText.setText(progress + "%");
        this.originalPercentText.setText((100 - progress) + "%");
    }

    public final void onStartTrackingTouch(SeekBar seekBar) {
    }

    public final void onStopTrackingTouch(SeekBar seekBar) {
    }
}
