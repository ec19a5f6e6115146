/*
 * Shows one customer's contact history for a phone number as a paged list, fills header fields
 * from two account requests, and plays a record's tape in a dialog. onCreate binds the views,
 * reads the "phone" and "flag" extras, and sets up the list and MediaPlayer through initView. It
 * then starts userProfilePage, activitPagey and getUserInfo. The refresh listener and the
 * activitPagey callbacks share the paging state in pageNumber, flag and datas. Tapping a row's
 * open view stores its tape URL and downloads it; on success playAudio and showgGrabSingleComplete
 * prepare the one shared MediaPlayer and show the player dialog, whose buttons route back to
 * onClick.
 */
package com.chinamobile.outbound.ui.outbound;

import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chinamobile.outbound.base.BaseActivity;
import com.chinamobile.outbound.base.PublicTopLayout;
import com.chinamobile.outbound.model.LoginBean_New;
import com.chinamobile.outbound.model.MarketingBean;
import com.chinamobile.outbound.model.NewNetResultBean;
import com.chinamobile.outbound.model.QueryCustomContactBean;
import com.chinamobile.outbound.model.QueryUserInfoBean;
import com.chinamobile.outbound.model.secureStr;
import com.chinamobile.outbound.remote.DataManager;
import com.chinamobile.outbound.remote.DataStringManager;
import com.chinamobile.outbound.remote.config.RequestParam;
import com.chinamobile.outbound.remote.config.XSubscriber;
import com.chinamobile.outbound.tpnet.params.VpRequestParams;
import com.chinamobile.outbound.utils.AndroidDes3UtilNew;
import com.chinamobile.outbound.utils.DownloadUtil;
import com.chinamobile.outbound.utils.GlideUtil;
import com.chinamobile.outbound.utils.ToastUtils;
import com.chinamobile.outbound.utils.time.MUtil;
import com.google.gson.Gson;
import com.orhanobut.hawk.Hawk;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import app.res.ColorIds;
import app.res.DrawableIds;
import app.res.DrawableRes;
import app.res.IdRes;
import app.res.LayoutRes;
import app.res.StyleRes;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

/**
 * 通话详情
 */
public class CustomerRecordDetailsActivity extends BaseActivity implements View.OnClickListener {
    /**
     * The four numbered header views are filled asynchronously: tv_1 and tv_2 by getUserInfo, tv_3
     * by userProfilePage, and tv_4 by the GPRS entry in getUserInfo.
     */
    RecyclerView recyclerView;
    PublicTopLayout mPublicTop;
    SmartRefreshLayout mSwipeRefresh;
    TextView tv_2;
    TextView tv_4;
    TextView tv_3;
    TextView tv_1;
    TextView tv_dangci;
    TextView tv_zhangqi;
    private Context mContext;
    /**
     * The adapter is built over the same datas list that activitPagey mutates, so the list and the
     * adapter always refer to one backing list.
     */
    private MainAdapter mHomeAdapter;
    AlertDialog mAlertDialog;
    /**
     * Download directory. requestData replaces it with a timestamped DCIM path only for the
     * download button (type 1). A play request (type 0) reuses whatever value it holds at that
     * moment, and playAudio appends the file name to it.
     */
    private String SDCardRoot = Environment.getExternalStorageDirectory()
            + File.separator + "BoBoMusic";
    private MediaPlayer mMediaPlayer;
    private AudioManager audioManager;
    private SeekBar seekBar;
    private Timer timer;
    /**
     * Holds the player dialog built by showgGrabSingleComplete. mAlertDialog_loading() dismisses
     * it and sets it to null again.
     */
    private AlertDialog mAlertDialog_loading;
    private TextView mMusicLength, mMusicCur;
    private boolean isSeekBarChanging;
    /**
     * These player dialog controls are looked up again each time the dialog is built, so onClick
     * always acts on the latest dialog's views.
     */
    private ImageView download, slow, mPlay, up;
    /**
     * Scratch position in milliseconds used by the rewind and forward buttons.
     */
    private int currentPosition;
    /**
     * Created in initMediplayer. It formats millisecond positions as minutes and seconds, e.g.
     * 75000 becomes "01:15".
     */
    SimpleDateFormat format;
    /**
     * True only after a pull-to-refresh. activitPagey uses it to decide whether an empty first
     * page clears the list or ends paging.
     */
    private boolean flag = false;
    private List<QueryCustomContactBean> datas = new ArrayList<>();
    /**
     * One-based page index. It is raised before a load-more request and lowered again when that
     * page fails or comes back empty.
     */
    public int pageNumber = 1;
    int pageSize = 20;
    /**
     * Set by a row's open click just before requestData(0). playAudio takes the file name from it.
     */
    private String mTapeUrl = "";
    /**
     * Full local path that showgGrabSingleComplete hands to MediaPlayer.setDataSource.
     */
    private String mSDCardRoot = "";
    private String phone;
    /**
     * Value of the "flag" extra. The value "1" hides the right-hand header part and disables the
     * header.
     */
    private String from;
    LinearLayout rl_header_new;
    LinearLayout llRight;
    ImageView iv_right;

