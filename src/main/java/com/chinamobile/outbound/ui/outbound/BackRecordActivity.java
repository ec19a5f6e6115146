/*
 * Shows a paged list of call records that can be filtered, and lets the user play or save each
 * record's recording. onCreate binds the views, reads the customer type `tag`, and builds the
 * list, filter and player objects. queryType then reads one or two config values and starts the
 * first load through obTainData. The drawer's filter grids only store selected positions, and
 * initParams turns them into request codes when a query runs. Tapping a row downloads its
 * recording with requestData and then opens a player dialog whose seek bar is driven by a Timer.
 * mTapeUrl, SDCardRoot, mString and the player are shared across the row adapter, the download and
 * the dialog, so their order of assignment matters.
 */
package com.chinamobile.outbound.ui.outbound;

import android.app.Dialog;
import android.content.Context;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chinamobile.outbound.base.BaseActivity;
import com.chinamobile.outbound.dialog.DatePickerDialogStoreFragment;
import com.chinamobile.outbound.model.NewNetResultBean;
import com.chinamobile.outbound.model.OrderAssignConfigBean;
import com.chinamobile.outbound.model.QueryCustomContactBean;
import com.chinamobile.outbound.remote.DataManager;
import com.chinamobile.outbound.remote.config.RequestParam;
import com.chinamobile.outbound.remote.config.XSubscriber;
import com.chinamobile.outbound.tpnet.params.VpRequestParams;
import com.chinamobile.outbound.utils.DownloadUtil;
import com.chinamobile.outbound.utils.GlideUtil;
import com.chinamobile.outbound.utils.ToastUtils;
import com.chinamobile.outbound.utils.time.MUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import app.res.ColorIds;
import app.res.DrawableIds;
import app.res.DrawableRes;
import app.res.IdRes;
import app.res.LayoutRes;
import app.res.StyleRes;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

public class BackRecordActivity extends BaseActivity implements View.OnClickListener {

    private Context mContext;
    /**
     * Loading spinner shown during downloads; closeDialog sets it back to null, so each download
     * builds a fresh one.
     */
    AlertDialog mAlertDialog;

    /**
     * Date filter bounds in epoch milliseconds at local midnight; 0 means unset and keeps the
     * bound out of the request.
     */
    private long endTime;
    private long startTime;
    RelativeLayout rl_right;
    private Timer timer;
    TextView tv_title;
    LinearLayout status;
    View line;
    EditText et_search;
    TextView tv_start;
    TextView tv_end;
    RecyclerView pop_recy;
    RecyclerView pop_recy2;
    SmartRefreshLayout mRefreshLayout;
    DrawerLayout main_drawer_layout;
    RecyclerView recycler;
    LinearLayout type;
    private ImageView download;
    /**
     * True while the user drags the seek bar; the timer task reads it to skip progress updates
     * during the drag.
     */
    private boolean isSeekBarChanging;
    private ImageView mPlay;
    private ImageView slow;
    private int currentPosition;
    private TextView mMusicLength;
    private MediaPlayer mMediaPlayer;
    private TextView mMusicCur;
    private AlertDialog mAlertDialog_loading;
    private SeekBar seekBar;
    private AudioManager audioManager;
    private ImageView up;
    /**
     * Set true by pull-to-refresh and the drawer's confirm button, and false by load-more and
     * obTainData; when page 1 comes back empty, true clears the list.
     */
    private boolean flag;
    private MainAdapter mHomeAdapter;
    private PopAdapter mAdapter;
    private PopAdapter2 mAdapter2;
    /**
     * Download target for recordings. It starts as the BoBoMusic folder, but a save from the
     * player dialog replaces it with a timestamped DCIM path, which later row playback then also
     * uses.
     */
    private String SDCardRoot = Environment.getExternalStorageDirectory() + File.separator + "BoBoMusic";
    /**
     * Empty initial list handed to both filter adapters; initPopData replaces their data with
     * setNewData.
     */
    List<String> st = new ArrayList<>();
    private String dex;
    /**
     * datas accumulates the loaded pages and is pushed into the adapter after every response;
     * mMultipleDatas only seeds the adapter at construction.
     */
    private List<QueryCustomContactBean> datas = new ArrayList<>();
    private List<QueryCustomContactBean> mMultipleDatas = new ArrayList<>();
    SimpleDateFormat format;
    /**
     * Customer type from the intent extra. It is sent as customerType and decides which
     * contact-state list and code mapping apply.
     */
    private int tag;

    /**
     * Talk time at or above which a row shows the full phone number; below it, or with no talk
     * time, the number is masked. queryType may overwrite it with the WFHFthtime config value.
     */
    private int mLimitNameint = 10000;
    /**
     * URL of the recording to download. MainAdapter rewrites it for every bound row, so a row
     * click reloads it from its own item first.
     */
    private String mTapeUrl = "";
    /**
     * Full local file path handed to MediaPlayer, built in playAudio.
     */
    private String mSDCardRoot = "";
    /**
     * Phone text of the clicked row exactly as displayed, possibly masked; it becomes the player
     * dialog title and part of a saved file's name.
     */
    private String mString = "";
    /**
     * Page cursor: reset to 1 for a new query, incremented by load-more, and decremented again
     * when a response brings no records.
     */
    private int pageNumber = 1;
    private int pageSize = 20;
    /**
     * Selected positions in the two filter grids; position 0 is the first entry of each list, and
     * initParams maps positions to request codes.
     */
    int callTypeindex = 0;
    int contactStateindex = 0;

