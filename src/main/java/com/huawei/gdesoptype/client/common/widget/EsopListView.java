/*
 * Extends the list with a pull-down refresh header, a load-more footer and two full-height
 * placeholder footers for the no-network and no-content cases, each collapsed by a negative
 * padding equal to its measured height. Touch events drive the header through the pull, release
 * and refreshing states. A touch-down at the top arms the gesture only while scroll interception
 * is off, moves reveal the header at a third of the finger distance, and lifting past the header
 * height calls the refresh listener. Scroll callbacks cache the visible range, and stopping at the
 * bottom switches the footer to loading and calls the load-more listener. Header and footer share
 * one state field, so each request must end with finishRefresh or finishLoadMore to return to DONE
 * and let touch handling resume.
 */
package com.huawei.gdesoptype.client.common.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.AbsListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.huawei.gdesoptype.DrawableIds;
import com.huawei.gdesoptype.LayoutRes;
import com.huawei.gdesoptype.ResourceIds;
import com.huawei.gdesoptype.ViewIds;
import com.huawei.gdesoptype.client.common.control.ListViewSubject;

import java.util.Date;

public class EsopListView extends ListViewSubject implements AbsListView.OnScrollListener
{
    /**
     * Pulled far enough that lifting the finger starts a refresh: the damped drag distance has
     * reached headerHeight.
     */
    private static final int RELEASE_TO_REFRESH = 0x1000;
    
    /**
     * Header partly pulled down but below the release threshold; lifting here only collapses the
     * header again.
     */
    private static final int PULL_TO_REFRESH = 0x1001;
    
    // Shared by the header (refreshing) and the footer (loading more)
    private static final int REFRESHING = 0x1002;
    
    /**
     * Idle: header and footer are collapsed by negative padding.
     */
    private static final int DONE = 0x1003;
    
    /**
     * Natural header height, measured once in initViews; its negative is the top padding that
     * hides the header, and it is also the drag threshold for RELEASE_TO_REFRESH.
     */
    private int headerHeight;
    
    private int footerHeight;
    
    /**
     * Measured heights of the placeholder rows, reapplied as negative bottom padding whenever a
     * row is hidden.
     */
    private int noNetHeight;
    
    private int noContentHeight;
    
    /**
     * Cached by onScroll and read by the touch and load-more logic; lastVisibleItem is one past
     * the last visible position.
     */
    private int firstVisibleItem;
    
    private int lastVisibleItem;
    
    private int totalItemCount;
    
    /**
     * One state for both header and footer: a running load-more also sets REFRESHING, which makes
     * onTouchEvent skip all pull handling.
     */
    private int state;
    
    private LinearLayout headerLayout;
    
    private LinearLayout footerLayout;
    
    private LinearLayout noNetLayout;
    
    private LinearLayout noContentLayout;
    
    private ImageView headerArrow;
    
    private TextView headerTitle;
    
    private TextView headerLabel;
    
    private ProgressBar headerProgress;
    
    private TextView footerTitle;
    
    private ProgressBar footerProgress;
    
    private LayoutInflater inflater;
    
    private RotateAnimation flipAnimation;
    
    private RotateAnimation reverseAnimation;
    
    private OnLoadMoreListener loadMoreListener;
    
    private OnRefreshListener refreshListener;
    
    /**
     * Turned on by setOnRefreshListener; gates every pull-to-refresh step in the touch handlers.
     */
    private boolean refreshable = false;
    
    /**
     * Cleared by setOnLoadMoreListener and by each fired load-more, so no further request fires
     * until the caller sets it again.
     */
    private boolean loadMoreable = false;
    
    /**
     * Set when the drag crosses into RELEASE_TO_REFRESH, so falling back to PULL_TO_REFRESH plays
     * the reverse arrow rotation once.
     */
    private boolean needFlipAnimation;
    
    /**
     * Not the REFRESHING state: it marks that the current touch sequence may drive the header. Set
     * on touch-down at the top, cleared on touch-down while interception is on and by
     * finishRefresh.
     */
    private boolean refreshing = false;
    
    /**
     * Anchor of the pull: set on touch-down and reset by the first move made at the list top, so
     * distance counts from where the pull began.
     */
    private int touchStartY;
    
    private boolean pullStarted;
    
    /**
     * While true, touch-down disarms pull-to-refresh; starts true, cleared by finishLoadMore, set
     * again by enableScrollIntercept.
     */
    private boolean scrollIntercepting = true;
    
    /**
     * When false, onMeasure lets the list grow to fit all rows instead of scrolling.
     */
    private boolean scrollable = true;
    
