package com.prisario.videomaker.view;

/**
 * Told when a BaseDialog button is pressed. Returning false keeps the dialog open.
 */
public interface DialogClickListener {
    boolean canDismiss();
}
