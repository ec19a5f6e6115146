/*
 * Shows one exam taken from the list entry in the intent, either as a review of a taken exam or as
 * a paper the operator can answer. onCreate binds the views and builds the title bar, then
 * initData fills the header, picks an adapter through setupAdapter and sends the detail query.
 * updateSuccess tells responses apart by request serial: the first load, an answer submit, or a
 * reload for a retry. Submitting runs collectAndSubmit, then the confirm dialog or the back
 * dialog, then submitAnswers, and the returned score goes to the result dialog. For repeatable
 * exams, remainingCount, checkRetry, isSubmitBtnClick and queryType are shared by these dialogs
 * and callbacks, and they decide when the retry button, the submit area and a fresh attempt
 * appear.
 */
package com.huawei.channelmanage.business.exammanage;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.huawei.channelmanage.common.xmlmate.xmlreq.AddExamoptionReq;
import com.huawei.channelmanage.common.xmlmate.xmlreq.QryExaminfoReq;
import com.huawei.channelmanage.common.xmlmate.xmlresp.AddExamoptionResp;
import com.huawei.channelmanage.common.xmlmate.xmlresp.QryExaminfoResp;
import com.huawei.channelmanage.common.xmlmate.xmlresp.QryExamlistResp;
import com.huawei.g3crm.client.common.widget.CustomTitle;
import com.huawei.g3crm.framework.core.CRMSession;
import com.huawei.gdesoptype.client.common.base.BaseActivity2;
import com.huawei.gdesoptype.client.common.base.MyBaseAdapter;
import com.huawei.gdesoptype.client.common.widget.EsopListView;
import com.huawei.gdesoptype.client.common.widget.LableValueTextView;
import com.huawei.gdesoptype.client.common.widget.dialog.DialogCustom;
import app.util.StringUtils;
import com.huawei.gdesoptype.core.collection.ListFactory;
import com.huawei.gdesoptype.core.net.RequestInfo;
import com.huawei.hebplatformmix.R;

import app.state.AppState;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * 试卷详情
 */

public class ExamDetailAty extends BaseActivity2 implements View.OnClickListener {

    /**
     * Query type of an exam already taken; queryType is compared with this constant and with the
     * literal "1".
     */
    private static final String QUERYEXAMFINISHED_TYPE = "1";

    /**
     * Query type of an exam not yet taken; showRetryDialog switches queryType to this value, so a
     * retried exam is then handled like a pending one.
     */
    private static final String QUERYEXAMLIST_TYPE = "2";

    /**
     * Type id of exams that may be taken more than once; setupAdapter derives repeatable from it.
     */
    private static final String REPEAT = "repeat";

    protected TextView examNameView;//试卷名

    protected TextView scoreLabelView;//得分标签

    protected TextView scoreView;//得分

    protected TextView rankingView;//排名

    protected TextView rankingLabelView;//排名标签

    protected RelativeLayout scoreParentLayout;//得分和排名所在的layout

    protected View scoreDividerView;//得分和排名下方分割线

    protected LableValueTextView operatorView;//人员名称

    protected LableValueTextView orgNameView;//部门名称

    protected LableValueTextView examTimeView;//考试时间

    protected LableValueTextView endTimeView;//过期时间

    protected LableValueTextView typeNameView;//试卷类别

    protected LableValueTextView noteView;//备注

    protected EsopListView questionListView;//试题列表

    protected Button submitButton;//提交

    protected LinearLayout submitParentLayout;//提交按钮所在布局

    private CustomTitle titleBar;

    private MyBaseAdapter listAdapter;

    private QryExamlistResp.Clist examInfo;

    private int passingScore;//通过分数线

    /**
     * Only setupRetryButton replaces -2 with the server count. For a non-repeatable exam it stays
     * -2, so decrementRemaining never lowers it, yet it still hides the submit area after one
     * submit (-2 <= 0).
     */
    private int remainingCount = -2;//可重复做试卷的剩余次数,初始化为-2

    private boolean repeatable = false;//是否是可以重复做的试卷,默认不可以

