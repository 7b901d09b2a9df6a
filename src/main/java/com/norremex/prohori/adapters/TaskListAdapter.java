/*
 * Fills one row per TaskBasicInfo with the task name, assignee name and picture, created and due
 * dates, client name and location, a coloured status label and a priority colour bar. setTaskData
 * copies the given tasks into the adapter's own list and redraws. getView inflates a row only when
 * none is recycled and then rebinds the views, so any value a path leaves unset can carry over
 * from a reused row.
 */
package com.norremex.prohori.adapters;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.norremex.prohori.R;
import com.norremex.prohori.models.TaskBasicInfo;
import com.norremex.prohori.namedconstant.enums.TaskPriority;
import com.norremex.prohori.namedconstant.enums.TaskStatus;
import com.norremex.prohori.utils.TimeUtils;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

public class TaskListAdapter extends BaseAdapter {
    List<TaskBasicInfo> taskDetailList;
    private Context context;

    public TaskListAdapter(Context context) {
        this.context = context;
        this.taskDetailList = new ArrayList<>();
    }

    /**
     * The elements are copied into the list made in the constructor rather than keeping the
     * caller's list, then the view is redrawn.
     */
    public void setTaskData(List<TaskBasicInfo> taskDetailList) {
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
        TextView tvTaskStatus;
        TextView tvCreated;
        CircleImageView assigneeImage;
        View priorityView;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        TaskBasicInfo taskDetail = taskDetailList.get(position);
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.gv_task_list_row, null);

        }
        TextView tvTaskTitle = convertView.findViewById(R.id.tv_task_title);
        TextView tvAssignee = convertView.findViewById(R.id.tv_assignee);
        TextView tvTaskStatus = convertView.findViewById(R.id.tv_status);
        TextView tvCreated = convertView.findViewById(R.id.tv_created);
        CircleImageView assigneeImage = convertView.findViewById(R.id.iv_profile_image);
        View priorityView = convertView.findViewById(R.id.view_priority);
        TextView clientName = convertView.findViewById(R.id.tv_client_name);
        TextView clientLocation = convertView.findViewById(R.id.tv_client_location);
        TextView dueDate = convertView.findViewById(R.id.tv_due_date);

        // The picture is loaded only for a non-empty path, which is appended to a fixed base
        // address, so the stored value is treated as relative.
        String assigneeProfileImageUrl = taskDetail.getAssignee_profile_pic_url();
        if (!TextUtils.isEmpty(assigneeProfileImageUrl)) {
            // thumbnail(0.5f) shows a half-size version first, crossFade animates the swap, and
            // DiskCacheStrategy.ALL keeps both the source and the resized image in the disk cache.
            Glide.with(context).load("https://app-staging.example/" + assigneeProfileImageUrl)
                    .thumbnail(0.5f)
                    .crossFade()
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .listener(new RequestListener<String, GlideDrawable>() {
                        // Returning false from both callbacks lets Glide carry on with its default
                        // handling of the loaded image or the failure.
                        @Override
                        public boolean onException(Exception e, String model, Target<GlideDrawable> target, boolean isFirstResource) {
                            return false;
                        }

                        @Override
                        public boolean onResourceReady(GlideDrawable resource, String model, Target<GlideDrawable> target, boolean isFromMemoryCache, boolean isFirstResource) {
                            return false;
                        }
                    })
                    .into(assigneeImage);
        } else {
            // A recycled row drops the previous task's picture and any load still pending for it.
            Glide.clear(assigneeImage);
            assigneeImage.setImageDrawable(null);
            assigneeImage.setBackgroundResource(R.drawable.security_personnel);
        }
        tvTaskTitle.setText(taskDetail.getName());
        tvAssignee.setText(taskDetail.getAssignee_name());
        // TimeUtils.getDate receives the stored 24-hour pattern and a 12-hour display pattern with
        // an AM/PM marker. The label prefix comes from string resources.
        tvCreated.setText(context.getString(R.string.created_date)+": "+ TimeUtils.getDate(taskDetail.getCreated_at(), "yyyy-MM-dd HH:mm:ss","dd MMM yyyy hh:mm:ss aa"));
        dueDate.setText(context.getString(R.string.due_date)+": "+TimeUtils.getDate(taskDetail.getDue_date(), "yyyy-MM-dd HH:mm:ss","dd MMM yyyy hh:mm:ss aa"));

        // A null status is replaced with "NO STATUS" and any other value is upper-cased before
        // lookup, so "done" is looked up as "DONE".
        TaskStatus taskStatus = TaskStatus.getTaskStatus(taskDetail.getStatus() != null ? taskDetail.getStatus().toUpperCase() : "NO STATUS");
        // The label shows the raw status text, or the unknown-status string when it is null or
        // empty; this does not depend on the enum lookup above.
        tvTaskStatus.setText(TextUtils.isEmpty(taskDetail.getStatus()) ? context.getString(R.string.status_unknown) : taskDetail.getStatus());
        clientName.setText(taskDetail.getClient_name());
        if(taskDetail.getClientLocationObj()!=null){
            clientLocation.setText(taskDetail.getClientLocationObj().getName());
        } else {
            // recycled rows must not keep a previous task's location
            clientLocation.setText("");
        }

        // Each status chooses its own background drawable, and every branch, including default,
        // sets white text. The default branch uses the same background as UNKNOWN.
        switch (taskStatus) {
            case CLOSED: {
                tvTaskStatus.setBackgroundResource(R.drawable.bg_status_closed);
                tvTaskStatus.setTextColor(ContextCompat.getColor(context, R.color.WHITE));
            }
            break;
            case DONE:
                tvTaskStatus.setBackgroundResource(R.drawable.bg_status_done);
                tvTaskStatus.setTextColor(ContextCompat.getColor(context, R.color.WHITE));
                break;
            case TODO:
                tvTaskStatus.setBackgroundResource(R.drawable.bg_status_todo);
                tvTaskStatus.setTextColor(ContextCompat.getColor(context, R.color.WHITE));
                break;
            case IN_PROGRESS:
                tvTaskStatus.setBackgroundResource(R.drawable.bg_status_in_progress);
                tvTaskStatus.setTextColor(ContextCompat.getColor(context, R.color.WHITE));
                break;
            case VERIFY:
                tvTaskStatus.setBackgroundResource(R.drawable.bg_status_verify);
                tvTaskStatus.setTextColor(ContextCompat.getColor(context, R.color.WHITE));
                break;
            case DUE:
                tvTaskStatus.setBackgroundResource(R.drawable.bg_status_due);
                tvTaskStatus.setTextColor(ContextCompat.getColor(context, R.color.WHITE));
                break;
            case OVERDUE:
                tvTaskStatus.setBackgroundResource(R.drawable.bg_status_overdue);
                tvTaskStatus.setTextColor(ContextCompat.getColor(context, R.color.WHITE));
                break;
            case UNKNOWN:
                tvTaskStatus.setBackgroundResource(R.drawable.bg_status_unknown);
                tvTaskStatus.setTextColor(ContextCompat.getColor(context, R.color.WHITE));
                break;

            default:
                tvTaskStatus.setBackgroundResource(R.drawable.bg_status_unknown);
                tvTaskStatus.setTextColor(ContextCompat.getColor(context, R.color.WHITE));
        }

        // Priority names are passed as stored, without upper-casing. Any TaskPriority other than
        // HIGH or NORMAL gets the low-priority colour, the same as LOW.
        TaskPriority taskPriority= TaskPriority.getTaskPriority(taskDetail.getPriority_name());
        switch (taskPriority){
            case LOW:
                priorityView.setBackgroundColor(ContextCompat.getColor(context,R.color.PRIORITY_LOW));
                break;
            case HIGH:
                priorityView.setBackgroundColor(ContextCompat.getColor(context,R.color.PRIORITY_HIGH));
                break;
            case NORMAL:
                priorityView.setBackgroundColor(ContextCompat.getColor(context,R.color.PRIORITY_NORMAL));
                break;
            default:
                priorityView.setBackgroundColor(ContextCompat.getColor(context,R.color.PRIORITY_LOW));
        }

        return convertView;

    }


}