    //截掉url中的文件名字
    private String getNameFromUrl(String str) {
        // Keeps everything after the last '/', e.g. "a/b/c.mp3" gives "c.mp3"; with no slash,
        // lastIndexOf returns -1 and the whole string is kept.
        return str.substring(str.lastIndexOf("/") + 1);

    }

    /**
     * time 0 writes the start bound and its label; any other value writes the end bound.
     */
    private void initEvent(int time) {
        DatePickerDialogStoreFragment chooseDate = new DatePickerDialogStoreFragment();
        chooseDate.setOnDateChooseListener(new DatePickerDialogStoreFragment.OnDateChooseListener() {
            @Override
            public void onDateChoose(int currentYear, int currentMonth, int currentDay) {
                Calendar instance = Calendar.getInstance();
                // Calendar.set with date and time fields leaves milliseconds untouched, so they
                // are cleared here to make the bound exactly midnight.
                instance.set(Calendar.MILLISECOND, 0);
                // The picker reports months from 1 while Calendar counts from 0, so month 3 day 5
                // becomes Calendar month 2, day 5, 00:00:00 local time.
                instance.set(currentYear, currentMonth - 1, currentDay, 0, 0, 0);
                if (time == 0) {
                    startTime = instance.getTimeInMillis();
                    // The label uses the unpadded 1-based values, so month 3 day 5 is shown as
                    // year-3-5.
                    tv_start.setText(currentYear + "-" + currentMonth + "-" + currentDay);
                } else {
                    endTime = instance.getTimeInMillis();
                    tv_end.setText(currentYear + "-" + currentMonth + "-" + currentDay);
                }
            }

            @Override
            public void onDateCancel() {
            }
        });
        chooseDate.show(getSupportFragmentManager(), "DateDialogFragment");
    }

    private void initMediplayer() {
        // Formats millisecond positions as minutes:seconds, e.g. 83,000 ms shows as 01:23 in a
        // whole-hour time zone; both the timer and the prepared listener use it.
        format = new SimpleDateFormat("mm:ss");
        mMediaPlayer = new MediaPlayer();
        mMediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
    }

    /**
     * Writes the current filter state and page into the given params object, which
     * validationQueryBackRecordBean then turns into the request body.
     */
    private void initParams(VpRequestParams requestParams) {
        // Maps the call-type grid position to a callType code: 0 sends 3, 1 sends 1 and 2 sends 2;
        // any other position sends no callType.
        if (callTypeindex == 0) {
            requestParams.put("callType", "3");
        } else if (callTypeindex == 1) {
            requestParams.put("callType", "1");
        } else if (callTypeindex == 2) {
            requestParams.put("callType", "2");
        }

        // The contact-state list has six entries for tag 2 and five for other tags (no 办理成功
        // entry). For tag 2, positions 0-4 send 1-5 and position 5 sends 7. For other tags,
        // positions 0-2 send 1-3, position 3 sends 5 and position 4 sends 7, skipping code 4. This
        // keeps each label aligned with the contactState codes MainAdapter renders.
        if (2 == tag) {
            if (contactStateindex == 5) {
                requestParams.put("contactState", 7);
            } else {
                requestParams.put("contactState", contactStateindex + 1);
            }
        } else {
            if (contactStateindex == 4) {
                requestParams.put("contactState", 7);
            } else if (contactStateindex == 3) {
                requestParams.put("contactState", 5);
            } else {
                requestParams.put("contactState", contactStateindex + 1);
            }
        }

        requestParams.put("requestType", "3");
        requestParams.put("customerType", tag);
        // The concatenated string is never empty, so only the zero test decides whether the bound
        // is sent. Zero comes from the initial value or the drawer's cancel button.
        if (!TextUtils.isEmpty(startTime + "")) {
            if (startTime != 0) {
                requestParams.put("startTime", startTime);
            }
        }
        if (!TextUtils.isEmpty(endTime + "")) {
            if (endTime != 0) {
                requestParams.put("endTime", endTime);
            }
        }
        // A non-blank search box adds a phone filter; surrounding spaces are trimmed first.
        String s = et_search.getText().toString().trim();
        if (!TextUtils.isEmpty(s)) {
            requestParams.put("phone",s);
        }
        requestParams.put("pageNumber", pageNumber);
        requestParams.put("pageSize", pageSize);
    }