    /**
     * Set by the title-bar retry button. If it is still set when a submit response arrives for a
     * pending exam, updateSuccess starts a new attempt instead of showing the score; the submit
     * dialog's cancel and the retry dialog's confirm clear it.
     */
    private boolean checkRetry = false;//是否要重新答题
    /**
     * Set to true only by the back dialog's confirm. It makes collectAndSubmit skip the confirm
     * dialog and makes the submit response close the screen at once.
     */
    private boolean isSubmitBtnClick = false;//返回对话框中是否确认提交

    /**
     * Overwritten from the exam entry in initData; "0" blocks the retry dialog for a taken exam
     * and shows a toast instead.
     */
    private String betweenExamTime = "1"; //答题时间是否有效，1是，0否。

    private String queryType;//查询类型,已考的是1,未考的是2

    private String examId;

    private List<AddExamoptionReq.Itemlist> itemKeyValues;

    /**
     * Three request ids route responses in updateSuccess: initSerial for the first detail load,
     * reloadSerial for every retry reload (the same value each time), and submitSerial, replaced
     * by launchRequest on each submit.
     */
    private String submitSerial, initSerial = StringUtils.getSerialNumber(), reloadSerial = StringUtils.getSerialNumber();//唯一请求标识

    /**
     * 返回键监听
     */
    @Override
    public void onBackPressed() {
        // Only a pending exam asks before leaving, and confirming submits the answers; otherwise
        // the screen closes returning "2", meaning nothing was submitted.
        if ("2".equals(queryType)) {
            showBackDialog();
        } else {
            finishWithResult("2");
        }
    }


