/*
 * Lists a group's tasks, each with a handle button. Tapping the button opens a confirmation
 * dialog, and confirming sends an update request through RequestManager with this adapter as the
 * listener. A reply with code "0" or "99" records the task in handledTasks and switches the tapped
 * button to its handled state. clickedView and clickedData are set when a dialog opens and read
 * when the reply arrives. The context must be a GroupTaskListAty, because the progress dialog
 * calls cast it to that type.
 */
package com.huawei.testarcgis.adapter;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.huawei.gdesoptype.client.common.base.RequestManager;
import com.huawei.gdesoptype.client.common.widget.ToastUtil;
import app.util.StringUtils;
import com.huawei.gdesoptype.core.net.RequestInfo;
import com.huawei.gdesoptype.net.callback.ResponseListener;
import com.huawei.hebplatform.common.HBSession;
import com.huawei.hebplatform.common.meta.req.UpdateGroupalarmReq;
import com.huawei.hebplatform.common.meta.resp.QryGroupalarmlistResp.Crset.GroupTaskData;
import com.huawei.hebplatform.common.meta.resp.UpdateGroupalarmResp;
import com.huawei.hebplatformmix.R;
import com.huawei.testarcgis.activity.GroupTaskListAty;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class GroupTaskAdapter extends BaseAdapter implements ResponseListener {
    /**
     * Null until updateTasks is called; it is sent with each update request.
     */
    private String groupId;
    private Context context;
    private List<GroupTaskData> taskList;

    /**
     * clickedView and clickedData are overwritten each time a dialog opens, even if it is then
     * closed. The reply is applied to whichever pair was set last.
     */
    private TextView clickedView;
    private GroupTaskData clickedData;
    /**
     * Lets getView restore the handled look on recycled rows. Membership depends on
     * GroupTaskData's equals and hashCode.
     */
    private Set<GroupTaskData> handledTasks = new HashSet<GroupTaskData>();
    /**
     * Generated once per adapter and reused for every update request; updateSuccess ignores
     * replies whose tag differs.
     */
    private String requestId = StringUtils.getSerialNumber();

    public GroupTaskAdapter(Context context, List<GroupTaskData> taskList) {
        this.context = context;
        this.taskList = taskList;
    }

    /**
     * 更新任务
     *
     * @param data2
     */
    private void updateAlarmStatus(GroupTaskData data2) {
        ((GroupTaskListAty) context).showProgressDialog();
        // A progress dialog is shown first; each of the three response callbacks dismisses it.
        UpdateGroupalarmReq updateGroupalarmReq = new UpdateGroupalarmReq();
        updateGroupalarmReq.setOperid(HBSession.getOpreidHomeMap());
        updateGroupalarmReq.setRegion(HBSession.getRegionHomeMap());
        updateGroupalarmReq.setAlarmid(data2.getAlarmid());
        updateGroupalarmReq.setGroupid(groupId);
        updateGroupalarmReq.setPublicparam("");

        // The reply arrives through the ResponseListener methods below, tagged with requestId.
        RequestManager.getInstance().createRequest(this, requestId, updateGroupalarmReq, UpdateGroupalarmResp.class);
    }

    /**
     * 展示确认对话框
     *
     * @param data2
     */
    private void showConfirmDialog(final GroupTaskData data2, TextView handleButton) {
        // Recorded before the dialog appears, so they stay set even if the user closes it with the
        // close icon.
        clickedView = handleButton;
        clickedData = data2;

        final Dialog dialog = new Dialog(context, R.style.theme_dialog);
        View view = LayoutInflater.from(context).inflate(R.layout.layout_arcgis_task_dialog, null);
        TextView titleView = (TextView) view.findViewById(R.id.tv_arcgis_task_dialog_title);
        titleView.setText("确认处理");
        ImageView closeView = (ImageView) view.findViewById(R.id.img_arcgis_task_dialog);
        closeView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        TextView nameView = (TextView) view.findViewById(R.id.tv_arcgis_task_dialog_name);
        nameView.setText(data2.getAlarmname());

        TextView contenetView = (TextView) view.findViewById(R.id.tv_arcgis_task_dialog_content);
        contenetView.setText(data2.getAlarmmsg());

        TextView surButton = (TextView) view.findViewById(R.id.btn_arcgis_task_dialog_sure);

        surButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog is dismissed before the request so the progress dialog takes its
                // place.
                dialog.dismiss();
                updateAlarmStatus(data2);
            }
        });

        dialog.setContentView(view);
        dialog.show();
    }


    /**
     * 更新任务
     *
     * @param groupId2
     */
    public void updateTasks(List<GroupTaskData> datas, String groupId2) {
        // The group id and the list are replaced together, so requests always use the group of the
        // rows on screen.
        this.groupId = groupId2;
        this.taskList = datas;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // Must be non-null; the constructor and updateTasks store the list as given.
        return taskList.size();
    }

    @Override
    public Object getItem(int position) {
        return taskList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    /****************
     * 数据holder
     ***********/
    static class GroupTaskViewHolder {
        /**
         * 任务计数
         */
        TextView countView;
        /**
         * 任务名
         */
        TextView nameView;

        /**
         * 任务内容
         */
        TextView contentView;

        TextView handleButton;

        /**
         * defaultBackground and defaultText are captured from the freshly inflated button so that
         * recycled rows can be put back to the unhandled look.
         */
        Drawable defaultBackground;

        CharSequence defaultText;

    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        GroupTaskViewHolder holder = null;
        if (convertView == null) {
            holder = new GroupTaskViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.item_list_taskdata, null);

            holder.countView = (TextView) convertView.findViewById(R.id.tv_arcgis_taskcount);
            holder.nameView = (TextView) convertView.findViewById(R.id.tv_arcgis_taskname);
            holder.contentView = (TextView) convertView.findViewById(R.id.tv_arcgis_taskcontent);
            holder.handleButton = (TextView) convertView.findViewById(R.id.btn_arcgis_taskhavedan);
            holder.defaultBackground = holder.handleButton.getBackground();
            holder.defaultText = holder.handleButton.getText();
            convertView.setTag(holder);

        } else {
            holder = (GroupTaskViewHolder) convertView.getTag();
        }

        final GroupTaskData data = taskList.get(position);
        // The label is one-based: position 0 shows "任务1".
        holder.countView.setText("任务" + (position + 1));
        holder.nameView.setText(data.getAlarmname());
        holder.contentView.setText(data.getAlarmmsg());
        // A final copy lets the anonymous listener reach this row's holder.
        final GroupTaskViewHolder holder2 = holder;
        // Rebound on every call so a tap opens the dialog for the row's current data. Setting a
        // listener makes the view clickable again, so the handled check must come after this line
        // to disable it.
        holder.handleButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                showConfirmDialog(data, holder2.handleButton);
            }
        });
        if (handledTasks.contains(data)) {
            holder.handleButton.setBackgroundResource(R.drawable.but_arcgis_task_uncheck);
            holder.handleButton.setText("已处理");
            holder.handleButton.setClickable(false);
        } else {
            holder.handleButton.setBackgroundDrawable(holder.defaultBackground);
            holder.handleButton.setText(holder.defaultText);
        }

        return convertView;
    }

    /*************
     * 网络回调
     ******************/
    @Override
    public void updateHttpFail(String requestInfo) {
        ((GroupTaskListAty) context).dismissProgressDialog();
        // Both failure callbacks only dismiss the progress dialog and toast; the button keeps its
        // unhandled look so the user can retry.
        ToastUtil.show("网络连接失败");
    }

    @Override
    public void updateResponseError(String tag, RequestInfo requestInfo, String mes) {
        ((GroupTaskListAty) context).dismissProgressDialog();
        // The message is shown as the server sent it.
        ToastUtil.show(mes);
    }

    @Override
    public void updateSuccess(String tag, RequestInfo requestInfo, Object obj) {
        ((GroupTaskListAty) context).dismissProgressDialog();
        // The progress dialog is dismissed before the tag check, so replies to other requests also
        // close it.
        if (tag.equals(requestId)) {
            UpdateGroupalarmResp resp = (UpdateGroupalarmResp) obj;
            UpdateGroupalarmResp.Tagset tagset = resp.getTagset();
            // Codes "0" and "99" both mark the task handled and differ only in the toast. Any
            // other code leaves the button unchanged and shows nothing. The task is added to
            // handledTasks so rebinding keeps the state.
            if ("0".equals(tagset.getRes_code())) {
                handledTasks.add(clickedData);
                clickedView.setBackgroundResource(R.drawable.but_arcgis_task_uncheck);
                clickedView.setText("已处理");
                clickedView.setClickable(false);
                ToastUtil.show("处理成功");
            } else if ("99".equals(tagset.getRes_code())) {
                handledTasks.add(clickedData);
                clickedView.setBackgroundResource(R.drawable.but_arcgis_task_uncheck);
                clickedView.setText("已处理");
                clickedView.setClickable(false);
                ToastUtil.show("已处理");
            }
        }
    }


}
