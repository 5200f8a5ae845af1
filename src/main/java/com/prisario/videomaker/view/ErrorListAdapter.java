/*
 * List adapter that shows one row per media item, displaying the item's name. Rows are recycled
 * through a view holder stored in each row's tag.
 */
package com.prisario.videomaker.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.List;

import com.prisario.videomaker.model.MediaItem;
import movie.videoeditor.videomaker.R;

final class ErrorListAdapter extends BaseAdapter {
    private Context context;
    private LayoutInflater inflater;
    private List<MediaItem> items;
    final ErrorDialogView owner;

    public ErrorListAdapter(ErrorDialogView errorDialogView, Context context, List<MediaItem> list) {
        this.owner = errorDialogView;
        this.context = context;
        this.items = list;
        this.inflater = LayoutInflater.from(context);
    }

    public final int getCount() {
        // A null list counts as empty, so the list shows no rows.
        return this.items != null ? this.items.size() : 0;
    }

    public final Object getItem(int position) {
        return this.items.get(position);
    }

    public final long getItemId(int position) {
        return position;
    }

    public final View getView(int position, View view, ViewGroup viewGroup) {
        ErrorViewHolder errorViewHolder;
        // Only new rows are inflated and get their name view looked up. Recycled rows reuse the
        // holder kept in their tag.
        if (view == null) {
            // No parent is passed, so the layout params on the row layout's root are not applied.
            view = this.inflater.inflate(R.layout.error_list_item, null);
            errorViewHolder = new ErrorViewHolder(this.owner);
            errorViewHolder.name = (TextView) view.findViewById(R.id.error_name);
            view.setTag(errorViewHolder);
        } else {
            errorViewHolder = (ErrorViewHolder) view.getTag();
        }
        errorViewHolder.name.setText(this.items.get(position).name);
        return view;
    }
}