    /**
     * Only DONE and REFRESHING change the footer, so the header-only states leave it as it was.
     */
    private void updateFooterState()
    {
        switch (state)
        {
            case DONE:
                footerProgress.setVisibility(View.GONE);
                footerLayout.setPadding(0, 0, 0, -1 * footerHeight);
                break;
            
            case REFRESHING:
                footerProgress.setVisibility(View.VISIBLE);
                footerTitle.setText(ResourceIds.loading);
                // The divider height replaces the negative padding that kept the row collapsed, so
                // the loading row becomes visible.
                footerLayout.setPadding(0, 0, 0, getDividerHeight());
                break;
            default:
                break;
        }
        
    }
    
    /**
     * No-op default so the scroll callbacks can forward without a null check failing;
     * setOnScrollListener replaces it.
     */
    private OnEsopScrollListener scrollListener = new OnEsopScrollListener()
    {
        
        @Override
        public void onScrollStateChanged(AbsListView view, int scrollState)
        {
            
        }
        
        @Override
        public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount)
        {
            
        }
    };
    
    /**
     * REFRESHING and DONE also set the header's top padding; in the two drag states onTouchEvent
     * sets the padding itself.
     */
    private void updateHeaderState()
    {
        switch (state)
        {
            case RELEASE_TO_REFRESH:
                headerArrow.setVisibility(View.VISIBLE);
                headerProgress.setVisibility(View.GONE);
                headerTitle.setVisibility(View.VISIBLE);
                headerLabel.setVisibility(View.VISIBLE);
                headerArrow.clearAnimation();
                // Fill-after keeps the arrow at -180 degrees once the 250 ms flip ends.
                headerArrow.startAnimation(flipAnimation);
                headerTitle.setText(ResourceIds.release_to_refresh);
                break;
            
            case PULL_TO_REFRESH:
                headerProgress.setVisibility(View.GONE);
                headerTitle.setVisibility(View.VISIBLE);
                headerLabel.setVisibility(View.VISIBLE);
                headerArrow.clearAnimation();
                headerArrow.setVisibility(View.VISIBLE);
                // Only true when coming back from RELEASE_TO_REFRESH; entry from DONE shows the
                // arrow unrotated.
                if (needFlipAnimation)
                {
                    needFlipAnimation = false;
                    headerArrow.clearAnimation();
                    headerArrow.startAnimation(reverseAnimation);
                }
                headerTitle.setText(ResourceIds.pull_to_refresh);
                break;
            
            case REFRESHING:
                headerLayout.setPadding(0, 0, 0, 0);
                headerProgress.setVisibility(View.VISIBLE);
                headerArrow.clearAnimation();
                headerArrow.setVisibility(View.GONE);
                headerTitle.setText(ResourceIds.refreshing);
                headerLabel.setVisibility(View.VISIBLE);
                break;
            
            case DONE:
                // Padding of minus the header height pushes the header fully above the list top.
                headerLayout.setPadding(0, -1 * headerHeight, 0, 0);
                headerProgress.setVisibility(View.GONE);
                headerArrow.clearAnimation();
                headerArrow.setImageResource(DrawableIds.esoplv_refresh_arrow_down);
                headerTitle.setText(ResourceIds.pull_to_refresh);
                headerLabel.setVisibility(View.VISIBLE);
                break;
            default:
                break;
        }
    }
    
    /**
     * Called by every constructor; adds the header, then footers in the order spacer, load-more,
     * no-net, no-content, each starting collapsed, and leaves the state at DONE.
     */
    private void initViews(Context context)
    {
        flipAnimation = new RotateAnimation(0, -180, RotateAnimation.RELATIVE_TO_SELF, 0.5f,
                RotateAnimation.RELATIVE_TO_SELF, 0.5f);
        flipAnimation.setInterpolator(new LinearInterpolator());
        flipAnimation.setDuration(250);
        flipAnimation.setFillAfter(true);
        
        reverseAnimation = new RotateAnimation(-180, 0, RotateAnimation.RELATIVE_TO_SELF, 0.5f,
                RotateAnimation.RELATIVE_TO_SELF, 0.5f);
        reverseAnimation.setInterpolator(new LinearInterpolator());
        reverseAnimation.setDuration(250);
        reverseAnimation.setFillAfter(true);
        
        inflater = LayoutInflater.from(context);
        headerLayout = (LinearLayout)inflater.inflate(LayoutRes.esoplv_head_refresh_view, null);
        headerArrow = (ImageView)headerLayout.findViewById(ViewIds.head_refresh_view_arrow);
        headerArrow.setMinimumWidth(70);
        headerArrow.setMinimumHeight(70);
        headerProgress = (ProgressBar)headerLayout.findViewById(ViewIds.head_refresh_view_progressBar);
        headerTitle = (TextView)headerLayout.findViewById(ViewIds.head_refresh_view_title);
        headerLabel = (TextView)headerLayout.findViewById(ViewIds.head_refresh_view_label);
        // Measured before it is attached so its natural height is known and it can be hidden at
        // once.
        measureView(headerLayout);
        headerHeight = headerLayout.getMeasuredHeight();
        headerLayout.setPadding(0, -1 * headerHeight, 0, 0);
        headerLayout.invalidate();
        // Added as not selectable, so the header does not act as a clickable item.
        addHeaderView(headerLayout, null, false);
        
        LinearLayout linearLayout = new LinearLayout(context);
        linearLayout.setLayoutParams(new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT, 1));
        addFooterView(linearLayout);
        
        footerLayout = (LinearLayout)inflater.inflate(LayoutRes.foot_load_more_view, null);
        footerProgress = (ProgressBar)footerLayout.findViewById(ViewIds.foot_load_more_view_progressBar);
        footerTitle = (TextView)footerLayout.findViewById(ViewIds.foot_load_more_view_title);
        footerTitle.setMinimumHeight(50);
        footerTitle.setMinimumWidth(50);
        measureView(footerLayout);
        footerHeight = footerLayout.getMeasuredHeight();
        footerLayout.setPadding(0, 0, 0, -1 * footerHeight);
        footerLayout.invalidate();
        addFooterView(footerLayout, null, false);
        state = DONE;
        // This view implements AbsListView.OnScrollListener, not OnEsopScrollListener, so this
        // call resolves to the inherited overload and routes the list's own scroll events here.
        setOnScrollListener(this);
        
        noNetLayout = (LinearLayout)inflater.inflate(LayoutRes.esoplv_no_net, null);
        measureView(noNetLayout);
        noNetHeight = noNetLayout.getMeasuredHeight();
        noNetLayout.setPadding(0, 0, 0, -1 * noNetHeight);
        noNetLayout.invalidate();
        addFooterView(noNetLayout, null, false);
        
        noContentLayout = (LinearLayout)inflater.inflate(LayoutRes.esoplv_no_content, null);
        measureView(noContentLayout);
        noContentHeight = noContentLayout.getMeasuredHeight();
        noContentLayout.setPadding(0, 0, 0, -1 * noContentHeight);
        noContentLayout.invalidate();
        addFooterView(noContentLayout, null, false);
    }
    
    /**
     * Clears loadMoreable before calling out; with no listener nothing changes.
     */
    private void fireLoadMore()
    {
        if (loadMoreListener != null)
        {
            loadMoreable = false;
            loadMoreListener.onLoadMore();
        }
    }
    
    /**
     * Measures a view with no parent: width follows its layout params against an unspecified
     * parent size, and height is exact for a positive param height, otherwise unbounded so the
     * natural height is reported.
     */
    private void measureView(View child)
    {
        ViewGroup.LayoutParams p = child.getLayoutParams();
        if (p == null)
        {
            // Inflating with a null root leaves no layout params, so a full-width, wrap-content
            // default is used.
            p = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        int childWidthSpec = ViewGroup.getChildMeasureSpec(0, 0 + 0, p.width);
        int lpHeight = p.height;
        
        int childHeightSpec;
        if (lpHeight > 0)
        {
            childHeightSpec = MeasureSpec.makeMeasureSpec(lpHeight, MeasureSpec.EXACTLY);
        }
        else
        {
            childHeightSpec = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
        }
        child.measure(childWidthSpec, childHeightSpec);
    }
    
    private void fireRefresh()
    {
        if (refreshListener != null)
        {
            refreshListener.onRefresh();
        }
    }
    
    public interface OnRefreshListener
    {
        public void onRefresh();
    }
    
    public EsopListView(Context context)
    {
        super(context);
        initViews(context);
    }
    
    /**
     * Acts only while the row is VISIBLE; visibility, minimum height and padding are reset
     * together so showNoContent can restore all three.
     */
    public void hideNoContent()
    {
        if (this.noContentLayout.getVisibility() == View.VISIBLE)
        {
            this.noContentLayout.setMinimumHeight(0);
            this.noContentLayout.setVisibility(View.GONE);
            this.noContentLayout.setPadding(0, 0, 0, -1 * noContentHeight);
        }
    }
    
    public void hideNoNet()
    {
        if (this.noNetLayout.getVisibility() == View.VISIBLE)
        {
            this.noNetLayout.setMinimumHeight(0);
            this.noNetLayout.setVisibility(View.GONE);
            this.noNetLayout.setPadding(0, 0, 0, -1 * noNetHeight);
        }
    }
    
    /**
     * Turning interception off here lets the next touch-down at the top arm a pull.
     */
    public void finishLoadMore()
    {
        state = DONE;
        scrollIntercepting = false;
        updateFooterState();
    }
    
    public void finishRefresh()
    {
        state = DONE;
        refreshing = false;
        // Label becomes the prefix string followed by the current local time.
        headerLabel.setText(this.getResources().getString(ResourceIds.reflech_time) + new Date().toLocaleString());
        updateHeaderState();
    }
    
    public void enableScrollIntercept()
    {
        this.scrollIntercepting = true;
    }
    
    /**
     * Shows the loading row in the footer, not the header; the REFRESHING state blocks pull
     * handling until a finish method sets DONE.
     */
    public void startRefreshing()
    {
        this.hideNoContent();
        this.hideNoNet();
        this.state = REFRESHING;
        updateFooterState();
    }
    
    /**
     * Only acts when the row is GONE, as hideNoContent leaves it; a 1000 px list gives an 850 px
     * row.
     */
    public void showNoContent()
    {
        if (this.noContentLayout.getVisibility() == View.GONE)
        {
            this.noContentLayout.setMinimumHeight(getHeight() - 150);
            this.noContentLayout.setVisibility(View.VISIBLE);
            this.noContentLayout.setPadding(0, 0, 0, 0);
        }
    }
    
    /**
     * Only records the start Y and arms or disarms the pull on touch-down; interception itself
     * stays with the list.
     */
    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev)
    {
        if (ev.getAction() == MotionEvent.ACTION_DOWN)
        {
            this.touchStartY = (int)ev.getY();
            if (scrollIntercepting)
            {
                this.refreshing = false;
            }
            else
            {
                if (refreshable)
                {
                    if (firstVisibleItem == 0)
                    {
                        if (!pullStarted)
                        {
                            pullStarted = true;
                            this.refreshing = true;
                        }
                    }
                }
            }
        }
        return super.onInterceptTouchEvent(ev);
    }
    
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec)
    {
        if (scrollable)
        {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
        else
        {
            // Integer.MAX_VALUE >> 2 fits the size bits of a MeasureSpec, whose top two bits hold
            // the mode; AT_MOST with that bound lets the list measure tall enough for all rows.
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST);
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
    }
    
    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount)
    {
        if (scrollListener != null)
        {
            scrollListener.onScroll(view, firstVisibleItem, visibleItemCount, totalItemCount);
        }
        this.firstVisibleItem = firstVisibleItem;
        // For example, first 18 with 7 visible gives 25.
        this.lastVisibleItem = firstVisibleItem + visibleItemCount;
        this.totalItemCount = totalItemCount;
    }
    
    /**
     * With 1 header and 4 footers the threshold is 5: a total of 25 with lastVisibleItem 25 fires
     * load-more, while an empty adapter, total 5, never does.
     */
    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState)
    {
        if (scrollListener != null)
        {
            scrollListener.onScrollStateChanged(view, scrollState);
        }
        int visibleCount = getFooterViewsCount() + getHeaderViewsCount();
        
        // 是否允许加载更多，是否滑动到底了
        if (scrollState == this.SCROLL_STATE_IDLE && loadMoreable
                && (this.lastVisibleItem >= this.totalItemCount && this.totalItemCount > visibleCount))
        {
            this.state = REFRESHING;
            updateFooterState();
            // Scrolls to the end so the newly shown loading row is in view.
            setSelection(this.totalItemCount);
            fireLoadMore();
        }
    }
    
    /**
     * Drag distance is divided by 3 throughout, so the header moves a third as fast as the finger.
     */
    @Override
    public boolean onTouchEvent(MotionEvent ev)
    {
        if (this.state == REFRESHING)
        {
            return super.onTouchEvent(ev);
        }
        switch (ev.getAction())
        {
            case MotionEvent.ACTION_UP:
                if (refreshable)
                {
                    if (refreshing)
                    {
                        switch (state)
                        {
                            case REFRESHING:
                                break;
                            // Lifted past the threshold: the header goes to full size, the refresh
                            // listener is called and the event is consumed.
                            case RELEASE_TO_REFRESH:
                                state = REFRESHING;
                                this.hideNoContent();
                                this.hideNoNet();
                                updateHeaderState();
                                fireRefresh();
                                pullStarted = false;
                                needFlipAnimation = false;
                                return true;
                            // Lifted short of the threshold: DONE collapses the header.
                            case PULL_TO_REFRESH:
                                state = DONE;
                                this.hideNoContent();
                                this.hideNoNet();
                                updateHeaderState();
                                pullStarted = false;
                                needFlipAnimation = false;
                                return true;
                        }
                    }
                    pullStarted = false;
                    needFlipAnimation = false;
                }
                break;
            case MotionEvent.ACTION_MOVE:
                int y = (int)ev.getY();
                if (refreshable)
                {
                    if (refreshing)
                    {
                        // Anchoring here means scrolling done before the list reached the top does
                        // not count as pull distance.
                        if (!pullStarted && firstVisibleItem == 0)
                        {
                            pullStarted = true;
                            this.touchStartY = y;
                        }
                        if (state != REFRESHING && pullStarted)
                        {
                            switch (state)
                            {
                                case RELEASE_TO_REFRESH:
                                    // With headerHeight 120, a 300 px drag gives 100 and returns
                                    // to PULL_TO_REFRESH; a drag back to or above the anchor gives
                                    // DONE.
                                    if ((y - touchStartY) / 3 < headerHeight && y - touchStartY > 0)
                                    {
                                        state = PULL_TO_REFRESH;
                                        updateHeaderState();
                                    }
                                    else if (y - touchStartY <= 0)
                                    {
                                        state = DONE;
                                        updateHeaderState();
                                    }
                                    // Updated on every move here, so the header follows the finger
                                    // past its height: 450 px gives -120 + 150 = 30.
                                    headerLayout.setPadding(0, -1 * headerHeight + (y - touchStartY) / 3, 0, 0);
                                    break;
                                case PULL_TO_REFRESH:
                                    // With headerHeight 120, 360 px of drag gives 120 and switches
                                    // to RELEASE_TO_REFRESH.
                                    if ((y - touchStartY) / 3 >= headerHeight)
                                    {
                                        state = RELEASE_TO_REFRESH;
                                        needFlipAnimation = true;
                                        updateHeaderState();
                                    }
                                    else if (y - touchStartY <= 0)
                                    {
                                        state = DONE;
                                        updateHeaderState();
                                    }
                                    else
                                    {
                                        headerLayout.setPadding(0, -1 * headerHeight + (y - touchStartY) / 3, 0, 0);
                                    }
                                    break;
                                // A downward move starts the pull, otherwise DONE is re-applied;
                                // padding follows from the next move.
                                case DONE:
                                    if (y - touchStartY > 0)
                                    {
                                        state = PULL_TO_REFRESH;
                                    }
                                    updateHeaderState();
                                    break;
                            }
                        }
                    }
                }
                break;
        }
        return super.onTouchEvent(ev);
    }
    
    /**
     * Back to the first page: load-more stays off until the first page's answer turns it on.
     */
    public void resetPage()
    {
        setSelection(0);
        setLoadMoreable(false);
    }
    
    public void showNoNet()
    {
        if (this.noNetLayout.getVisibility() == View.GONE)
        {
            this.noNetLayout.setMinimumHeight(getHeight() - 150);
            this.noNetLayout.setVisibility(View.VISIBLE);
            this.noNetLayout.setPadding(0, 0, 0, 0);
        }
    }
    
    public void setLoadMoreable(boolean loadMoreable)
    {
        this.loadMoreable = loadMoreable;
    }

    /**
     * Also turns load-more off, so setLoadMoreable(true) is needed before it can fire.
     */
    public void setOnLoadMoreListener(OnLoadMoreListener listener)
    {
        loadMoreListener = listener;
        loadMoreable = false;
    }

    public void setOnRefreshListener(OnRefreshListener listener)
    {
        refreshListener = listener;
        refreshable = true;
    }
    
    public void setOnScrollListener(OnEsopScrollListener listener)
    {
        this.scrollListener = listener;
    }
    
    /**
     * Takes effect at the next measure pass; no layout is requested here.
     */
    public void setScrollaable(boolean scrollable)
    {
        this.scrollable = scrollable;
    }
    
    public void setmIsRefreshable(boolean refreshable)
    {
        this.refreshable = refreshable;
    }
    
    @Override
    public void setAdapter(ListAdapter adapter)
    {
        super.setAdapter(adapter);
    }
    
    public EsopListView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        initViews(context);
    }
    
    public EsopListView(Context context, AttributeSet attrs, int defStyle)
    {
        super(context, attrs, defStyle);
        initViews(context);
    }
    
    public interface OnLoadMoreListener
    {
        
        public void onLoadMore();
    }
    
    /**
     * Receives each scroll callback before this view updates its cached range.
     */
    public interface OnEsopScrollListener
    {
        public void onScrollStateChanged(AbsListView view, int scrollState);
        
        public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount);
    }
}
