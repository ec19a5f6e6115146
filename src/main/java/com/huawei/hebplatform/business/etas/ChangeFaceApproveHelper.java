/*
 * Decides, for the current operator and one record, whether face-change work may go on, using two
 * chained single queries. checkChangeApproval stores the record id and first queries the approval
 * status. Status "1" calls onStart on the callback, "2" and "4" show a tips dialog, and "5" starts
 * a second query keyed on the operator's org, id and region. The second query calls onFinish when
 * its code is "0" and otherwise opens ExamineAndApproveActivity with the record id. Other statuses
 * and other result types do nothing, and query errors are only toasted.
 */
package com.huawei.hebplatform.business.etas;

import android.content.Context;
import android.content.Intent;

import com.huawei.g3crm.framework.core.CRMSession;
import com.huawei.gdesoptype.client.common.widget.ToastUtil;
import com.huawei.hebplatform.business.etas.callback.ResponseCallback;
import com.huawei.hebplatform.business.etas.callback.VoidCallback;
import com.huawei.hebplatform.common.helper.BaseHelper;
import com.huawei.hebplatform.common.meta.req.ConditionBean;
import com.huawei.hebplatform.common.meta.resp.LocqryApproveStatus;
import com.huawei.hebplatform.common.meta.resp.LocqryHaveApprove;
import com.huawei.hebplatform.common.view.dialog.TipsDialog;
import com.huawei.hebplatform.common.view.dialog.TipsDialogListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 变更人脸审批工具类
 */
public class ChangeFaceApproveHelper extends BaseHelper {

    /**
     * Told which way the check ended: onStart from the status branch, onFinish from the second
     * query.
     */
    private VoidCallback approveCallback;
    /**
     * Kept as a field because both queries run later, inside callbacks, and need it: once as a
     * condition and once as the "REC" extra.
     */
    private String recordId;

    public ChangeFaceApproveHelper(Context context, VoidCallback approveCallback) {
        super(context);
        this.approveCallback = approveCallback;
    }

    /**
     * Each call overwrites recordId, so a second check started before the first one finishes makes
     * both use the newer id.
     */
    public void checkChangeApproval(String recordId) {
        this.recordId = recordId;

        //先查询状态
        queryApproveStatus();
    }

    private void queryApproveStatus() {
        // The report and page names choose which server-side query runs; the conditions below are
        // its parameters.
        CommonSingleQueryHelper queryHelper = new CommonSingleQueryHelper(
                context,
                "LocqryApproveStatus",
                "LocqryApproveStatus_Page");
        queryHelper.setBusinessId("COMMONSINGLEQRY");

        // There are two conditions: applyopid is set to the logged-in operator id and recdefid to
        // the stored record id.
        List<ConditionBean> conditions = new ArrayList<>();
        ConditionBean conditionBean = new ConditionBean();
        conditionBean.setId("applyopid");
        conditionBean.setValue(CRMSession.getOperId());
        conditions.add(conditionBean);

        conditionBean = new ConditionBean();
        conditionBean.setId("recdefid");
        conditionBean.setValue(recordId);
        conditions.add(conditionBean);

        queryHelper.setConditions(conditions);

        queryHelper.setCallback(new ResponseCallback() {
            @Override
            public void onError(String errorMsg) {
                ToastUtil.show(errorMsg);
            }

            @Override
            public void onSuccess(Object result) {
                // A reply that parses to another type is ignored without any message.
                if (result instanceof LocqryApproveStatus) {
                    String status = ((LocqryApproveStatus) result).getStatus();
                    // Example trace: a status of "5" skips the dialog branches and starts
                    // queryHaveApprove. An unlisted value such as "3" falls through every branch,
                    // and nothing is shown.
                    if ("1".equals(status)) {
                        approveCallback.onStart();

                    } else if ("2".equals(status)) {
                        //审批拒绝
                        showTips("变更人脸审批不通过");

                    } else if ("4".equals(status)) {
                        //待审批
                        showTips("变更人脸申请已提交，等待审批");

                    } else if ("5".equals(status)) {
                        queryHaveApprove();

                    }

                }
            }
        });

        // Only the first page is requested; the helper fixes the page size at 10.
        queryHelper.query(LocqryApproveStatus.class, 1);
    }

    private void queryHaveApprove() {
        CommonSingleQueryHelper queryHelper = new CommonSingleQueryHelper(
                context,
                "LocqryHaveApprove",
                "LocqryHaveApprove_Page");
        queryHelper.setBusinessId("COMMONSINGLEQRY");

        // This query is keyed on the session's org id, operator id and admin region, and not on
        // the record.
        List<ConditionBean> conditions = new ArrayList<>();
        ConditionBean conditionBean = new ConditionBean();
        conditionBean.setId("agentid");
        conditionBean.setValue(CRMSession.getOrgid());
        conditions.add(conditionBean);

        conditionBean = new ConditionBean();
        conditionBean.setId("operid");
        conditionBean.setValue(CRMSession.getOperId());
        conditions.add(conditionBean);

        conditionBean = new ConditionBean();
        conditionBean.setId("region");
        conditionBean.setValue(CRMSession.getAdminRegion());
        conditions.add(conditionBean);

        queryHelper.setConditions(conditions);

        queryHelper.setCallback(new ResponseCallback() {
            @Override
            public void onError(String errorMsg) {
                ToastUtil.show(errorMsg);
            }

            @Override
            public void onSuccess(Object result) {
                if (result instanceof LocqryHaveApprove) {
                    String codeSuccess = ((LocqryHaveApprove) result).getCode();
                    // A code of "0" ends the check through onFinish; any other code, including
                    // null, opens the approval screen.
                    if ("0".equals(codeSuccess)) {
                        approveCallback.onFinish();

                    } else {
                        //去做审批
                        Intent intent = new Intent(context, ExamineAndApproveActivity.class);
                        // The record id travels as the "REC" extra, so the approval screen knows
                        // which record to act on.
                        intent.putExtra("REC", recordId);
                        context.startActivity(intent);

                    }

                }
            }
        });

        queryHelper.query(LocqryHaveApprove.class, 1);

    }

    private void showTips(String content) {
        // The dialog is final so that both listener callbacks can dismiss the same instance.
        final TipsDialog dialog = new TipsDialog(context);
        dialog.setContentText(content);
        dialog.setDialogListener(new TipsDialogListener() {
            @Override
            public void onConfirm() {
                dialog.dismiss();
            }

            @Override
            public void onCancel() {
                dialog.dismiss();

            }
        });
        dialog.show();
    }

}
