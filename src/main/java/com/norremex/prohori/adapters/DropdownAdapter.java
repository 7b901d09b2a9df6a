/*
 * Backs a filterable dropdown of DropdownItem names, and each row reports its item to an
 * OnDropdownItemClickListener when tapped. The adapter keeps two list references: originalItemList
 * holds the full data, and itemListTobeDisplayed holds what the rows show. getFilter narrows the
 * shown list by a case-insensitive substring of each name. setDropDownData refills both references
 * and redraws.
 */
package com.norremex.prohori.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.TextView;

import com.norremex.prohori.R;
import com.norremex.prohori.callbacks.OnDropdownItemClickListener;
import com.norremex.prohori.models.DropdownItem;

import java.util.ArrayList;
import java.util.List;

public class DropdownAdapter extends BaseAdapter implements Filterable {
    Context context;
    /**
     * This starts as the same list object as originalItemList, and publishResults later points it
     * at the filter's result list.
     */
    List<DropdownItem> itemListTobeDisplayed;
    List<DropdownItem> originalItemList;
    final LayoutInflater layoutInflater;
    OnDropdownItemClickListener listener;

    /**
     * The given list itself is stored under both references, not a copy, so setDropDownData clears
     * and refills the caller's list.
     */
    public DropdownAdapter(Context context, List<DropdownItem> itemListTobeDisplayed,OnDropdownItemClickListener onListItemClickListener) {
        this.context = context;
        this.itemListTobeDisplayed = itemListTobeDisplayed;
        this.originalItemList = itemListTobeDisplayed;
        layoutInflater = LayoutInflater.from(context);
        this.listener=onListItemClickListener;
    }

    /**
     * Each reference is cleared and refilled in turn. While both point at one list, the second
     * clear empties what the first addAll added and the second addAll restores it, leaving exactly
     * one copy of the new data.
     */
    public void setDropDownData(List<DropdownItem> itemListTobeDisplayed) {
        this.itemListTobeDisplayed.clear();
        this.itemListTobeDisplayed.addAll(itemListTobeDisplayed);

        this.originalItemList.clear();
        this.originalItemList.addAll(itemListTobeDisplayed);
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return itemListTobeDisplayed.size();
    }

    @Override
    public Object getItem(int position) {
        return itemListTobeDisplayed.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    private class ViewHolder {
        TextView tvName;

    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // Only a freshly inflated row gets a new ViewHolder stored as its tag; a recycled row
        // reuses the TextView reference kept there.
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = layoutInflater.inflate(R.layout.dropdown_row, null);
            holder.tvName = convertView.findViewById(R.id.tv_name);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        holder.tvName.setText(itemListTobeDisplayed.get(position).getName());
        // The listener is replaced on every bind and reads the field when tapped, so it reports
        // the item at this position in whichever list is shown at click time.
        holder.tvName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onClick(itemListTobeDisplayed.get(position));
            }
        });


        return convertView;

    }

    @Override
    public Filter getFilter() {
        return new Filter() {

            @SuppressWarnings("unchecked")
            @Override
            protected void publishResults(CharSequence constraint, FilterResults results) {
                itemListTobeDisplayed = (ArrayList<DropdownItem>) results.values; // has the filtered values
                notifyDataSetChanged();  // notifies the data with new filtered values
            }

            // Android's Filter runs this off the main thread and then hands the returned results
            // to publishResults on the main thread.
            @Override
            protected FilterResults performFiltering(CharSequence constraint) {
                FilterResults results = new FilterResults();        // Holds the results of a filtering operation in values
                ArrayList<DropdownItem> filteredArrList = new ArrayList<>();

                if (originalItemList == null) {
                    originalItemList = new ArrayList<DropdownItem>(itemListTobeDisplayed); // saves the original data in originalItemList
                }

                /********
                 *
                 *  If constraint(CharSequence that is received) is null or empty returns the original values
                 *  else does the Filtering and returns filteredArrList(Filtered)
                 *
                 ********/
                if (constraint == null || constraint.length() == 0) {

                    // set the Original result to return
                    results.count = originalItemList.size();
                    // An empty or null query returns originalItemList itself, so after publishing,
                    // both fields point at the same list again.
                    results.values = originalItemList;
                } else {
                    // Example: the query "Ab" becomes "ab". Names "Cabin", "Lab", null and "Door"
                    // then yield "Cabin" and "Lab", because the null name is skipped and "Door"
                    // has no match.
                    constraint = constraint.toString().toLowerCase();
                    for (int i = 0; i < originalItemList.size(); i++) {
                        String data = originalItemList.get(i).getName();
                        if (data == null)
                            continue;
                        if (data.toLowerCase().contains(constraint.toString())) {
                            // Matches are rebuilt as new DropdownItem objects carrying only the id
                            // and name, so the result list holds different objects from
                            // originalItemList.
                            filteredArrList.add(new DropdownItem(originalItemList.get(i).getId(), originalItemList.get(i).getName()));
                        }
                    }
                    // set the Filtered result to return
                    results.count = filteredArrList.size();
                    results.values = filteredArrList;
                }
                return results;
            }
        };
    }
}