    /**
     * 显示返回按钮弹出的dialog
     */
    private void showBackDialog() {
        View view = View.inflate(this, R.layout.item_exam_detail_backdialog, null);
        TextView ecc = (TextView) view.findViewById(R.id.tv_examdetial_back);
        ecc.setVisibility(View.VISIBLE);

        DialogCustom.Builder builder = new DialogCustom.Builder(this);
        builder.setTitle("温馨提示");
        builder.setContentView(view);
        builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                dialogInterface.dismiss();
                isSubmitBtnClick = false;
            }
        });
        builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                dialogInterface.dismiss();
                // This flag makes collectAndSubmit send the answers without the submit dialog, and
                // it makes the submit response finish the screen.
                isSubmitBtnClick = true;
                collectAndSubmit();
            }
        });

        builder.create().show();
    }

    /**
     * Returns RESULT_OK with an isSubmit extra. "1" also writes the shared AppState flag, which
     * ExamListActivity reads when its own result is not OK.
     */
    private void finishWithResult(String isSubmit) {
        if ("1".equals(isSubmit)) {
            AppState.setValue("1");
        }
        Intent intent = new Intent();
        intent.putExtra("isSubmit", isSubmit);
        setResult(RESULT_OK, intent);
        finish();
    }

    /**
     * 初始化重新答题布局
     *
     * @param isQueryTypeOne 是否为已考
     */
    private void setupRetryButton(boolean isQueryTypeOne) {
        // Only repeatable exams get a retry button; for any other exam remainingCount keeps -2.
        if (!repeatable) {
            return;
        }
        remainingCount = Integer.parseInt(examInfo.getSurplusexamnumber());
        // Zero or fewer attempts left means no retry button at all.
        if (remainingCount <= 0) {
            return;
        }
        // A repeatable taken exam shows no ranking.
        if (isQueryTypeOne) {
            rankingView.setVisibility(View.INVISIBLE);
            rankingLabelView.setVisibility(View.INVISIBLE);
        }
        // A pending exam with one attempt left gets no retry button, because the current attempt
        // uses it. E.g. pending with 3 left shows it, pending with 1 does not, and taken with 1
        // still does.
        if (remainingCount <= 1 && QUERYEXAMLIST_TYPE.equals(queryType)) {
            return;
        }
        titleBar.getRightButton().setVisibility(View.VISIBLE);
        titleBar.setRightText("重新答题  ");
        titleBar.getRightButton().setBackgroundResource(0);
        titleBar.setRightButton(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // For a pending exam, a retry first submits the current answers; the submit
                // response sees checkRetry and calls restartExam. For a taken exam nothing is
                // submitted, and the retry dialog reloads the questions directly.
                checkRetry = true;
                if (QUERYEXAMLIST_TYPE.equals(queryType)) {
                    collectAndSubmit();
                }
                if (QUERYEXAMFINISHED_TYPE.equals(queryType)) {
                    if ("0".equals(betweenExamTime)) {
                        String str = getString(R.string.exammanage_notbetween);
                        Toast.makeText(ExamDetailAty.this, str, Toast.LENGTH_SHORT).show();
                    } else {
                        showRetryDialog();
                    }
                }
            }
        });
    }

    /**
     * 提交试卷
     */
    private void submitAnswers() {
        // itemKeyValues stays null until collectAndSubmit has run, so nothing is sent before then.
        if (itemKeyValues != null) {
            // The count drops and the buttons update when the request is sent, not when the
            // response arrives.
            decrementRemaining();

            showProgressDialog();
            AddExamoptionReq req = new AddExamoptionReq();
            AddExamoptionReq.Tagset tagset = new AddExamoptionReq.Tagset();
            tagset.setOperid(CRMSession.getOperId());
            tagset.setRegion(CRMSession.getAdminRegion());
            tagset.setExaminationid(examId);
            AddExamoptionReq.Crset crset = new AddExamoptionReq.Crset();

            crset.setItemlist(itemKeyValues);
            req.setTagset(tagset);
            req.setCrset(crset);
            // The stored serial lets updateSuccess recognise this submit's response.
            submitSerial = launchRequest(req, AddExamoptionResp.class);
        }
    }

    /**
     * 请求考试详情
     */
    private void queryExamInfo(String serialNumber) {
        showProgressDialog();
        QryExaminfoReq examListReq = new QryExaminfoReq();
        QryExaminfoReq.Tagset tagset = new QryExaminfoReq.Tagset();
        tagset.setRegion(CRMSession.getAdminRegion());
        tagset.setOperid(CRMSession.getOperId());
        tagset.setExaminationid(examId);
        examListReq.setTagset(tagset);
        // The caller's serial decides how updateSuccess treats the items: with initSerial they are
        // kept as sent, with reloadSerial their answers are blanked.
        launchRequest(serialNumber, examListReq, QryExaminfoResp.class);
    }

    /**
     * 提交数据
     */
    private void collectAndSubmit() {
        // A fresh list on each call, so a cancelled dialog leaves no stale entries for the next
        // submit.
        itemKeyValues = ListFactory.newList();

        ExamDetailAdapter reviewListAdapter = null;
        boolean isPass = true;

        if (listAdapter instanceof ExamDetailAdapter) {
            reviewListAdapter = (ExamDetailAdapter) listAdapter;
        }
        // Only the answering adapter can submit; in review mode (ExamDetailAnsAdapter) the method
        // returns without doing anything.
        if (reviewListAdapter == null) return;

        int cnt = reviewListAdapter.getCount();

        for (int i = 0; i < cnt; i++) {
            QryExaminfoResp.Itemlist item = reviewListAdapter.getItem(i);
            // Header rows added by buildItemList are not questions and are left out.
            if ("title".equals(item.getItemtype())) continue;
            String itemtype = item.getItemtype();
            if ("multiSelect".equals(itemtype)) {
                // Multi-select items are passed through transfe() first, so their answer is read
                // only after that call.
                item.transfe();
            }
            // A blank answer marks the paper incomplete. This only changes the wording of the
            // submit dialog; blank answers are still sent.
            if (StringUtils.isEmpty(item.getItemans())) {
                isPass = false; //未完全填写答案
            }
            AddExamoptionReq.Itemlist itemlist = new AddExamoptionReq.Itemlist();
            itemlist.setItemid(item.getItemid());
            // A null or empty type is sent as an empty string.
            if (StringUtils.isEmpty(item.getItemtype())) {
                itemlist.setItemtype("");
            } else {
                itemlist.setItemtype(item.getItemtype());
            }
            itemlist.setOptionid(item.getItemans());
            itemKeyValues.add(itemlist);
        }
        // From the back dialog the answers go straight out, with no second confirmation.
        if (isSubmitBtnClick) {
            submitAnswers();
            return;
        }
        showSubmitDialog(isPass);

    }

    /**
     * 递减剩余重做次数
     */
    private void decrementRemaining() {
        // Only a real count is lowered; -2 stays as it is. E.g. with 3 left a submit leaves 2 and
        // the retry button stays; 2 becomes 1 and the retry button is hidden; 1 becomes 0 and the
        // submit area goes as well.
        if (remainingCount >= 0) remainingCount--;
        if (remainingCount <= 1 && titleBar.getRightButton().getVisibility() == View.VISIBLE) {
            titleBar.getRightButton().setVisibility(View.INVISIBLE);
        }
        if (remainingCount <= 0) {
            submitParentLayout.setVisibility(View.GONE);
        }
    }

    /**
     * 初始化试卷详情数据
     */
    private void initData() {
        //获取发送请求时携带过来的数据
        if (getIntent().hasExtra("clist") && getIntent().hasExtra("qrytype")) {
            examInfo = (QryExamlistResp.Clist) getIntent().getSerializableExtra("clist");
            queryType = getIntent().getStringExtra("qrytype");
        } else {
            // Without both extras nothing is filled in and no detail request is sent.
            return;
        }
        // The type id decides the ranking display here and, through setupAdapter, whether the exam
        // is repeatable.
        String examinfotype = examInfo.getTypeid();

        if ("1".equals(queryType)) {//已考
            if (StringUtils.isNotEmpty(examInfo.getExamtime())) {
                examTimeView.setText(examInfo.getExamtime());
            }
            if (StringUtils.isNotEmpty(examInfo.getScore())) {
                scoreView.setText(examInfo.getScore());
            }
            // Only one-time exams show a ranking; every other type hides the ranking and its
            // label.
            if ("disposable".equals(examinfotype)) {
                if (StringUtils.isNotEmpty(examInfo.getRanking())) {
                    rankingView.setText(examInfo.getRanking());
                }
            } else {
                rankingView.setVisibility(View.INVISIBLE);
                rankingLabelView.setVisibility(View.INVISIBLE);
            }
        }

        endTimeView.setText(examInfo.getEndtime());
        if (StringUtils.isNotEmpty(examInfo.getNote())) {
            noteView.setText(examInfo.getNote());
        }

        // Shown as the operator name followed by the operator id in brackets.
        operatorView.setText(examInfo.getOpername() + "【" + examInfo.getOperid() + "】");
        orgNameView.setText(examInfo.getOrgname());
        examNameView.setText(examInfo.getExaminationname());
        typeNameView.setText(examInfo.getTypename());
        questionListView.setScrollaable(false);
        // examId must be set before queryExamInfo below, which sends it.
        examId = examInfo.getExaminationid();
        // The pass mark is parsed once here and later compared with the returned score in
        // showResultDialog.
        passingScore = Integer.parseInt(examInfo.getPassingscore());
        betweenExamTime = examInfo.getBetweenexamtime();
        //输入焦点另移到试卷名
        focusExamName();
        //给列表适配器对象
        setupAdapter(examinfotype);
        //查询考试详情
        queryExamInfo(initSerial);
    }

    /**
     * 输入焦点另移到试卷名，不让搜索框得到焦点
     */
    private void focusExamName() {
        // Making the exam name focusable in touch mode lets it take the initial focus ahead of
        // other views.
        examNameView.setFocusable(true);
        examNameView.setFocusableInTouchMode(true);
        examNameView.requestFocus();
    }

    /**
     * 关闭搜索页面
     */
    private	void finishSearchActivities()
    {
        // Each search screen is reached through its static accessor and finished only if an
        // instance is returned.
        if (ExamSarchActivity.getActivity() != null) {
            ExamSarchActivity.getActivity().finish();
        }
        if (ExamSearchListActivity.getActivity() != null) {
            ExamSearchListActivity.getActivity().finish();
        }
    }

    /**
     * 设置Adapter
     * isQueryTypeOne：为true为已考，false为未考试(待考)
     * examinfotype：试卷类型，repeat 为可重复
     */
    private void setupAdapter(String examinfotype) {
        // repeatable must be set before setupRetryButton, which returns early when it is false.
        boolean isQueryTypeOne = QUERYEXAMFINISHED_TYPE.equals(queryType);
        repeatable = REPEAT.equals(examinfotype);
        if (isQueryTypeOne) {
            submitParentLayout.setVisibility(View.GONE);
            // Taken exams use the review adapter and hide the submit area; for repeatable exams
            // the adapter is also told to hide answers.
            listAdapter = new ExamDetailAnsAdapter(this);
            ((ExamDetailAnsAdapter) listAdapter).setAnswerHidden(repeatable);
            questionListView.setAdapter(listAdapter);
            setupRetryButton(isQueryTypeOne);
            return;
        }
        // Pending exams use the answering adapter and hide the score area, its divider and the
        // exam time.
        listAdapter = new ExamDetailAdapter(this);
        questionListView.setAdapter(listAdapter);
        setupRetryButton(isQueryTypeOne);
        scoreParentLayout.setVisibility(View.GONE);
        scoreDividerView.setVisibility(View.GONE);
        examTimeView.setVisibility(View.GONE);
    }


    /**
     * 重启考试
     */
    private void restartExam() {
        // With one attempt or fewer left, the retry button is hidden before the new attempt
        // starts, the same limit setupRetryButton applies.
        if (remainingCount <= 1 && titleBar.getRightButton().getVisibility() == View.VISIBLE) {
            titleBar.getRightButton().setVisibility(View.INVISIBLE);
        }
        startRetry();
    }

    /**
     * 显示重新答题对话框
     */
    private void showRetryDialog() {
        DialogCustom.Builder builder = new DialogCustom.Builder(this);
        builder.setTitle("温馨提示");
        builder.setMessage("确定要重新答题吗？");
        builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                dialogInterface.dismiss();
            }
        });
        builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                dialogInterface.dismiss();
                // Switching to pending mode makes back, submit and retry behave as for a new
                // attempt. Clearing checkRetry stops the next submit response from restarting yet
                // again.
                queryType = QUERYEXAMLIST_TYPE;
                checkRetry = false;
                restartExam();
            }
        });
        builder.create().show();
    }

    /**
     * 显示提交试卷结果的dialog
     *
     * @param mark 分数
     */
    private void showResultDialog(final int mark) {

        View view = View.inflate(this, R.layout.item_exam_form_result, null);
        TextView scoreView = (TextView) view.findViewById(R.id.tv_score);
        TextView textView = (TextView) view.findViewById(R.id.tv_passed);

        DialogCustom.Builder builder = new DialogCustom.Builder(this);
        builder.setTitle("考试结果");
        builder.setContentView(view);
        builder.setCancelable(false);

        // The retry choice appears only when a repeatable exam scores below the pass mark and
        // attempts remain, and submitAnswers has already lowered remainingCount. E.g. pass mark
        // 60, score 55, 1 left before the submit: the count is now 0, so no retry button.
        if (repeatable && mark < passingScore && remainingCount > 0) {
            builder.setNegativeButton("重新答题", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialogInterface, int i) {
                    dialogInterface.dismiss();
                    // The count is checked again on click; with none left the screen closes as
                    // submitted.
                    if (remainingCount <= 0) {
                        Toast.makeText(ExamDetailAty.this, "已没有剩余答题次数", Toast.LENGTH_SHORT).show();
                        finishWithResult("1");
                        return;
                    }
                    startRetry();
                }
            });
        }
        builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                dialogInterface.dismiss();
                // Confirming closes any open search screens and returns "1", so the lists reload.
                finishSearchActivities();
                finishWithResult("1");
            }
        });
        DialogCustom dialog = builder.create();
        dialog.show();
        if (repeatable) {
            dialog.getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(Color.parseColor("#F55050"));
        }

        // The tv_passed text shows only when the score is below passingScore; a score equal to it
        // counts as passing.
        if (mark >= passingScore) {
            textView.setVisibility(View.GONE);
        } else {
            textView.setVisibility(View.VISIBLE);
        }
        scoreView.setText(String.valueOf(mark));
    }

    /**
     * 对试卷标题数据进行封装
     *
     * @param oldList 原始的数据
     * @return 封装后数据
     */
    private List<QryExaminfoResp.Itemlist> buildItemList(List<QryExaminfoResp.Itemlist> oldList) {
        // Sorts the server list in place, ascending by sortorder.
        Collections.sort(oldList, new Comparator<QryExaminfoResp.Itemlist>() {
            @Override
            public int compare(QryExaminfoResp.Itemlist oldItem, QryExaminfoResp.Itemlist oldItem2) {
                return oldItem.getSortorder() - oldItem2.getSortorder();
            }
        });
        List<QryExaminfoResp.Itemlist> rvList = ListFactory.newList();

        // Each flag lets one header row through per question type, placed before the first item of
        // that type in sorted order.
        boolean showSingleItem = true, showMultiItem = true, showQuestionItem = true, showjudgemetItem = true;
        for (int i = 0; i < oldList.size(); i++) {
            String questionType = oldList.get(i).getItemtype();
            QryExaminfoResp.Itemlist itemlist = new QryExaminfoResp.Itemlist();
            itemlist.setItemtype("title");
            if ("singleSelect".equals(questionType) && showSingleItem) {
                itemlist.setItemname("单选题");
                rvList.add(itemlist);
                showSingleItem = false;
            } else if ("multiSelect".equals(questionType) && showMultiItem) {
                itemlist.setItemname("多选题");
                rvList.add(itemlist);
                showMultiItem = false;
            } else if ("question".equals(questionType) && showQuestionItem) {
                itemlist.setItemname("问答题");
                rvList.add(itemlist);
                showQuestionItem = false;
            } else if ("judge".equals(questionType) && showjudgemetItem) {
                itemlist.setItemname("判断题");
                rvList.add(itemlist);
                showjudgemetItem = false;
            }
            // E.g. sorted types single, single, multi, judge become header, single, single,
            // header, multi, header, judge. Types outside the four get no header, and a type that
            // reappears later gets no second header.
            rvList.add(oldList.get(i));
        }

        return rvList;
    }

    /**
     * 显示提交试卷的dialog
     *
     * @param isComplete 题目是否都做完
     */
    private void showSubmitDialog(boolean isComplete) {//显示提交按钮弹出的dialog
        View view = View.inflate(this, R.layout.item_exam_detail_submit, null);
        TextView allText = (TextView) view.findViewById(R.id.tv_isover);
        TextView noAllText = (TextView) view.findViewById(R.id.tv_isnoover);

        DialogCustom.Builder ecb = new DialogCustom.Builder(this);
        ecb.setTitle("试卷提交");
        ecb.setContentView(view);

        // Exactly one of the two messages shows, depending on whether every question has an
        // answer.
        allText.setVisibility(isComplete ? View.VISIBLE : View.GONE);
        noAllText.setVisibility(isComplete ? View.GONE : View.VISIBLE);

        ecb.setNegativeButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                // Cancelling drops a pending retry, so a later submit shows the score instead of
                // restarting.
                checkRetry = false;
                dialogInterface.dismiss();
            }
        });
        ecb.setPositiveButton("确认", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                dialogInterface.dismiss();
                submitAnswers();
            }
        });

        DialogCustom ec = ecb.create();
        ec.show();
    }

    /**
     * 初始化标题
     */
    private void initTitle() {
        titleBar = new CustomTitle(this);
        titleBar.setStyle(2);
        titleBar.setTitle("试卷详情");
        // Stays hidden until setupRetryButton shows it for a repeatable exam.
        titleBar.getRightButton().setVisibility(View.INVISIBLE);
        titleBar.setLeftButton(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Same rule as onBackPressed, so the title back button and the system back key
                // behave alike.
                if ("2".equals(queryType)) {
                    showBackDialog();
                } else {
                    finishWithResult("2");
                }
            }
        });
    }

    /**
     * 初始化布局
     */
    private void initView() {

        //试卷名
        examNameView = (TextView) this.findViewById(R.id.tv_examinationname);

        //得分标签
        scoreLabelView = (TextView) this.findViewById(R.id.tv_score_lable);

        //得分内容
        scoreView = (TextView) this.findViewById(R.id.tv_score);

        //排名
        rankingView = (TextView) this.findViewById(R.id.tv_ranking);
        rankingLabelView = (TextView) this.findViewById(R.id.tv_ranking_label);

        //分数区布局
        scoreParentLayout = (RelativeLayout) this.findViewById(R.id.rl_score_parent);
        scoreDividerView = this.findViewById(R.id.rl_score_div);

        //考试人
        operatorView =
                (LableValueTextView) this.findViewById(R.id.tv_opername);

        //执行机构
        orgNameView =
                (LableValueTextView) this.findViewById(R.id.tv_orgname);

        //考试时间
        examTimeView =
                (LableValueTextView) this.findViewById(R.id.tv_examtime);

        //过期时间
        endTimeView =
                (LableValueTextView) this.findViewById(R.id.tv_endtime);

        //试卷类别
        typeNameView =
                (LableValueTextView) this.findViewById(R.id.tv_typename);

        //备注
        noteView =
                (LableValueTextView) this.findViewById(R.id.tv_note);

        questionListView = (EsopListView) findViewById(R.id.lv_comm_list);

        //提交按钮
        submitButton = (Button) this.findViewById(R.id.btn_submit);

        //点击事件处理
        submitButton.setOnClickListener(this);

        submitParentLayout = (LinearLayout) this.findViewById(R.id.ll_submit_parent);
    }


    /**
     * 显示重新答题界面
     */
    private void startRetry() {
        // Puts the screen into answering mode: hides the score area, shows the submit area,
        // attaches a new answering adapter, and reloads the questions with reloadSerial, whose
        // response clears the old answers.
        scoreParentLayout.setVisibility(View.GONE);
        scoreDividerView.setVisibility(View.GONE);
        submitParentLayout.setVisibility(View.VISIBLE);
        listAdapter.clear();
        listAdapter = new ExamDetailAdapter(this);
        questionListView.setAdapter(listAdapter);
        queryExamInfo(reloadSerial);
    }

    @Override
    public void onClick(View view) {//控件点击事件的实现
        int viewId = view.getId();

        switch (viewId) {
            default:
                break;

            case R.id.btn_submit://点击提交 按钮做的处理
                // A repeatable exam with no attempts left is not submitted again; the screen
                // closes returning "1".
                if (repeatable && remainingCount <= 0 && submitButton.getVisibility() == View.VISIBLE) {
                    Toast.makeText(this, "你已经没有剩余答题次数", Toast.LENGTH_SHORT).show();
                    finishWithResult("1");
                } else {
                    collectAndSubmit();
                }
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestCustomTitle();
        super.setContentView(R.layout.activity_exam_detail);

        // Order matters: initData uses the views from initView and the title bar from initTitle.
        initView();
        initTitle();
        initData();
    }

    @Override
    public void updateSuccess(String serialNumber, RequestInfo requestInfo, Object responseObj) {
        super.updateSuccess(serialNumber, requestInfo, responseObj);
        // After the base class handles the response, it is routed by request serial; a serial
        // matching none of the three is ignored here.
        if (serialNumber.equals(initSerial)) {
            QryExaminfoResp resp = (QryExaminfoResp) responseObj;
            List<QryExaminfoResp.Itemlist> examItemList = resp.getCrset().getItemlist();
            // Header rows are added before the list reaches the adapter, so the adapter holds
            // non-question rows, which collectAndSubmit skips.
            examItemList = buildItemList(examItemList);//给列表加标题
            listAdapter.setList(examItemList);
            listAdapter.notifyDataSetChanged();
        } else if (serialNumber.equals(submitSerial)) {
            AddExamoptionResp resp = (AddExamoptionResp) responseObj;
            int mark = Integer.parseInt(resp.getTagset().getScore());

            //是重试再开一场
            if (checkRetry && QUERYEXAMLIST_TYPE.equals(queryType)) {
                checkRetry = false;
                restartExam();
            } else if (isSubmitBtnClick) {
                finishSearchActivities();
                finishWithResult("1");

            } else {
                showResultDialog(mark);//只显示分数
            }
        } else if (serialNumber.equals(reloadSerial)) {
            QryExaminfoResp resp = (QryExaminfoResp) responseObj;
            List<QryExaminfoResp.Itemlist> examItemList = resp.getCrset().getItemlist();
            examItemList = buildItemList(examItemList);
            // Every row, headers included, gets its answer blanked, so the new attempt starts
            // empty.
            for (QryExaminfoResp.Itemlist item : examItemList) {
                //清空之前的答案
                item.setItemans("");
            }
            listAdapter.setList(examItemList);
            listAdapter.notifyDataSetChanged();    //需要刷新显示数据
        }
    }
}
