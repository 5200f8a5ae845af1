/*
 * Alert dialog with the loading style that shows its own loading layout. onCreate inflates the
 * layout and caches the tip text view, which stays null until then.
 */
package com.prisario.videomaker.view;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Bundle;
import android.widget.TextView;

import movie.videoeditor.videomaker.R;

public final class LoadingDialog extends AlertDialog {
    private TextView tipText;

    public LoadingDialog(Context context) {
        super(context, R.style.loadingDialogStyle);
    }

    protected final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.dialog_loading);
        this.tipText = (TextView) findViewById(R.id.loading_tip);
    }
}