    /**
     * 获取下载的名称
     */
    private String getNameFromUrl(String download_url) {
        // Returns everything after the last '/', e.g. "x/y/rec.mp3" gives "rec.mp3". With no
        // slash, lastIndexOf returns -1, so the whole string is returned. A null URL throws.
        return download_url.substring(download_url.lastIndexOf("/") + 1);
    }

    /**
     * Sends the user id (when login data is stored) and the phone number as one encoded JSON value
     * named "secureStr". It then decodes the "dataInfo" field of the reply the same way and parses
     * it into QueryUserInfoBean.
     */
    private void getUserInfo() {
        VpRequestParams param = new RequestParam();
        LoginBean_New user = Hawk.get("VpLoginData", null);
        try {
            secureStr mSecureStr = new secureStr();
            if (user != null) {
                if (user.getUser() != null) {
                    mSecureStr.setUserId(user.getUser().getId());
                }
            }
            mSecureStr.setTelNum(phone);

            String jsonStr = new Gson().toJson(mSecureStr);
            // The encoded text is trimmed and any line breaks are removed, so the parameter is a
            // single line. If encoding throws, the catch below lets the request go out without
            // secureStr.
            String data = AndroidDes3UtilNew.encode(jsonStr).trim().replace("\n", "");
            param.put("secureStr", data);


        } catch (Exception e) {
            e.printStackTrace();
        }
        DataStringManager
                .XsbServ().queryUserInfo111(param.createRequestBody())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new XSubscriber<String>(CustomerRecordDetailsActivity.this, true) {
            @Override
            public void onError(Throwable e) {
                super.onError(e);

            }

            @Override
            public void onNext(String orders) {
                // Any failure while parsing or decoding is printed only, and the header views keep
                // their previous text.
                try {
                    JSONObject jsonObject = new JSONObject(orders);
                    String userInfoBean = AndroidDes3UtilNew.decode(jsonObject.getString("dataInfo")).trim();
                    QueryUserInfoBean bean = new Gson().fromJson(userInfoBean, QueryUserInfoBean.class);
                    if (bean != null) {
                        tv_1.setText("套餐：" + bean.getProductName());
                        tv_2.setText(bean.getBalance());
                        List<QueryUserInfoBean.UserComboInfosBean> userComboInfos = bean.getUserComboInfos();
                        if (userComboInfos != null) {
                            for (int i = 0; i < userComboInfos.size(); i++) {
                                QueryUserInfoBean.UserComboInfosBean userComboInfosBean = userComboInfos.get(i);
                                // Every combo entry of type "GPRS" writes tv_4, so with several
                                // such entries the last one wins. A null type throws and ends the
                                // loop through the outer catch.
                                if (userComboInfosBean.getType().equals("GPRS")) {
                                    tv_4.setText(userComboInfosBean.getLeftNum());
                                }
                            }
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

    }

    private void initData() {
        // Both requests are asynchronous and write different views, so the order in which their
        // replies arrive does not matter.
        activitPagey(true);
        getUserInfo();
    }

    private void initMediplayer() {
        mMediaPlayer = new MediaPlayer();
        format = new SimpleDateFormat("mm:ss");
    }

    private void initReFresh() {
        mSwipeRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The page is raised before the request. flag is set to false so that an empty
                // reply ends paging instead of clearing the list.
                pageNumber++;
                flag = false;
                activitPagey(true);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // A refresh restarts at page 1 and sets flag, which lets an empty reply clear the
                // list.
                pageNumber = 1;
                flag = true;
                activitPagey(true);
            }
        });
    }

    private void initView() {
        initReFresh();
        // onCreate may hide and disable the header again afterwards when no contact status is
        // stored, whatever this extra says.
        if (TextUtils.equals(from, "1")) {
            llRight.setVisibility(View.GONE);
            rl_header_new.setEnabled(false);
        } else {
            llRight.setVisibility(View.VISIBLE);
            rl_header_new.setEnabled(true);
        }
        // The listener is attached in both branches. While the header is disabled, it does not
        // react to taps.
        rl_header_new.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, CustomeDetailListClassifyActivity.class);
                startActivity(intent);
            }
        });
        // The title is masked only for numbers longer than 8 characters. A null phone throws here.
        // Only the four characters at index 3..6 are masked, e.g. "13812345678" becomes
        // "138****5678".
        if (phone.length() > 8) {
            String replace = phone.substring(0, 3) + "****" + phone.substring(7);
            mPublicTop.mTvTitle.setText(replace);
        }
        // The empty view is inflated against the list's parent so it gets layout params, but it is
        // not attached, because the adapter places it.
        View error_view = LayoutInflater.from(mContext).inflate(LayoutRes.view_empty_messageob, (ViewGroup) recyclerView.getParent(), false);
        mHomeAdapter = new MainAdapter(LayoutRes.item_back_detailob, datas);
        mHomeAdapter.openLoadAnimation();
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerView.setAdapter(mHomeAdapter);
        mHomeAdapter.setEmptyView(error_view);
        // The player and the time format are created here, so they exist before any row can start
        // playback.
        initMediplayer();
    }

    /**
     * Type 0 downloads the current tape and plays it. Type 1 comes from the download button and
     * saves the file to a new path such as ".../DCIM/<phone>_<millis>" without playing it. Any
     * open loading dialog is closed first, so closeDialog nulls the field and showRequestDialog
     * builds a fresh one.
     */
    private void requestData(final int type) {
        closeDialog();
        showRequestDialog();
        if (1 == type) {
            // One device brand gets the Camera subfolder of DCIM. All other brands save directly
            // under DCIM.
            if (Build.BRAND.equals("Xiaomi")) {
                SDCardRoot = Environment
                        .getExternalStorageDirectory().getPath() + "/DCIM/Camera/" + phone + "_" +
                        System.currentTimeMillis();
            } else {
                SDCardRoot = Environment
                        .getExternalStorageDirectory().getPath() + "/DCIM/" + phone + "_" +
                        System.currentTimeMillis();
            }
        }
        // The path passed to onDownloadSuccess is not used. playAudio rebuilds the path from
        // SDCardRoot and the last segment of the URL.
        DownloadUtil.getInstance().download(mTapeUrl, SDCardRoot, new DownloadUtil.OnDownloadListener() {
            @Override
            public void onDownloadSuccess(String path) {
                // Only a play request starts playback on success and closes the loading dialog
                // here.
                if (0 == type) {
                    playAudio();
                    closeDialog();
                }
            }

            @Override
            public void onDownloading(int progress) {
            }

            @Override
            public void onDownloadFailed() {
                // A failure closes the loading dialog for both types and shows a toast.
                closeDialog();
                ToastUtils.show(mContext, "\u4e0b\u8f7d\u5f02\u5e38");
            }
        });
    }


    /**
     * The dialog is built once with an animated loading image and shown again on later calls while
     * the field is non-null. closeDialog clears the field, so the next call rebuilds it.
     */
    private void showRequestDialog() {
        if (mAlertDialog == null) {
            View view = LayoutInflater.from(mContext).inflate(
                    LayoutRes.dailog_requestob, null, false);
            ImageView ivGif = view
                    .findViewById(IdRes.ivGif);
            GlideUtil.showGF(DrawableRes.loading, ivGif);
            AlertDialog.Builder builder = new AlertDialog.Builder(
                    mContext, StyleRes.dialog);
            builder.setView(view);
            mAlertDialog = builder.show();
        } else {
            mAlertDialog.show();
        }
    }

    /**
     * Requests one page of visit records for this phone. Fixed filter values are combined with the
     * activity id stored in Hawk and the current pageNumber and pageSize. isShow is passed on to
     * XSubscriber.
     */
    public void activitPagey(final boolean isShow) {
        VpRequestParams requestParam = new RequestParam();
        String activityId = (String) Hawk.get("activityId");
        requestParam.put("customerType", "2");
        requestParam.put("callType", "3");
        requestParam.put("activityId", activityId);
        requestParam.put("phone", phone);
        requestParam.put("pageNumber", pageNumber);
        requestParam.put("pageSize", pageSize);
        requestParam.put("requestType", "2");
        requestParam.put("contactState", "1");
        DataManager.
                XsbServ().visitRecordList(requestParam.createRequestBody())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new XSubscriber<NewNetResultBean<List<QueryCustomContactBean>>>(mContext, isShow) {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // A failed load-more steps the page back so the next attempt asks for the
                        // same page again, e.g. a failed page 3 leaves pageNumber at 2. Page 1
                        // stays at 1.
                        if (pageNumber > 1) {
                            pageNumber--;
                        }
                        mHomeAdapter.isUseEmpty(true);//自定义空布局显示
                        // The list is redrawn with whatever it already holds. Both indicators are
                        // finished because this callback can't tell whether a refresh or a
                        // load-more started the request.
                        mHomeAdapter.setNewData(datas);
                        mSwipeRefresh.finishRefresh();
                        mSwipeRefresh.finishLoadMore();
                    }

                    @Override
                    public void onNext(NewNetResultBean<List<QueryCustomContactBean>> homeDatas) {
                        super.onNext(homeDatas);
                        mHomeAdapter.isUseEmpty(true);//自定义空布局显示
                        // A non-empty page 1 replaces the list and re-enables load-more. A
                        // non-empty later page is appended.
                        if (homeDatas.isSuccess() && homeDatas.dataInfo != null && homeDatas.dataInfo.size() > 0) {
                            if (pageNumber == 1) {
                                datas.clear();
                                for (QueryCustomContactBean item : homeDatas.dataInfo) {
                                    datas.add(item);
                                }
                                mSwipeRefresh.finishRefresh();
                                mSwipeRefresh.resetNoMoreData();
                            } else {
                                for (QueryCustomContactBean item : homeDatas.dataInfo) {
                                    datas.add(item);
                                }
                                mSwipeRefresh.finishLoadMore();
                            }
                        } else {
                            // A reply with return code 1009 leaves the page number, the list and
                            // both indicators as they are. Only the redraw below runs.
                            if (homeDatas.returnCode != 1009) {
                                // An empty first page clears the list only when it came from a
                                // pull-to-refresh. An empty later page, or an empty initial load,
                                // marks that no more data is available.
                                if (pageNumber == 1 && flag == true) {
                                    if (datas != null) {
                                        datas.clear();
                                    }
                                    mSwipeRefresh.resetNoMoreData();
                                } else {
                                    mSwipeRefresh.finishLoadMoreWithNoMoreData();
                                }
                                // Undoes the page step. An empty page 3 leaves pageNumber at 2. An
                                // empty first page drops it to 0, so the next load-more asks for
                                // page 1 again, and that page replaces the list.
                                pageNumber--;
                                mSwipeRefresh.finishRefresh();
                                mSwipeRefresh.finishLoadMore();
                            }
                        }
                        // The same datas list is handed back, so the adapter shows its current
                        // contents.
                        mHomeAdapter.setNewData(datas);
                    }
                });
    }


    /**
     * Nulling the field makes the next showRequestDialog build a new dialog rather than reshow
     * this one.
     */
    public void closeDialog() {
        if (mAlertDialog != null) {
            mAlertDialog.dismiss();
            mAlertDialog.cancel();
            mAlertDialog = null;
        }
    }

    /**
     * Handles the buttons of the player dialog, which showgGrabSingleComplete registers with this
     * activity.
     */
    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == IdRes.play) {
            // The play button toggles playback and swaps its icon between the open and pause
            // images.
            if (mMediaPlayer.isPlaying()) {
                mPlay.setImageResource(DrawableRes.player_open);
                mMediaPlayer.pause();
            } else {
                mPlay.setImageResource(DrawableRes.player_pause);
                mMediaPlayer.start();
                // Each start replaces the previous Timer with a new one. Every 50 ms it moves the
                // seek bar from the timer thread and posts the time text to the UI thread.
                if (timer != null) {
                    timer.cancel();
                }
                timer = new Timer();
                timer.schedule(new TimerTask() {
                    Runnable updateUI = new Runnable() {
                        @Override
                        public void run() {
                            mMusicCur.setText(""
                                    + format.format(mMediaPlayer
                                    .getCurrentPosition()));
                        }
                    };

                    @Override
                    public void run() {
                        // Updates are skipped while the user drags the seek bar, so the thumb does
                        // not jump back under the finger.
                        if (!isSeekBarChanging) {
                            seekBar.setProgress(mMediaPlayer
                                    .getCurrentPosition());
                            runOnUiThread(updateUI);
                        }
                    }
                }, 0, 50);
            }
        } else if (id == IdRes.slow) {
            if (mMediaPlayer != null) {
                currentPosition = mMediaPlayer.getCurrentPosition();
                // Rewinds 10 seconds and clamps at the start, e.g. 25000 ms goes to 15000 ms and
                // 7000 ms goes to 0.
                currentPosition = currentPosition < 10000 ? 0 : currentPosition - 10000;
                mMediaPlayer.seekTo(currentPosition);
            }
        } else if (id == IdRes.up) {
            if (mMediaPlayer != null) {
                currentPosition = mMediaPlayer.getCurrentPosition();
                // Skips forward 10 seconds. No upper bound is applied here.
                mMediaPlayer.seekTo(currentPosition + 10000);
            }

        } else if (id == IdRes.download) {
            // Saves the tape to a new timestamped path. showgGrabSingleComplete hides this button,
            // so it only runs if the view is shown.
            requestData(1);

        } else if (id == IdRes.iv_1) {
            // The iv_1 control of the player dialog closes the dialog and stops playback.
            mAlertDialog_loading();

        }
    }

    /**
     * Tears the player down: it closes the dialog, stops the position timer, and resets the
     * MediaPlayer to idle so a new data source can be set. It is called on close, before building
     * a new dialog, and from the error listener.
     */
    public void mAlertDialog_loading() {
        if (mAlertDialog_loading != null) {
            mAlertDialog_loading.dismiss();
            mAlertDialog_loading.cancel();
            mAlertDialog_loading = null;
        }
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        if (mMediaPlayer != null) {
            mMediaPlayer.reset();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutRes.activity_call_record_detailob);
        mContext = this;
        recyclerView = (RecyclerView) findViewById(IdRes.recyclerView);
        mPublicTop = (PublicTopLayout) findViewById(IdRes.top);
        mSwipeRefresh = (SmartRefreshLayout) findViewById(IdRes.swipe_refresh);
        tv_4 = (TextView) findViewById(IdRes.tv_4);
        tv_2 = (TextView) findViewById(IdRes.tv_2);
        tv_3 = (TextView) findViewById(IdRes.tv_3);
        tv_1 = (TextView) findViewById(IdRes.tv_1);
        tv_dangci = (TextView) findViewById(IdRes.tv_dangci);
        tv_zhangqi = (TextView) findViewById(IdRes.tv_zhangqi);
        rl_header_new = (LinearLayout) findViewById(IdRes.rl_header_new);
        llRight = (LinearLayout) findViewById(IdRes.llRight);
        iv_right = (ImageView) findViewById(IdRes.iv_right);
        // The contact status is read before initView but applied after it, so an empty status
        // hides the header even when the extra allowed it.
        String s = (String) Hawk.get("Contact_Status");
        phone = getIntent().getStringExtra("phone");
        from = getIntent().getStringExtra("flag");
        initView();
        if (TextUtils.isEmpty(s)) {
            llRight.setVisibility(View.GONE);
            rl_header_new.setEnabled(false);
        }
        // The profile, record list and user info requests all start here, one after another,
        // without waiting for each other.
        userProfilePage();
        initData();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removes this activity from the default EventBus.
        EventBus.getDefault().unregister(this);
        // 释放MediaPlayer占用的资源
        if (mMediaPlayer != null) {
            if (mMediaPlayer.isPlaying()) {
                mMediaPlayer.stop(); // 停止
            }
            mMediaPlayer.release(); // 释放Player所占的资源
            mMediaPlayer = null;
        }
        // The timer is cancelled after the player is released, so it stops posting position
        // updates.
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }

    /**
     * Builds the local file path, e.g. "<SDCardRoot>/rec.mp3" for a URL ending in "/rec.mp3", and
     * then opens the player dialog for it.
     */
    public void playAudio() {
        String nameFromUrl = getNameFromUrl(mTapeUrl);
        mSDCardRoot = SDCardRoot + File.separator + nameFromUrl;
        showgGrabSingleComplete();
    }

    /**
     * Binds each QueryCustomContactBean to one row: status text, a styled timeline dot, the caller
     * type, business name, date and time, and an open control for rows that have a tape.
     */
    public class MainAdapter extends BaseQuickAdapter<QueryCustomContactBean, BaseViewHolder> {

        public MainAdapter(int layoutResId, List<QueryCustomContactBean> list) {
            super(layoutResId, list);
        }

        @Override
        protected void convert(BaseViewHolder holder, QueryCustomContactBean item) {
            TextView tv_status = (TextView) holder.getView(IdRes.tv_status);
            TextView tv_day = (TextView) holder.getView(IdRes.tv_day);
            TextView tv_time = (TextView) holder.getView(IdRes.tv_time);
            TextView tv_name = (TextView) holder.getView(IdRes.tv_name);
            TextView tv_open = (TextView) holder.getView(IdRes.tv_open);
            View view1 = holder.getView(IdRes.view_first);
            TextView tv_circle = (TextView) holder.getView(IdRes.tv_circle);
            TextView call_type = (TextView) holder.getView(IdRes.call_type);
            TextView view = (TextView) holder.getView(IdRes.view);
            // Read once to decide whether the open control is visible. The click handler reads the
            // URL again from the item.
            final String tapeUrl = (String) item.getTapeUrl();
            String s = item.getContactState();
            // An empty contact state is shown as unanswered, as state "2" is. Other codes map
            // through the switch, and codes it doesn't list are shown as they are. Every row is
            // bound in full, so a recycled row keeps nothing of the record it showed before.
            // unknown states are shown as they are
            String status = s;
            if (TextUtils.isEmpty(s)) {
                status = "未接听";
            } else {
                switch (s) {
                    case "1":
                        status = "未联系";
                        break;
                    case "2":
                        status = "未接听";
                        break;
                    case "3":
                        status = "已拨打";
                        break;
                    case "4":
                        status = "办理成功";
                        break;
                    case "5":
                        status = "语音确认";
                        break;
                    case "6":
                        status = "短信验证码确认";
                        break;
                }
            }
            // Rows where holder.getAdapterPosition() returns 0 get the blue style with both connector views
            // hidden. Every other row gets the grey style.
            if (holder.getAdapterPosition() == 0) {
                tv_status.setTextColor(ContextCompat.getColor(mContext, ColorIds.APP_MAIN_4884FF));
                view1.setVisibility(View.INVISIBLE);
                view.setVisibility(View.INVISIBLE);
                tv_circle.setBackgroundResource(DrawableIds.circle_blue);
            } else {
                view1.setVisibility(View.GONE);
                view.setVisibility(View.VISIBLE);
                tv_status.setTextColor(ContextCompat.getColor(mContext, ColorIds.color_C5C5C5));
                tv_circle.setBackgroundResource(DrawableIds.circle_c5c5c5);
            }

            // Records called from either of the two listed numbers are labelled one way and all
            // others another. Each bind also writes the matching call number type back into the
            // item in the shared list.
            if ("10088".equals(item.getCallPhone()) || "10085".equals(item.getCallPhone())) {
                item.setCallNumberType("1");
                call_type.setText("10085拨打");
            } else {
                item.setCallNumberType("2");
                call_type.setText("签入号拨打");
            }
            if (!TextUtils.isEmpty(item.getBusinessName())) {
                tv_name.setText(item.getBusinessName());
            } else {
                tv_name.setText("");
            }
            tv_status.setText("" + status);
            if (!TextUtils.isEmpty(item.getCreatedTime())) {
                // createdTime is parsed as epoch milliseconds. The same value gives both the
                // "MM-dd" date and the "HH:mm" time. A value that isn't a decimal long makes
                // Long.parseLong throw.
                tv_day.setText(MUtil.getStringTime(Long.parseLong(item.getCreatedTime()), "MM-dd"));
            } else {
                tv_day.setText("");
            }
            if (!TextUtils.isEmpty(item.getCreatedTime())) {
                tv_time.setText(MUtil.getStringTime(Long.parseLong(item.getCreatedTime()), "HH:mm"));
            } else {
                tv_time.setText("");
            }
            if (TextUtils.isEmpty(tapeUrl)) {
                // INVISIBLE keeps the row layout stable. An invisible view receives no taps, so
                // the listener below only fires for rows with a tape.
                tv_open.setVisibility(View.INVISIBLE);
            } else {
                tv_open.setVisibility(View.VISIBLE);
            }
            tv_open.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mTapeUrl = (String) item.getTapeUrl();
                    requestData(0);
                }
            });
        }
    }

    /**
     * Closes any earlier player dialog and resets the player. It then inflates a new dialog,
     * points its controls at this activity's onClick, and loads mSDCardRoot with a synchronous
     * prepare.
     */
    void showgGrabSingleComplete() {
        mAlertDialog_loading();
        mMediaPlayer.reset();
        View view = LayoutInflater.from(mContext).inflate(LayoutRes.dialog_mediaplayerob, null, false);
        TextView tv_1 = (TextView) view.findViewById(IdRes.tv_1);
        ImageView iv_1 = (ImageView) view.findViewById(IdRes.iv_1);
        mPlay = (ImageView) view.findViewById(IdRes.play);
        download = (ImageView) view.findViewById(IdRes.download);
        // The download button is hidden in this dialog even though its click listener is still set
        // below.
        download.setVisibility(View.GONE);
        slow = (ImageView) view.findViewById(IdRes.slow);
        up = (ImageView) view.findViewById(IdRes.up);
        if (!TextUtils.isEmpty(phone)) {
            tv_1.setText(phone);
        }
        mMusicLength = (TextView) view.findViewById(IdRes.music_length);
        mMusicCur = (TextView) view.findViewById(IdRes.music_cur);
        seekBar = (SeekBar) view.findViewById(IdRes.seekBar);
        // The seek bar's progress is a position in milliseconds, which MySeekBar hands directly to
        // seekTo.
        seekBar.setOnSeekBarChangeListener(new MySeekBar());
        mPlay.setOnClickListener(CustomerRecordDetailsActivity.this);
        slow.setOnClickListener(CustomerRecordDetailsActivity.this);
        up.setOnClickListener(CustomerRecordDetailsActivity.this);

        download.setOnClickListener(CustomerRecordDetailsActivity.this);
        iv_1.setOnClickListener(CustomerRecordDetailsActivity.this);
        try {
            mMediaPlayer.setDataSource(mSDCardRoot);
            // prepare is synchronous. If it throws IOException, a toast says so and no dialog is
            // built.
            mMediaPlayer.prepare();
        } catch (IOException e) {
            e.printStackTrace();
            ToastUtils.show(mContext, "播放异常");
            mMediaPlayer.reset();
            return;
        }
        // Looping playback means the position restarts at 0 after the end instead of stopping.
        mMediaPlayer.setLooping(true); // 设置循环播放
        mMediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                seekBar.setMax(mMediaPlayer.getDuration());
                mMusicLength.setText("" + format.format(mMediaPlayer.getDuration()));
                mMusicCur.setText("00:00");
            }
        });
        mMediaPlayer.setOnErrorListener(new MediaPlayer.OnErrorListener() {
            @Override
            public boolean onError(MediaPlayer mp, int what, int extra) {
                // A toast is shown only for error code 1, MediaPlayer.MEDIA_ERROR_UNKNOWN. Every
                // error still closes the dialog and resets the player.
                if (what == 1) {
                    ToastUtils.show(mContext, "播放异常");
                }
                mAlertDialog_loading();
                return false;
            }
        });
        AlertDialog.Builder builder = new AlertDialog.Builder(mContext, StyleRes.dialog1);
        builder.setView(view);
        // The dialog can't be dismissed with back or by tapping outside, so iv_1 is the way to
        // close it and stop playback.
        builder.setCancelable(false);
        mAlertDialog_loading = builder.show();
    }

    /**
     * Asks for the customer's profile items and picks out three labelled values for the header.
     * The userId is empty when no login data is stored.
     */
    public void userProfilePage() {
        LoginBean_New user = (LoginBean_New) Hawk.get("VpLoginData");
        VpRequestParams requestParam = new RequestParam();
        requestParam.put("telNum", phone);
        requestParam.put("userId", user != null ? user.getUser().getId() : "");
        requestParam.put("TYPE", "M");
        requestParam.put("VERSION", "1.0.0");
        requestParam.put("operType", "4");
        DataManager.XsbServ().userProfilePage(requestParam.createRequestBody())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new XSubscriber<NewNetResultBean<List<MarketingBean>>>(mContext, true) {
            @Override
            public void onNext(NewNetResultBean<List<MarketingBean>> body) {
                super.onNext(body);
                if (body.isSuccess() && body.records != null) {
                    for (int i = 0; i < body.records.size(); i++) {
                        if (body.records.get(i).getItemList() != null && body.records.get(i).getItemList().size() > 0) {
                            List<MarketingBean.ItemListBean> itemList = body.records.get(i).getItemList();
                            for (int j = 0; j < itemList.size(); j++) {
                                String name = itemList.get(j).getItemLableName();
                                // Either of the two level labels fills tv_3. When both are
                                // present, the later item wins.
                                if ("全球通用户级别".equals(name) || "全球通客户级别".equals(name)) {
                                    tv_3.setText(itemList.get(j).getItemValue());
                                }
                                if ("统一套餐档次".equals(name)) {
                                    tv_dangci.setText("档次：" + itemList.get(j).getItemValue());
                                }
                                if ("账期日".equals(name)) {
                                    String abc = "";
                                    // Keeps the text before the first dot, e.g. "15.0" shows "15".
                                    // A value without a dot leaves only the label, since abc stays
                                    // empty.
                                    if (itemList.get(j).getItemValue().contains(".")) {
                                        String itemValue = itemList.get(j).getItemValue();
                                        abc = itemValue.substring(0, itemValue.indexOf("."));
                                    }
                                    tv_zhangqi.setText("账期日：" + abc);
                                }
                            }
                        }
                    }
                }
            }
        });

    }

    /**
     * Pauses the timer's seek bar updates while the user drags and seeks only once, when the drag
     * ends.
     */
    public class MySeekBar implements SeekBar.OnSeekBarChangeListener {
        @Override
        public void onProgressChanged(SeekBar seekBar, int progress,
                                      boolean fromUser) {
        }

        @Override
        public void onStartTrackingTouch(SeekBar seekBar) {
            isSeekBarChanging = true;
        }

        @Override
        public void onStopTrackingTouch(SeekBar seekBar) {
            isSeekBarChanging = false;
            // Seeking happens on release rather than in onProgressChanged, so the timer's own
            // setProgress calls never trigger a seek.
            mMediaPlayer.seekTo(seekBar.getProgress());
        }
    }
}
