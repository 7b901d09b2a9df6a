/*
 * Shows one row per TaskDetail with the task name and the assignee's name. Tapping a row's edit
 * button reports that task's id to an OnEditButtonClickListener. setTaskData copies the given
 * tasks into the adapter's own list and redraws.
 */
package com.norremex.prohori.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageButton;
import android.widget.TextView;

import com.norremex.prohori.R;
import com.norremex.prohori.callbacks.OnEditButtonClickListener;
import com.norremex.prohori.models.TaskDetail;

import java.util.ArrayList;
import java.util.List;

public class SubTaskListAdapter extends BaseAdapter {
    List<TaskDetail> taskDetailList;
    private Context context;
    OnEditButtonClickListener listener;

    public SubTaskListAdapter(Context context,OnEditButtonClickListener listener) {
        this.context = context;
        this.taskDetailList = new ArrayList<>();
        this.listener=listener;
    }

    /**
     * The caller's list is not kept; its elements are copied into the list created in the
     * constructor.
     */
    public void setTaskData(List<TaskDetail> taskDetailList) {
        this.taskDetailList.clear();
        this.taskDetailList.addAll(taskDetailList);
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return taskDetailList.size();
    }

    @Override
    public Object getItem(int position) {
        return taskDetailList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    private class ViewHolder {
        TextView tvTaskTitle;
        TextView tvAssignee;
        ImageButton ibEdit;

    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // The task is captured as final so the edit click below reports the task bound in this
        // call, even if the list changes before the tap.
        final TaskDetail taskDetail = taskDetailList.get(position);
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.sutask_row, null);

        }
        // The views are looked up again on every bind, whether the row was just inflated or
        // recycled.
        TextView tvTaskTitle = convertView.findViewById(R.id.tv_task_title);
        TextView tvAssignee = convertView.findViewById(R.id.tv_assignee);
        ImageButton ibEdit = convertView.findViewById(R.id.btn_edit);

        tvTaskTitle.setText(taskDetail.getName());
        // A missing assignee yields an empty string, so a recycled row does not keep the previous
        // task's assignee name.
        tvAssignee.setText(taskDetail.getAssignee()==null?"":taskDetail.getAssignee().getName());

        ibEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onClick(taskDetail.getId());
            }
        });

        return convertView;

    }

}
