/*
 * Month calendar built as a ListView whose only rows are two header views: a year/month picker,
 * and below it a title above a 42-cell day grid. init fills the days list for the current month
 * and scrolls to the second header, so the grid shows first and the picker is reached by scrolling
 * up. When scrolling stops, updateArrow flips the title icon. Picking a year or month calls
 * updateHeader, which rebuilds days, resets the day selection and updates the title. Tapping an
 * enabled day cell reports the year, the zero-based month and the day through OnDateSetListener,
 * and YearsView pages its 12-year grid with horizontal swipes.
 */
package com.huawei.gdesoptype.client.common.widget.calendar;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.huawei.gdesoptype.ColorResources;
import com.huawei.gdesoptype.DrawableIds;
import com.huawei.gdesoptype.LayoutRes;
import com.huawei.gdesoptype.ViewIds;
import com.huawei.gdesoptype.client.common.base.MyBaseAdapter;
import com.huawei.gdesoptype.client.common.widget.EsopGridView;
import app.util.StringUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class CalendarView extends ListView implements AbsListView.OnScrollListener {

    /**
     * Text size in sp for every DayView.
     */
    private static int TEXT_SIZE = 20;

    /**
     * The grid cells, refilled in place by setGvListData; init passes this same list object to
     * DayAdapter.
     */
    private List<CalendarDay> days = new ArrayList<CalendarDay>();

    /**
     * 显示行数
     */
    private int rowCount = 6;
    /**
     * 显示day的总数
     */
    private int dayCount = 6 * 7;
    /**
     * 从周日开始
     */
    private int firstDayOfWeek = Calendar.SUNDAY;

    private int measuredHeight = 0;
    private int measuredWidth = 0;

    /**
     * Minimum drag distance before YearsView treats a move as a swipe.
     */
    private int touchSlop;
    private YearAdapter yearAdapter;
    private MonthAdapter monthAdapter;
    private DayAdapter dayAdapter;
    private TextView titleView;
    /**
     * The latest first visible position from onScroll, read once scrolling stops.
     */
    private int firstVisibleItem;
    /**
     * DayAdapter reads this each time it binds a cell; when false, days after today are disabled.
     */
    private boolean canAfterToday = true;
    private OnDateSetListener onDateSetListener;

    public CalendarView(Context context) {
        super(context);
        init(context);
    }

    public CalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    /**
     * init:初始化年份、月份与日期视图. <br/>
     * 
     * @param context
     */
    private void init(Context context) {

        this.touchSlop = ViewConfiguration.get(getContext()).getScaledTouchSlop();
        //without divider
        
        this.setDivider(null);
        this.setItemsCanFocus(true);
        this.setCacheColorHint(0);
        // With no divider, a transparent selector and a zero cache hint, the list rows draw no
        // highlight of their own.
        this.setSelector(new ColorDrawable(0));
        this.setVerticalScrollBarEnabled(false);
        this.setOnScrollListener(this);
        this.setPadding(5, 0, 5, 0);

        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View yearHeaderView = inflater.inflate(LayoutRes.calendar_year, null, false);
        setupYear(yearHeaderView);
        this.addHeaderView(yearHeaderView);

        View calendarHeader = inflater.inflate(LayoutRes.calendar_header, null, false);
        setupHeader(calendarHeader);
        this.addHeaderView(calendarHeader);

        // days must be filled before DayAdapter is built on it.
        setGvListData(new Date());
        EsopGridView weekGridView = (EsopGridView) calendarHeader.findViewById(ViewIds.calendar_week);
        dayAdapter = new DayAdapter(context, days);
        weekGridView.setAdapter(dayAdapter);
        // Called with null so the list still wraps and shows the two headers, which are its only
        // rows.
        this.setAdapter(null);
        // Position 1 is the calendar header, so the view opens on the day grid with the year/month
        // picker scrolled off above it.
        this.setSelection(1);
        requestLayout();
    }

    /**
     * 根据第一个可见项切换标题的箭头图标
     */
    private void updateArrow(int position) {
        if (titleView != null) {

            // Position 0 is the year/month header, so a first visible position of 1 or more means
            // it has scrolled away.
            if (position >= 1) {
                titleView.setCompoundDrawablesWithIntrinsicBounds(0, 0, DrawableIds.calendar_down, 0);
            } else {
                titleView.setCompoundDrawablesWithIntrinsicBounds(0, 0, DrawableIds.calendar_up, 0);
            }

        }
    }

    private void updateHeader() {
        Calendar cal = Calendar.getInstance();
        // The day is set to 1 before the year and month, so a current day such as 31 cannot roll a
        // shorter month like February into the next month.
        cal.set(Calendar.DAY_OF_MONTH, 1);
        cal.set(Calendar.YEAR, yearAdapter.getSelectedYear());
        cal.set(Calendar.MONTH, monthAdapter.getSelectedMonth());
        setGvListData(cal.getTime());
        dayAdapter.setMonth(cal);
        // The month is zero-based, hence the +1 in the title.
        titleView.setText(yearAdapter.getSelectedYear() + "年" + (monthAdapter.getSelectedMonth() + 1) + "月");
    }

    private void shiftYears(int shift) {
        if (shift != 0) {
            yearAdapter.turnPage(shift);
        }
    }

    private void setGvListData(Date date) {
        this.days.clear();
        Calendar calendar = Calendar.getInstance();

        calendar.setTime(date);
        calendar.set(Calendar.DAY_OF_MONTH, 1);

        int dayofweek = calendar.get(Calendar.DAY_OF_WEEK);
        // Sunday counts as 8, so a month that starts on Sunday gets a full leading row from the
        // previous month.
        if (dayofweek == Calendar.SUNDAY) {
            dayofweek += 7;
        }
        int preFixdays = dayofweek - firstDayOfWeek;
        // Backs up one day more than the number of leading days, because the loop advances before
        // reading. For example, a month starting on Wednesday (4) has 3 leading days: the calendar
        // lands on the Saturday before, and the 1st ends up at index 3.
        calendar.add(Calendar.DAY_OF_MONTH, -preFixdays - 1);
        // Builds dayCount (42) cells: the leading days of the previous month, the month itself,
        // then days of the next month.
        for (int i = 0; i < dayCount; i++) {
            calendar.add(Calendar.DAY_OF_MONTH, 1);
            CalendarDay calendarInfo = new CalendarDay();
            calendarInfo.day = calendar.get(Calendar.DAY_OF_MONTH);
            calendarInfo.month = calendar.get(Calendar.MONTH);
            calendarInfo.year = calendar.get(Calendar.YEAR);
            this.days.add(calendarInfo);
        }
    }

    private void setupHeader(View header) {

        header.setEnabled(false);
        header.setFocusable(false);
        header.setClickable(false);
        titleView = (TextView) header.findViewById(ViewIds.calendar_header);
        // Starts on the current month, matching the days filled in init.
        titleView.setText(Calendar.getInstance().get(Calendar.YEAR) + "年" + (Calendar.getInstance().get(Calendar.MONTH) + 1) + "月");

    }

    private void setupYear(View yearHeader) {
        LinearLayout layout = (LinearLayout) yearHeader.findViewById(ViewIds.calendar_year);
        YearsView yearView = new YearsView(getContext());
        // Four columns and the adapter's 12 items make three rows per page of years.
        yearView.setNumColumns(4);
        yearView.setStretchMode(GridView.STRETCH_COLUMN_WIDTH);
        yearView.setSelector(new ColorDrawable(0));
        yearAdapter = new YearAdapter(getContext());
        yearView.setAdapter(yearAdapter);
        layout.addView(yearView);

        EsopGridView monthGv = (EsopGridView) yearHeader.findViewById(ViewIds.calendar_month);
        monthAdapter = new MonthAdapter(getContext());
        monthGv.setAdapter(monthAdapter);

    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int headerHeight = 0;
        // Sizes the list from one day cell measured with no constraints. The height is one cell
        // plus rowCount cells, so a 40 px cell gives 280 px. The width is seven cells plus list
        // padding and scrollbar width, but never less than ListView measured.
        View firstDayView = dayAdapter.getView(1, null, this);
        firstDayView.measure(0, 0);
        headerHeight = firstDayView.getMeasuredHeight() + firstDayView.getMeasuredHeight() * rowCount;
        headerHeight = Math.max(headerHeight, firstDayView.getMeasuredHeight());
        measuredHeight = headerHeight;

        int weeWidth = firstDayView.getMeasuredWidth();

        measuredWidth = weeWidth * 7 + getListPaddingLeft() + getListPaddingRight() + getVerticalScrollbarWidth();
        measuredWidth = Math.max(measuredWidth, getMeasuredWidth());
        if (measuredHeight > 0) {
            setMeasuredDimension(measuredWidth, measuredHeight);
        }
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        this.firstVisibleItem = firstVisibleItem;
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        // The arrow changes only when scrolling comes to rest, not on every scroll frame.
        if (scrollState == OnScrollListener.SCROLL_STATE_IDLE) {
            updateArrow(this.firstVisibleItem);
        }

    }

    /**
     * One grid cell; month uses Calendar's zero-based numbering.
     */
    public static class CalendarDay {
        private int month;
        private int day;
        private int year;

        public boolean isToday() {
            Calendar calendar = Calendar.getInstance();
            if (calendar.get(Calendar.YEAR) == year
                && calendar.get(Calendar.MONTH) == month
                && calendar.get(Calendar.DAY_OF_MONTH) == day) {
                return true;
            }
            return false;
        }

        @Override
        public String toString() {
            return "CalendarInfo [month=" + month + ", day=" + day + ", year="
                + year + "]";
        }

    }

    private class DayAdapter extends MyBaseAdapter<CalendarDay> {

        private Calendar currentMonth = Calendar.getInstance();
        /**
         * -1 means no selection. This is a position in days rather than a date, which is why
         * setMonth resets it.
         */
        private int selectedPosition = -1;

        public DayAdapter(Context context, List<CalendarDay> list) {
            super(context, list);
        }

        /**
         * Returns true when the cell's date is today or earlier. cal takes the current time of day
         * and now is read after it, so today's cell is never after now.
         */
        public boolean isNotBeforeToday(CalendarDay today) {
            Calendar cal = Calendar.getInstance();
            cal.set(Calendar.YEAR, today.year);
            cal.set(Calendar.MONTH, today.month);
            cal.set(Calendar.DAY_OF_MONTH, today.day);
            Calendar now = Calendar.getInstance();
            if (!now.before(cal)) {
                return true;
            }
            return false;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {

            if (convertView == null) {
                // Views are recycled, so every property below is set again on each bind, including
                // the today color and the enabled state.
                convertView = new DayView(context);
            }
            DayView day = (DayView) convertView;
            final CalendarDay day1 = getItem(position);

            day.setText(StringUtils.zeroPad(day1.day, 2));

            day.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    selectedPosition = position;

                    if (onDateSetListener != null) {

                        onDateSetListener.onDateSet(day1.year, day1.month, day1.day);
                    }
                    // Redraws so that only the tapped position shows as selected.
                    notifyDataSetChanged();
                }
            });

            day.setSelected(position == selectedPosition);

            day.setCheck(day1.isToday());

            // Only days of the displayed month are enabled; when canAfterToday is false, they must
            // also be no later than today.
            if (CalendarView.this.canAfterToday) {
                day.setEnabled(isInCurrentMonth(day1));
            } else {

                day.setEnabled(isInCurrentMonth(day1) && isNotBeforeToday(day1) ? true : false);
            }

            return convertView;
        }

        public boolean isInCurrentMonth(CalendarDay calendarInfo) {
            if (currentMonth.get(Calendar.YEAR) == calendarInfo.year && currentMonth.get(Calendar.MONTH) == calendarInfo.month) {
                return true;
            } else {
                return false;
            }
        }

        public void setMonth(Calendar currentMonth) {
            this.selectedPosition = -1;
            // Called from updateHeader; currentMonth decides which cells isInCurrentMonth enables.
            this.currentMonth = currentMonth;
            notifyDataSetChanged();
        }

    }
    /**
     * Pages of 12 consecutive years. For a creation year Y, page 0 shows Y-5 to Y+6 and page 1
     * shows Y+7 to Y+18.
     */
    private class YearAdapter extends MyBaseAdapter<String> {

        private int selectedYear = -1;
        private int yearPage = 0;
        private int startYear = 0;
        private Calendar calendar = Calendar.getInstance();

        public YearAdapter(Context context) {
            super(context);
            startYear = calendar.get(Calendar.YEAR) - 5 + yearPage * 12;
            selectedYear = calendar.get(Calendar.YEAR);

        }

        public int getSelectedYear() {
            return selectedYear;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            if (convertView == null) {
                convertView = new DayView(context);
            }
            DayView day = (DayView) convertView;
            // DayView forwards this to its inner TextView, replacing the day selector with the
            // year selector.
            day.setBackgroundResource(DrawableIds.calendar_year_selector);
            final int year = startYear + position;
            day.setText(StringUtils.zeroPad(year, 4));
            day.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Keeps the selected month and rebuilds the day grid for the new year and that
                    // month.
                    selectedYear = year;
                    updateHeader();
                    notifyDataSetChanged();
                }
            });
            day.setSelected(year == selectedYear);
            return convertView;
        }

        /**
         * page is relative: YearsView passes +1 or -1 per swipe, and calendar keeps the creation
         * year as the base.
         */
        public void turnPage(int page) {
            yearPage += page;
            startYear = calendar.get(Calendar.YEAR) - 5 + yearPage * 12;
            notifyDataSetChanged();
        }

        @Override
        public int getCount() {
            return 12;
        }

    }

    /**
     * Positions 0 to 11 are Calendar month values, shown as 01 to 12.
     */
    private class MonthAdapter extends MyBaseAdapter<String> {

        private int selectedMonth = -1;

        public MonthAdapter(Context context) {
            super(context);
            Calendar calendar = Calendar.getInstance();
            selectedMonth = calendar.get(Calendar.MONTH);

        }

        public int getSelectedMonth() {
            return selectedMonth;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            if (convertView == null) {
                convertView = new DayView(context);
            }
            DayView day = (DayView) convertView;
            day.setText(StringUtils.zeroPad(position + 1, 2));
            day.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    selectedMonth = position;
                    updateHeader();
                    notifyDataSetChanged();
                }
            });
            day.setSelected(position == selectedMonth);
            return convertView;
        }

        @Override
        public int getCount() {
            return 12;
        }

    }

    /**
     * Year grid that turns pages on horizontal swipes while letting taps reach the year cells.
     */
    public class YearsView extends GridView {

        private float downX;
        private float lastX;
        private float lastY;
        private boolean moved;
        private boolean expanded = false;

        public YearsView(Context context) {
            super(context);
        }

        @Override
        public boolean onInterceptTouchEvent(MotionEvent ev) {
            switch (ev.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    // downX stays fixed for the whole gesture, and the swipe direction is judged
                    // against it.
                    downX = ev.getX();
                    lastX = ev.getX();
                    lastY = ev.getY();
                    moved = false;
                    break;
                case MotionEvent.ACTION_MOVE:
                    float dx = Math.abs(ev.getX() - lastX);
                    float dy = Math.abs(ev.getY() - lastY);
                    // Intercepts only once a move is wider than touchSlop and more horizontal than
                    // vertical. From then on, the gesture goes to onTouchEvent instead of the year
                    // cells.
                    if (dx > touchSlop && dx > dy) {
                        moved = true;
                        lastX = ev.getX();
                    }
                    break;
                default:
                    super.onInterceptTouchEvent(ev);
            }
            return moved;
        }

        @Override
        protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
            if (expanded) {
                super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            } else {
                // A very large AT_MOST height lets the grid measure all its rows, so it shows at
                // full height inside the scrolling list.
                heightMeasureSpec = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST);
                super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            }

        }

        @Override
        public boolean onTouchEvent(MotionEvent event) {
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    lastX = event.getX();
                    lastY = event.getY();
                    break;
                case MotionEvent.ACTION_CANCEL:
                case MotionEvent.ACTION_UP:
                    if (moved) {

                        // A leftward swipe shows the next page of years, and a rightward swipe the
                        // previous page.
                        if (event.getX() - downX < 0) {
                            shiftYears(1);
                        } else {
                            shiftYears(-1);
                        }

                    }
                    break;
                case MotionEvent.ACTION_MOVE:
                    float dx = Math.abs(event.getX() - lastX);
                    float dy = Math.abs(event.getY() - lastY);
                    if (dx > touchSlop && dx > dy) {
                        this.moved = true;
                    }
                    break;
                default:
                    super.onTouchEvent(event);
                    break;

            }

            return true;
        }

    }

    /**
     * Frame around a centered TextView. The state setters forward to the TextView, so its selector
     * and color list react to the selected and enabled states.
     */
    public static class DayView extends FrameLayout {

        private TextView textView;

        public DayView(Context context, AttributeSet attrs) {
            super(context, attrs);
            initView();
        }

        public DayView(Context context) {
            super(context);
            initView();
        }

        /**
         * initView:创建居中显示的文字视图. <br/>
         * 
         */
        private void initView() {

            this.textView = new TextView(getContext());
            ColorStateList csl = getResources().getColorStateList(ColorResources.calendar_daytext);
            this.textView.setTextColor(csl);
            this.textView.setBackgroundResource(DrawableIds.calendar_day_selector);
            this.textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, TEXT_SIZE);
            this.textView.setGravity(Gravity.CENTER);
            LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            params.gravity = Gravity.CENTER;
            this.addView(this.textView,params);
            setPadding(5, 5, 5, 5);
        }

        public CharSequence getText() {
            return textView.getText();
        }

        @Override
        public void setBackgroundResource(int resid) {

            this.textView.setBackgroundResource(resid);
        }

        public void setCheck(boolean isToday) {

            if (isToday) {
                // Today gets a fixed color, and other cells get the color list back, which
                // recycled views need.
                this.textView.setTextColor(Color.parseColor("#2ecc71"));
            } else {
                ColorStateList csl = getResources().getColorStateList(ColorResources.calendar_daytext);
                this.textView.setTextColor(csl);

            }

        }

        @Override
        public void setEnabled(boolean enabled) {
            this.textView.setEnabled(enabled);
        }

        @Override
        public void setOnClickListener(View.OnClickListener listener) {
            // Copies the frame's current tag to the TextView, which is the view that receives the
            // click.
            this.textView.setTag(getTag());
            this.textView.setOnClickListener(listener);
        }

        @Override
        public void setSelected(boolean selected) {
            this.textView.setSelected(selected);
        }

        @Override
        public boolean onTouchEvent(MotionEvent event) {
            // Returning false passes touches the TextView does not take on to the parent.
            return false;
        }

        public void setText(CharSequence text) {
            this.textView.setText(text);
        }
    }

    public static interface OnDateSetListener {
        /**
         * onDateSet:选择日期回调. <br/>
         * 
         * @param year
         * @param month
         * @param day
         */
        void onDateSet(int year, int month, int day);
    }

    /**
     * setCanAfterToday:设置是否可选择今天之后的日期. <br/>
     * 
     * @param canAfterToday
     */
    public void setCanAfterToday(boolean canAfterToday) {
        // DayAdapter reads this when it binds cells, so it affects cells drawn after this call.
        this.canAfterToday = canAfterToday;

    }

    /**
     * setOnDateSetListener:设置日期回调监听. <br/>
     * 
     * @param listener
     */
    public void setOnDateSetListener(OnDateSetListener listener) {
        this.onDateSetListener = listener;
    }
}
