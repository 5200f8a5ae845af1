/*
 * Pairs a list row's name TextView with the ErrorDialogView given at construction.
 */
package com.prisario.videomaker.view;

import android.widget.TextView;

final class ErrorViewHolder {
    TextView name;
    final ErrorDialogView owner;

    ErrorViewHolder(ErrorDialogView errorDialogView) {
        this.owner = errorDialogView;
    }
}
