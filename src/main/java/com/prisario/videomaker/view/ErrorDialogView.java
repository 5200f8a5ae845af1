package com.prisario.videomaker.view;

import android.content.Context;
import android.widget.LinearLayout;
import android.widget.ListView;

import java.util.List;

import com.prisario.videomaker.model.MediaItem;
import com.prisario.videomaker.util.DisplayUtils;
import movie.videoeditor.videomaker.R;

public final class ErrorDialogView extends LinearLayout {
    private ListView errorList;
    private ErrorListAdapter adapter;
    private int maxHeight;

    public ErrorDialogView(Context context, List<MediaItem> mediaItems) {
        super(context);
        // Height cap is half the screen, e.g. 960 px on a 1920 px screen.
        this.maxHeight = DisplayUtils.getScreenHeight(context) / 2;
        inflate(context, R.layout.error_dialog, this);
        this.errorList = (ListView) findViewById(R.id.error_dialog_list);
        this.adapter = new ErrorListAdapter(this, context, mediaItems);
        this.errorList.setAdapter(this.adapter);
    }

    /**
     * Children are measured with a height of at most min(default height, cap), exact only when the
     * parent's is, so the list scrolls instead of growing past half the screen.
     */
    protected final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(getDefaultSize(0, widthMeasureSpec), getDefaultSize(0, heightMeasureSpec));
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(Math.min(getMeasuredHeight(), this.maxHeight), MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.EXACTLY ? MeasureSpec.EXACTLY : MeasureSpec.AT_MOST));
    }
}
