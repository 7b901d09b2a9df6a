/*
 * A GridView that appends footer views after its adapter's items by wrapping the given adapter in
 * an inner FooterAdapter. The wrapper reports the inner count plus the number of footers. Any
 * position at or past the inner count is a footer: it has no item, has id -1, is disabled and uses
 * the ignored view type. Changes in the inner adapter are forwarded through a registered observer,
 * so the grid re-reads the combined count.
 */
package com.norremex.prohori.ui.widget;

import android.content.Context;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ListAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * A GridView that shows footer views after its items. The adapter is wrapped; item positions stay
 * the adapter's, and footer cells cannot be clicked.
 */
public class GridViewWithHeaderAndFooter extends GridView {

    private final List<View> footerViews = new ArrayList<>();
    /**
     * Null until setAdapter gets a non-null adapter, and again after setAdapter(null).
     */
    private FooterAdapter footerAdapter;

    public GridViewWithHeaderAndFooter(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void addFooterView(View view) {
        footerViews.add(view);
        // With no adapter yet there is nothing to refresh; footers added earlier still show,
        // because getCount reads the list live once an adapter is set.
        if (footerAdapter != null)
            footerAdapter.notifyDataSetChanged();
    }

    @Override
    public void setAdapter(ListAdapter adapter) {
        // A null adapter gets no wrapper, so footers stay hidden until a real adapter is set.
        footerAdapter = adapter == null ? null : new FooterAdapter(adapter);
        super.setAdapter(footerAdapter);
    }

    private class FooterAdapter extends BaseAdapter {
        private final ListAdapter adapter;

        FooterAdapter(ListAdapter adapter) {
            this.adapter = adapter;
            // Without this forwarding the grid would keep the old combined count after the inner
            // data changes.
            adapter.registerDataSetObserver(new DataSetObserver() {
                @Override
                public void onChanged() {
                    notifyDataSetChanged();
                }

                @Override
                public void onInvalidated() {
                    notifyDataSetInvalidated();
                }
            });
        }

        private boolean isFooter(int position) {
            // With 5 items and 2 footers, positions 5 and 6 are footers.
            return position >= adapter.getCount();
        }

        @Override
        public int getCount() {
            // For example, 5 items plus 2 footers gives 7 cells.
            return adapter.getCount() + footerViews.size();
        }

        @Override
        public Object getItem(int position) {
            return isFooter(position) ? null : adapter.getItem(position);
        }

        @Override
        public long getItemId(int position) {
            return isFooter(position) ? -1 : adapter.getItemId(position);
        }

        @Override
        public int getViewTypeCount() {
            // Footers use the ignored view type, so they need no slot of their own in this count.
            return adapter.getViewTypeCount();
        }

        @Override
        public int getItemViewType(int position) {
            // The ignored type keeps footer views out of the grid's recycler, so a footer is never
            // handed to the inner adapter as convertView.
            return isFooter(position) ? ITEM_VIEW_TYPE_IGNORE : adapter.getItemViewType(position);
        }

        @Override
        public boolean areAllItemsEnabled() {
            // Returning false makes the grid ask isEnabled for each position, which is how footer
            // cells are made unclickable.
            return false;
        }

        @Override
        public boolean isEnabled(int position) {
            return !isFooter(position) && adapter.isEnabled(position);
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // The footer index is the position minus the item count, so position 6 with 5 items
            // gives footer 1.
            if (isFooter(position))
                return footerViews.get(position - adapter.getCount());
            return adapter.getView(position, convertView, parent);
        }
    }
}