    /**
     * Fills both filter grids. The extra contact-state entry is added only for tag 2, which is why
     * initParams maps positions differently per tag.
     */
    private void initPopData() {
        List<String> strings = new ArrayList<>();
        strings.add("全部");
        strings.add("10085");
        strings.add("签入号码");
        mAdapter.setNewData(strings);

        List<String> strings2 = new ArrayList<>();
        strings2.add("全部");
        strings2.add("未接听");
        strings2.add("已拨通");
        if (2 == tag) {
            strings2.add("办理成功");
        }
        strings2.add("同意办理");
        strings2.add("订单生成");
        mAdapter2.setNewData(strings2);
    }

    /**
     * Call-type grid in two columns. A tap only records the position and redraws; the filter takes
     * effect when the next query runs.
     */
    private void initPopRecyleView() {
        mAdapter = new PopAdapter(LayoutRes.item_drawer_back_recordob, st);
        mAdapter.openLoadAnimation();
        pop_recy.setLayoutManager(new GridLayoutManager(mContext, 2));
        pop_recy.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                callTypeindex = position;
                // Rebinds every cell so PopAdapter.convert moves the highlight from the old
                // position to the new one.
                mAdapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * Contact-state grid, built the same way; a tap stores contactStateindex for initParams.
     */
    private void initPopRecyleView2() {
        mAdapter2 = new PopAdapter2(LayoutRes.item_drawer_back_recordob, st);
        mAdapter2.openLoadAnimation();
        pop_recy2.setLayoutManager(new GridLayoutManager(mContext, 2));
        pop_recy2.setAdapter(mAdapter2);
        mAdapter2.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                contactStateindex = position;
                mAdapter2.notifyDataSetChanged();
            }
        });
    }

    private void initReCyleView() {
        // The empty view is inflated against the RecyclerView's parent so its layout params fit,
        // without attaching it; the adapter shows it when there are no rows.
        View emptyView = LayoutInflater.from(mContext).inflate(LayoutRes.view_empty_messageob, (ViewGroup) recycler.getParent(), false);
        mHomeAdapter = new MainAdapter(LayoutRes.item_back_recordob, mMultipleDatas);
        mHomeAdapter.openLoadAnimation();
        recycler.setLayoutManager(new LinearLayoutManager(mContext));
        recycler.setAdapter(mHomeAdapter);
        mHomeAdapter.setEmptyView(emptyView);
    }

    /**
     * Wires the list, player, filter grids and every click handler. It must run after onCreate
     * binds the view fields, because each step dereferences them.
     */
    private void initView() {
        tv_title.setText("回访历史");
        initReCyleView();
        initMediplayer();
        initPopRecyleView();
        initPopRecyleView2();
        // Load-more fires only on an explicit pull-up, not automatically when the list is scrolled
        // to its end.
        mRefreshLayout.setEnableAutoLoadMore(false);
        mRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Moves to the next page; flag false means an empty reply keeps the current rows.
                // Gesture-driven loads pass false, so no spinner is shown.
                pageNumber += 1;
                flag=false;
                validationQueryBackRecordBean(false);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // A pull-down reloads page 1 with flag true, so an empty reply clears the list.
                flag=true;
                pageNumber = 1;
                validationQueryBackRecordBean(false);
            }
        });

        // Both date rows open the same picker; the argument picks which bound is written.
        findViewById(IdRes.ll_start).setOnClickListener(view -> initEvent(0));
        findViewById(IdRes.ll_end).setOnClickListener(view -> initEvent(1));
        findViewById(IdRes.iv_1).setOnClickListener(view -> main_drawer_layout.openDrawer(rl_right));
        findViewById(IdRes.tv_search).setOnClickListener(view -> {
            obTainData();
        });
        findViewById(IdRes.go_back).setOnClickListener(view -> {
            finish();
        });
        findViewById(IdRes.btn_tip_cancel).setOnClickListener(view -> {
            // Resets the filter state and redraws both grids, but does not query again; the list
            // changes only on the next search or confirm.
            startTime = 0;
            endTime = 0;
            callTypeindex = 0;
            contactStateindex = 0;
            mAdapter.notifyDataSetChanged();
            mAdapter2.notifyDataSetChanged();
            tv_start.setText("");
            tv_end.setText("");
        });
        findViewById(IdRes.btn_tip_comfirm).setOnClickListener(view -> {
            // obTainData sets flag to false and starts the request asynchronously. The response is
            // delivered on the main thread after this handler ends, so flag is already true by
            // then. As a result, an empty first page from a confirmed filter clears the list.
            obTainData();
            flag=true;
            main_drawer_layout.closeDrawers();
        });
        findViewById(IdRes.iv_cancel).setOnClickListener(view -> {
            main_drawer_layout.closeDrawers();
        });
    }

    /**
     * Starts a fresh query from page 1 with the loading spinner shown.
     */
    private void obTainData() {
        pageNumber = 1;
        flag=false;
        validationQueryBackRecordBean(true);
    }

    /**
     * type 0 downloads in order to play (row tap); type 1 downloads in order to keep (the player
     * dialog's download icon).
     */
    private void requestData(int type) {
        // closeDialog nulls the field, so showRequestDialog always builds a new spinner here
        // instead of reshowing an old one.
        closeDialog();
        showRequestDialog();
        // A save goes to a new timestamped path under DCIM, or DCIM/Camera when Build.BRAND equals
        // "Xiaomi", named from the row's phone text. For example, shown text 123****8901 gives
        // DCIM/123****8901_ followed by the current millis. Playback reuses the current
        // SDCardRoot.
        if (1 == type) {
            if (Build.BRAND.equals("Xiaomi")) {
                SDCardRoot = Environment.getExternalStorageDirectory().getPath() + "/DCIM/Camera/" + mString + "_" + System.currentTimeMillis();
            } else {
                SDCardRoot = Environment.getExternalStorageDirectory().getPath() + "/DCIM/" + mString + "_" + System.currentTimeMillis();
            }
        }
        DownloadUtil.getInstance().download(mTapeUrl, SDCardRoot, new DownloadUtil.OnDownloadListener() {
            @Override
            public void onDownloadSuccess(String path) {
                // Only a play download opens the player, but both kinds close the spinner and
                // report the location.
                if (type == 0) {
                    playAudio();
                }
                closeDialog();
                // The message names SDCardRoot, the directory passed to the download, not the path
                // handed to this callback.
                ToastUtils.show(mContext, "文件已保存至" + SDCardRoot + "文件夹");
            }

            @Override
            public void onDownloading(int progress) {

            }

            @Override
            public void onDownloadFailed() {
                // On failure only the spinner closes; no player dialog opens.
                closeDialog();
                ToastUtils.show(BackRecordActivity.this, "下载异常");
            }
        });
    }

    /**
     * Reuses the spinner dialog if one exists; otherwise inflates the layout with the animated
     * loading image and shows it.
     */
    private void showRequestDialog() {
        if (null == mAlertDialog) {
            View inflate = LayoutInflater.from(mContext).inflate(LayoutRes.dailog_requestob, null, false);
            ImageView ivGif = (ImageView) inflate.findViewById(IdRes.ivGif);
            GlideUtil.showGF(DrawableRes.loading, ivGif);
            AlertDialog.Builder builder = new AlertDialog.Builder(mContext, StyleRes.dialog);
            builder.setView(inflate);
            mAlertDialog = builder.show();
        } else {
            mAlertDialog.show();
        }
    }

    /**
     * Dismisses and drops the spinner; it does nothing when no spinner exists.
     */
    public void closeDialog() {
        if (null != mAlertDialog) {
            mAlertDialog.dismiss();
            mAlertDialog.cancel();
            mAlertDialog = null;
        }
    }

    /**
     * Tears down a player session: closes the player dialog, stops the progress timer, and resets
     * MediaPlayer to idle so a new data source can be set. The player object is kept for reuse;
     * only onDestroy releases it.
     */
    public void mAlertDialog_loading() {
        if (null != mAlertDialog_loading) {
            mAlertDialog_loading.dismiss();
            mAlertDialog_loading.cancel();
            mAlertDialog_loading = null;
        }
        if (null != timer) {
            timer.cancel();
            timer = null;
        }
        if (null != mMediaPlayer) {
            mMediaPlayer.reset();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // View fields are bound before initView, which uses them, and initPopData runs after
        // initView because it fills the adapters created there.
        setContentView(LayoutRes.activity_back_recordob);
        mContext = this;
        tv_title = (TextView) findViewById(IdRes.tv_title);
        rl_right = (RelativeLayout) findViewById(IdRes.rl_right);
        recycler = (RecyclerView) findViewById(IdRes.recycler);
        line = findViewById(IdRes.line);
        type = (LinearLayout) findViewById(IdRes.type);
        status = (LinearLayout) findViewById(IdRes.status);
        et_search = (EditText) findViewById(IdRes.et_search);
        tv_start = (TextView) findViewById(IdRes.tv_start);
        tv_end = (TextView) findViewById(IdRes.tv_end);
        pop_recy = (RecyclerView) findViewById(IdRes.pop_recy);
        pop_recy2 = (RecyclerView) findViewById(IdRes.pop_recy2);
        mRefreshLayout = (SmartRefreshLayout) findViewById(IdRes.smart_refresh);
        main_drawer_layout = (DrawerLayout) findViewById(IdRes.main_drawer_layout);

        // A missing extra defaults to 2, the tag whose contact-state list includes the extra
        // entry.
        tag = getIntent().getIntExtra("tag", 2);

        initView();
        initPopData();
        // The first list load is not started here; queryType triggers it once the config lookup
        // finishes, whether it succeeds or fails.
        queryType("WFHFkejianswitch");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The player is stopped if it is still playing and is always released when the activity ends.
        if (null != mMediaPlayer) {
            if (mMediaPlayer.isPlaying()) {
                mMediaPlayer.stop();
            }
            mMediaPlayer.release();
            mMediaPlayer = null;
        }
        if (null != timer) {
            timer.cancel();
            timer = null;
        }
    }

    @Override
    public void onClick(View v) {
        // Handles the player dialog's controls, each registered in showgGrabSingleComplete. The
        // dialog's close icon shares id iv_1 with the drawer button, but the drawer button has its
        // own lambda, so only the dialog's icon arrives here.
        int id = v.getId();
        if (id == IdRes.play) {
            // The icon shows what the next tap does: the open icon while paused, the pause icon
            // while playing.
            if (mMediaPlayer.isPlaying()) {
                mMediaPlayer.pause();
                mPlay.setImageResource(DrawableRes.player_open);
            } else {
                mPlay.setImageResource(DrawableRes.player_pause);
                mMediaPlayer.start();
                // Each start replaces the previous timer with a new one that ticks every 50 ms. Ticks are skipped while
                // the user drags the seek bar so the thumb does not jump back, and the time text
                // is posted to the UI thread.
                if (null != timer) {
                    timer.cancel();
                }
                timer = new Timer();
                timer.schedule(new TimerTask() {
                    Runnable updateUI = new Runnable() {
                        public void run() {
                            mMusicCur.setText("" + format.format(mMediaPlayer.getCurrentPosition()));
                        }
                    };

                    @Override
                    public void run() {
                        if (!isSeekBarChanging) {
                            seekBar.setProgress(mMediaPlayer.getCurrentPosition());
                            runOnUiThread(updateUI);
                        }
                    }
                }, 0, 50);

            }
        } else if (id == IdRes.slow) {
            if (mMediaPlayer != null) {
                // Rewinds 10 s, clamped at 0: at 25,000 ms it seeks to 15,000, and at 7,500 ms it
                // seeks to 0.
                int currentPosition = mMediaPlayer.getCurrentPosition();
                if (currentPosition > 10000) {
                    currentPosition -= 10000;
                } else {
                    currentPosition = 0;
                }
                mMediaPlayer.seekTo(currentPosition);
            }
        } else if (id == IdRes.up) {
            if (mMediaPlayer != null) {
                // Skips ahead 10 s with no upper clamp applied here, e.g. from 25,000 ms to 35,000
                // ms.
                int currentPosition = mMediaPlayer.getCurrentPosition();
                currentPosition += 10000;
                mMediaPlayer.seekTo(currentPosition);
            }
        } else if (id == IdRes.download) {
            // Saves the current recording to a new DCIM path without opening another player.
            requestData(1);
        } else if (id == IdRes.iv_1) {
            mAlertDialog_loading();
        }
    }

    public void playAudio() {
        // Builds the local path from the download directory and the URL's last segment, e.g.
        // SDCardRoot/c.mp3, then opens the player. This relies on the download having been saved
        // under that name.
        String name = getNameFromUrl(mTapeUrl);
        mSDCardRoot = SDCardRoot + File.separator + name;
        showgGrabSingleComplete();
    }

    /**
     * While a drag is in progress, timer updates are paused; the player seeks once the finger
     * lifts, so playback jumps only to the final position.
     */
    public class MySeekBar implements SeekBar.OnSeekBarChangeListener {

        @Override
        public void onProgressChanged(SeekBar seekBar, int progress,
                                      boolean fromUser) {

        }

        // 触发拖动条
        @Override
        public void onStartTrackingTouch(SeekBar seekBar) {
            isSeekBarChanging = true;
        }

        // 停止拖动时执行
        @Override
        public void onStopTrackingTouch(SeekBar seekBar) {
            isSeekBarChanging = false;
            // The seek bar's max is the duration in ms, so its progress is a millisecond position
            // that seekTo accepts directly.
            mMediaPlayer.seekTo(seekBar.getProgress());
        }
    }

    /**
     * Filter cell adapter: the cell whose adapter position equals callTypeindex gets the blue
     * button with white text, and every other cell gets the grey one.
     */
    public class PopAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

        public PopAdapter(int layoutResId, List<String> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, String item) {
            TextView textView = (TextView) helper.getView(IdRes.tv_more);
            textView.setText(item);
            int index = helper.getAdapterPosition();
            if (callTypeindex == index) {
                textView.setBackgroundResource(DrawableIds.app_main_button_0084cf_14);
                textView.setTextColor(ContextCompat.getColor(mContext, ColorIds.white));
            } else {
                textView.setBackgroundResource(DrawableIds.app_main_button_f8f8f8_14);
                textView.setTextColor(ContextCompat.getColor(mContext, ColorIds.APP_TEXT_666666));
            }
        }
    }

    /**
     * Works like PopAdapter but highlights contactStateindex.
     */
    public class PopAdapter2 extends BaseQuickAdapter<String, BaseViewHolder> {

        public PopAdapter2(int layoutResId, List<String> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, String item) {
            TextView textView = (TextView) helper.getView(IdRes.tv_more);
            textView.setText(item);
            int index = helper.getAdapterPosition();
            if (contactStateindex == index) {
                textView.setBackgroundResource(DrawableIds.app_main_button_0084cf_14);
                textView.setTextColor(ContextCompat.getColor(mContext, ColorIds.white));
            } else {
                textView.setBackgroundResource(DrawableIds.app_main_button_f8f8f8_14);
                textView.setTextColor(ContextCompat.getColor(mContext, ColorIds.APP_TEXT_666666));
            }
        }
    }

    /**
     * Renders one call record: a masked or full phone number, a status label and colour from
     * contactState, the talk duration with the calling line, the call time, and a play link when a
     * recording exists.
     */
    public class MainAdapter extends BaseQuickAdapter<QueryCustomContactBean, BaseViewHolder> {
        public MainAdapter(int layoutResId, List<QueryCustomContactBean> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, QueryCustomContactBean item) {
            TextView tv_phone = (TextView) helper.getView(IdRes.tv_phone);
            TextView tv_status = (TextView) helper.getView(IdRes.tv_status);
            TextView tv_time = (TextView) helper.getView(IdRes.tv_time);
            TextView tv_name = (TextView) helper.getView(IdRes.tv_name);
            TextView tv_call_time = (TextView) helper.getView(IdRes.tv_call_time);
            TextView tv_open = (TextView) helper.getView(IdRes.tv_open);

            String phone = item.getPhone();
            String talkTime = item.getTalkTime();
            String callTime = item.getCallTime();
            String callPhone = item.getCallPhone();
            // Overwrites the shared URL for every bound row, which is why the click handler below
            // reads it again from its own item.
            mTapeUrl = (String) item.getTapeUrl();
            String businessName = item.getBusinessName();
            String contactState = item.getContactState();

            tv_name.setText("" + businessName);
            tv_phone.setText("");

            // The phone is shown only when it is non-empty and accepted by isPhoneNumberValid;
            // otherwise the cleared text stays. Masking keeps the first three characters and
            // everything from index 7, e.g. 12345678901 becomes 123****8901. The local mString
            // shadows the field of the same name.
            if (!TextUtils.isEmpty(phone)) {
                if (isPhoneNumberValid(phone)) {
                    if (TextUtils.isEmpty(talkTime) || talkTime.equals("null")) {
                        String mString = phone.substring(0, 3) + "****" + phone.substring(7, phone.length());
                        tv_phone.setText("" + mString);
                    } else {
                        // Here talkTime must be numeric; any other value except "null" makes
                        // parseInt throw NumberFormatException.
                        if (Integer.parseInt(talkTime) >= mLimitNameint) {
                            tv_phone.setText("" + phone);
                        } else {
                            String mString = phone.substring(0, 3) + "****" + phone.substring(7, phone.length());
                            tv_phone.setText("" + mString);
                        }
                    }
                }
            }
            String call_time = "";
            // An empty contactState shows as unanswered and hides the call-time line. Codes other
            // than 1, 2, 3, 4, 5 and 7 leave the status text and call-time visibility untouched.
            if (TextUtils.isEmpty(contactState)) {
                tv_status.setText("未接听");
                tv_status.setTextColor(ContextCompat.getColor(mContext,ColorIds.color_0084CF));
                tv_call_time.setVisibility(View.INVISIBLE);
            } else {
                if ("1".equals(contactState)) {
                    tv_status.setText("接单未联系");
                    tv_call_time.setVisibility(View.INVISIBLE);
                    tv_status.setTextColor(ContextCompat.getColor(mContext,ColorIds.color_0084CF));
                } else if ("2".equals(contactState)) {
                    tv_status.setText("未接听");
                    tv_status.setTextColor(ContextCompat.getColor(mContext,ColorIds.APP_MAIN_FF5A5A));
                    tv_call_time.setVisibility(View.VISIBLE);
                } else if ("3".equals(contactState)) {
                    tv_call_time.setVisibility(View.VISIBLE);
                    tv_status.setText("已拨通");
                    tv_status.setTextColor(ContextCompat.getColor(mContext,ColorIds.color_0084CF));
                } else if ("4".equals(contactState)) {
                    tv_status.setText("办理成功");
                    tv_call_time.setVisibility(View.VISIBLE);
                    tv_status.setTextColor(ContextCompat.getColor(mContext,ColorIds.color_0084CF));
                } else if ("7".equals(contactState)) {
                    tv_status.setText("订单生成");
                    tv_call_time.setVisibility(View.VISIBLE);
                    tv_status.setTextColor(ContextCompat.getColor(mContext,ColorIds.color_0084CF));
                } else if ("5".equals(contactState)) {
                    tv_status.setText("客户同意办理");
                    tv_status.setTextColor(ContextCompat.getColor(mContext,ColorIds.color_0084CF));
                    tv_call_time.setVisibility(View.VISIBLE);
                }
                // Converts seconds to text: 125 gives 2分5秒, exactly 60 gives 1分, and 45 gives 45秒.
                // 120 gives 2分0秒, because only 60 has its own branch.
                if (!TextUtils.isEmpty(talkTime)) {
                    if (!talkTime.equals("null")) {
                        int i = Integer.parseInt(talkTime);
                        if (i > 60) {
                            call_time = i / 60 + "分" + i % 60 + "秒";
                        } else if (i == 60) {
                            call_time = i / 60 + "分";
                        } else {
                            call_time = i + "秒";
                        }
                    }
                }
                // The call-time line names the calling line (10088, 10085, or the signed-in number
                // for anything else) and adds the duration in parentheses when it is known.
                if ("10088".equals(callPhone)) {
                    if (!TextUtils.isEmpty(call_time)) {
                        tv_call_time.setText("10088拨打(" + call_time + ")");
                    } else {
                        tv_call_time.setText("10088拨打");
                    }
                } else if ("10085".equals(callPhone)) {
                    if (!TextUtils.isEmpty(call_time)) {
                        tv_call_time.setText("10085拨打(" + call_time + ")");
                    } else {
                        tv_call_time.setText("10085拨打");
                    }
                } else {
                    if (!TextUtils.isEmpty(call_time)) {
                        tv_call_time.setText("签入号拨打(" + call_time + ")");
                    } else {
                        tv_call_time.setText("签入号拨打");
                    }
                }
            }

            if (!TextUtils.isEmpty(callTime)) {
                // callTime is parsed as a long before formatting; a non-numeric value throws
                // NumberFormatException.
                tv_time.setText(MUtil.getStringTime(Long.parseLong(callTime)));
            }

            // INVISIBLE rather than GONE keeps the row layout the same whether or not a recording
            // exists.
            if (TextUtils.isEmpty(mTapeUrl)) {
                tv_open.setVisibility(View.INVISIBLE);
            } else {
                tv_open.setVisibility(View.VISIBLE);
            }

            tv_open.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Captures the displayed, possibly masked, phone for the dialog title and the
                    // saved file name. The URL is reloaded from this row because binding later
                    // rows overwrote the shared field.
                    if (tv_phone != null) {
                        mString = tv_phone.getText().toString();
                    }
                    mTapeUrl = (String) item.getTapeUrl();
                    requestData(0);
                }
            });

        }
    }

    /**
     * Opens the player dialog for mSDCardRoot. Any previous session is torn down first, the
     * controls are wired to onClick, and the player is prepared synchronously before the dialog is
     * shown. On a load failure the player is reset and no dialog appears.
     */
    void showgGrabSingleComplete() {
        mAlertDialog_loading();
        mMediaPlayer.reset();
        View inflate = LayoutInflater.from(BackRecordActivity.this).inflate(LayoutRes.dialog_mediaplayerob, null, false);
        TextView tv_1 = (TextView) inflate.findViewById(IdRes.tv_1);
        mPlay = (ImageView) inflate.findViewById(IdRes.play);
        slow = (ImageView) inflate.findViewById(IdRes.slow);
        ImageView iv_1 = (ImageView) inflate.findViewById(IdRes.iv_1);
        up = (ImageView) inflate.findViewById(IdRes.up);
        // The title is the clicked row's phone text; when that is empty, the layout's own text
        // stays.
        if (!TextUtils.isEmpty(mString)) {
            tv_1.setText(mString);
        }

        download = (ImageView) inflate.findViewById(IdRes.download);
        download.setVisibility(View.VISIBLE);
        mMusicLength = (TextView) inflate.findViewById(IdRes.music_length);
        mMusicCur = (TextView) inflate.findViewById(IdRes.music_cur);
        seekBar = (SeekBar) inflate.findViewById(IdRes.seekBar);
        seekBar.setOnSeekBarChangeListener(new MySeekBar());
        mPlay.setOnClickListener(this);
        slow.setOnClickListener(this);
        up.setOnClickListener(this);
        download.setOnClickListener(this);
        iv_1.setOnClickListener(this);

        try {
            // prepare() blocks until the file is ready; an IOException, such as from a missing or
            // unreadable file, lands in the catch with a toast.
            mMediaPlayer.setDataSource(mSDCardRoot);
            mMediaPlayer.prepare();
        } catch (IOException e1) {
            e1.printStackTrace();
            ToastUtils.show(mContext, "播放异常");
            mMediaPlayer.reset();
            return;
        }
        // Looping restarts the recording at its end, so the progress timer keeps reading a live
        // player.
        mMediaPlayer.setLooping(true);
        mMediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                seekBar.setMax(mMediaPlayer.getDuration());
                mMusicLength.setText("" + format.format(mMediaPlayer.getDuration()));
                mMusicCur.setText("00:00");
            }
        });

        // Error code 1 gets a toast, and every error tears down the dialog, timer and player
        // state. Returning false tells MediaPlayer the error was not handled, so it goes on to
        // call a completion listener if one is set.
        mMediaPlayer.setOnErrorListener(new MediaPlayer.OnErrorListener() {
            @Override
            public boolean onError(MediaPlayer mp, int what, int extra) {
                if (what == 1) {
                    ToastUtils.show(mContext, "播放异常");
                }
                mAlertDialog_loading();
                return false;
            }
        });

        AlertDialog.Builder builder = new AlertDialog.Builder(BackRecordActivity.this, StyleRes.dialog1);
        builder.setView(inflate);
        // Not cancelable: the dialog closes only through its iv_1 icon or an error, and both of
        // those also stop the timer and reset the player.
        builder.setCancelable(false);
        mAlertDialog_loading = builder.show();
    }

    /**
     * Sends one list request with the current filters and page, then merges the reply into datas.
     * isShow goes to XSubscriber: true for searches, false for pull gestures.
     */
    public void validationQueryBackRecordBean(boolean isShow) {
        VpRequestParams vpRequestParams = new RequestParam();
        initParams(vpRequestParams);
        DataManager.XsbServ().visitRecordgetList(vpRequestParams.createRequestBody()).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new XSubscriber<NewNetResultBean<List<QueryCustomContactBean>>>(mContext, isShow) {
                    @Override
                    public void onError(Throwable throwable) {
                        super.onError(throwable);
                    }

                    @Override
                    public void onNext(NewNetResultBean<List<QueryCustomContactBean>> bean) {
                        super.onNext(bean);
                        mHomeAdapter.isUseEmpty(true);
                        if (bean.isSuccess() && bean.records != null && bean.records.size() > 0) {
                            // Page 1 replaces the rows and re-enables load-more; later pages
                            // append and end the load-more animation.
                            if (pageNumber == 1) {
                                datas.clear();
                                for (QueryCustomContactBean mNumAssociationBean : bean.records) {
                                    datas.add(mNumAssociationBean);
                                }
                                mRefreshLayout.finishRefresh();
                                mRefreshLayout.resetNoMoreData();
                            } else {
                                for (QueryCustomContactBean mNumAssociationBean : bean.records) {
                                    datas.add(mNumAssociationBean);
                                }
                                mRefreshLayout.finishLoadMore();
                            }
                        } else {
                            // Covers a reply with no records, or a failed one. Return code 1009
                            // leaves the list and the refresh indicators untouched. Otherwise,
                            // page 1 with flag set clears the list; page 1 without flag clears
                            // only for code 1002, and every non-flag case marks no more data. Both
                            // indicators are then stopped.
                            if (bean.returnCode != 1009) {
                                if (pageNumber == 1 && flag) {
                                    if (null != datas)
                                        datas.clear();
                                    mRefreshLayout.resetNoMoreData();
                                } else {
                                    if (pageNumber == 1) {
                                        if (bean.returnCode == 1002) {
                                            datas.clear();
                                            mRefreshLayout.finishRefresh();
                                            mRefreshLayout.resetNoMoreData();
                                        }
                                    }
                                    mRefreshLayout.finishLoadMoreWithNoMoreData();
                                }
                                // Undoes the load-more increment so the next load-more asks for
                                // the same page again; from page 1 this gives 0, so the next
                                // load-more asks for page 1.
                                pageNumber -= 1;
                                mRefreshLayout.finishRefresh();
                                mRefreshLayout.finishLoadMore();
                            }
                        }
                        // Re-sets the adapter data after every reply, including when nothing
                        // changed.
                        mHomeAdapter.setNewData(datas);
                    }
                });
    }

    /**
     * Reads one config value by key and then starts the first list load. For WFHFkejianswitch, a
     * first record value of exactly "on" queries WFHFthtime next and returns; any other value, an
     * empty reply or an error loads directly. For WFHFthtime, a non-empty value becomes
     * mLimitNameint. Each path of the chain ends in exactly one obTainData call.
     */
    public void queryType(String key) {
        VpRequestParams vpRequestParams = new RequestParam();
        vpRequestParams.put("paramLable", key);
        vpRequestParams.put("functionType", "10086");
        vpRequestParams.put("pageNumber", "1");
        vpRequestParams.put("pageSize", "10");
        DataManager.XsbServ().orderAssignConfig(vpRequestParams.createRequestBody()).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new XSubscriber<NewNetResultBean<List<OrderAssignConfigBean>>>(mContext) {
                    @Override
                    public void onError(Throwable throwable) {
                        super.onError(throwable);
                        obTainData();
                    }

                    @Override
                    public void onNext(NewNetResultBean<List<OrderAssignConfigBean>> bean) {
                        super.onNext(bean);
                        if (bean.isSuccess() && bean.records != null && bean.records.size() > 0) {
                            String mParamValue = bean.records.get(0).getParamValue();
                            if (TextUtils.equals("WFHFthtime", key)) {
                                if (!TextUtils.isEmpty(mParamValue)) {
                                    // The config value must be an integer string; otherwise
                                    // parseInt throws NumberFormatException before the list is
                                    // loaded.
                                    mLimitNameint = Integer.parseInt(mParamValue);
                                }
                                obTainData();
                            } else {
                                if (TextUtils.equals("on", mParamValue)) {
                                    queryType("WFHFthtime");
                                    return;
                                }
                                obTainData();
                            }
                        } else {
                            obTainData();
                        }
                    }
                });
    }
}
