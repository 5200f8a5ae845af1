/*
 * Alert dialog in the Holo light theme with a title, an optional subtitle and icon, a text or
 * custom content area, and yes/no buttons, all from one layout. onCreate sizes the window,
 * inflates the layout and caches the views. Any setter that uses a cached field or findViewById
 * therefore works only after the dialog has been created, for example after show(). Both buttons
 * send their taps to onClick, which asks the matching listener whether the dialog may close.
 */
package com.prisario.videomaker.view;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.prisario.videomaker.util.DisplayUtils;
import movie.videoeditor.videomaker.R;

public final class BaseDialog extends AlertDialog implements View.OnClickListener {
    private TextView titleView;
    private TextView contentText;
    private LinearLayout contentLayout;
    private Button yesButton;
    private DialogClickListener noListener;
    private Button noButton;
    private DialogClickListener yesListener;

    public BaseDialog(Context context) {
        super(context, AlertDialog.THEME_HOLO_LIGHT);
    }

    public final void setVolumeTitle() {
        setTitleText(getContext().getString(R.string.volum_setting));
    }

    public final void setIconImage(int resId) {
        ((ImageView) findViewById(R.id.dialog_icon)).setImageResource(resId);
    }

    public final void setIconClickListener(View.OnClickListener onClickListener) {
        findViewById(R.id.dialog_icon).setOnClickListener(onClickListener);
    }

    public final void addContentView(View view) {
        this.contentLayout.addView(view);
    }

    public final void setTitleText(CharSequence title) {
        this.titleView.setText(title);
    }

    public final void setNoButtonText(String text) {
        this.noListener = null;
        if (text != null) {
            this.noButton.setText(text);
        }
    }

    /**
     * Stores the listener that onClick asks before closing on a yes tap. A null text keeps the
     * label from the layout.
     */
    public final void setYesButton(String text, DialogClickListener dialogClickListener) {
        this.yesListener = dialogClickListener;
        if (text != null) {
            this.yesButton.setText(text);
        }
    }

    public final void useConfirmStyle() {
        this.yesButton.setBackgroundResource(R.drawable.dialog_button_confirm_selector);
    }

    public final void setContentText(CharSequence text) {
        this.contentText.setVisibility(View.VISIBLE);
        this.contentText.setText(text);
    }

    public final void setSubtitle(String subtitle) {
        ((TextView) findViewById(R.id.dialog_title_des)).setText(subtitle);
    }

    public final void hideNoButton() {
        // Gone, not invisible, so the divider and button free their space.
        findViewById(R.id.button_divider).setVisibility(View.GONE);
        this.noButton.setVisibility(View.GONE);
    }

    /**
     * A yes or no tap dismisses the dialog unless that button's listener exists and canDismiss
     * returns false. With no listener set, the tap simply closes the dialog.
     */
    public final void onClick(View view) {
        if (R.id.dialog_button_yes == view.getId()) {
            if (this.yesListener == null || this.yesListener.canDismiss()) {
                dismiss();
            }
        } else if (R.id.dialog_button_no == view.getId() && (this.noListener == null || this.noListener.canDismiss())) {
            dismiss();
        }
    }

    protected final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        WindowManager.LayoutParams attributes = getWindow().getAttributes();
        attributes.height = WindowManager.LayoutParams.WRAP_CONTENT;
        int screenWidth = DisplayUtils.getScreenWidth(getContext());
        // Narrow screens get a wider share. A 480 px screen gives (int)(480 * 0.96) = 460, while a
        // 1080 px screen gives 972 at 90%.
        attributes.width = (int) (screenWidth * (screenWidth < 500 ? 0.96f : 0.9f));
        attributes.dimAmount = 0.2f;
        getWindow().setAttributes(attributes);
        // The window attributes are applied before setContentView. The view lookups below need the
        // inflated layout, so they must come after it.
        setContentView(R.layout.dialog_base);
        this.titleView = (TextView) findViewById(R.id.dialog_title);
        this.contentText = (TextView) findViewById(R.id.dialog_content_text);
        this.contentLayout = (LinearLayout) findViewById(R.id.dialog_content);
        this.yesButton = (Button) findViewById(R.id.dialog_button_yes);
        this.yesButton.setOnClickListener(this);
        this.noButton = (Button) findViewById(R.id.dialog_button_no);
        this.noButton.setOnClickListener(this);
        // Touches outside the window leave it open.
        setCanceledOnTouchOutside(false);
    }
}
