// Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh.layout): a FrameLayout-like layout around one content
// view. A downward drag while the content is at its top pulls the header in and, released past the header height,
// calls onRefresh; an upward drag while the content is at its end pulls the footer in and, released past the footer
// height, calls onLoadMore. The finish* calls end the refresh or load-more and put the content back.
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.scwang.smartrefresh.layout.api.RefreshFooter;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

public class SmartRefreshLayout extends FrameLayout implements RefreshLayout {

    // Pulled distance is half the finger's distance.
    private static final float DRAG_RATE = 0.5f;

    private final int touchSlop;
    private final int headerHeight;
    private final int footerHeight;

    private RefreshHeader refreshHeader;
    private RefreshFooter refreshFooter;
    private OnRefreshListener refreshListener;
    private OnLoadMoreListener loadMoreListener;

    private boolean refreshing;
    private boolean loading;
    private boolean noMoreData;

    private float downY;
    private boolean dragging;
    // 1 = pulling down (refresh), -1 = pulling up (load more)
    private int dragDirection;
    private float spinner;

    private final Runnable delayedFinishRefresh = new Runnable() {
        @Override
        public void run() {
            if (refreshing) {
                finishRefresh();
            }
        }
    };

    private final Runnable delayedFinishLoadMore = new Runnable() {
        @Override
        public void run() {
            if (loading) {
                finishLoadMore();
            }
        }
    };

    public SmartRefreshLayout(Context context) {
        this(context, null);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        // These are fixed sizes in this stub, while the library lets setHeaderHeight and
        // setFooterHeight change them.
        headerHeight = dp(60);
        footerHeight = dp(50);
    }

    private int dp(int value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    public SmartRefreshLayout setRefreshHeader(RefreshHeader header) {
        if (refreshHeader != null) {
            removeView(refreshHeader.getView());
        }
        refreshHeader = header;
        View view = header.getView();
        view.setVisibility(View.INVISIBLE);
        addView(view, new LayoutParams(LayoutParams.MATCH_PARENT, headerHeight));
        return this;
    }

    public SmartRefreshLayout setRefreshFooter(RefreshFooter footer) {
        if (refreshFooter != null) {
            removeView(refreshFooter.getView());
        }
        refreshFooter = footer;
        View view = footer.getView();
        view.setVisibility(View.INVISIBLE);
        addView(view, new LayoutParams(LayoutParams.MATCH_PARENT, footerHeight));
        return this;
    }

    /**
     * Only the combined listener can be set here. The library also has separate
     * setOnRefreshListener and setOnLoadMoreListener calls.
     */
    public SmartRefreshLayout setOnRefreshLoadMoreListener(OnRefreshLoadMoreListener listener) {
        refreshListener = listener;
        loadMoreListener = listener;
        return this;
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        int width = right - left;
        int height = bottom - top;
        // The header sits just above the content and the footer just below it; pulling moves them in.
        if (refreshHeader != null) {
            refreshHeader.getView().layout(getPaddingLeft(), getPaddingTop() - headerHeight,
                    width - getPaddingRight(), getPaddingTop());
        }
        if (refreshFooter != null) {
            refreshFooter.getView().layout(getPaddingLeft(), height - getPaddingBottom(),
                    width - getPaddingRight(), height - getPaddingBottom() + footerHeight);
        }
    }

    /**
     * A drag is picked up from plain touch events only. The library's layout also takes part in
     * nested scrolling as a NestedScrollingParent, and this stub does not.
     */
    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (!isEnabled()) {
            return false;
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                dragging = false;
                return false;
            case MotionEvent.ACTION_MOVE:
                return startDragIfPulled(ev.getY());
            default:
                return dragging;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (!isEnabled()) {
            return false;
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Reached only when no child took the touch (e.g. an empty list).
                downY = ev.getY();
                dragging = false;
                return true;
            case MotionEvent.ACTION_MOVE:
                if (dragging || startDragIfPulled(ev.getY())) {
                    moveSpinner(ev.getY());
                }
                return true;
            case MotionEvent.ACTION_UP:
                if (dragging) {
                    moveSpinner(ev.getY());
                    release();
                }
                dragging = false;
                return true;
            case MotionEvent.ACTION_CANCEL:
                if (dragging) {
                    dragging = false;
                    applySpinner(0);
                }
                return true;
            default:
                return true;
        }
    }

    /**
     * Starts a drag when the finger has moved past the touch slop towards an edge the content can't scroll past.
     */
    private boolean startDragIfPulled(float y) {
        if (dragging) {
            return true;
        }
        if (refreshing || loading) {
            return false;
        }
        float dy = y - downY;
        if (dy > touchSlop && refreshHeader != null && refreshListener != null && !contentCanScroll(-1)) {
            dragging = true;
            dragDirection = 1;
        } else if (dy < -touchSlop && refreshFooter != null && loadMoreListener != null && !contentCanScroll(1)) {
            dragging = true;
            dragDirection = -1;
        }
        return dragging;
    }

    private void moveSpinner(float y) {
        float pulled = (y - downY) * DRAG_RATE;
        if (dragDirection == 1) {
            float value = Math.max(0, Math.min(pulled, headerHeight * 3));
            refreshHeader.onStateChanged(value >= headerHeight ? RefreshState.ReleaseToRefresh : RefreshState.PullDownToRefresh);
            applySpinner(value);
        } else {
            float value = Math.min(0, Math.max(pulled, -footerHeight * 3));
            refreshFooter.onStateChanged(value <= -footerHeight ? RefreshState.ReleaseToLoad : RefreshState.PullUpToLoad);
            applySpinner(value);
        }
    }

    private void release() {
        if (dragDirection == 1 && spinner >= headerHeight) {
            refreshing = true;
            removeCallbacks(delayedFinishRefresh);
            refreshHeader.onStateChanged(RefreshState.Refreshing);
            applySpinner(headerHeight);
            refreshListener.onRefresh(this);
        } else if (dragDirection == -1 && !noMoreData && spinner <= -footerHeight) {
            loading = true;
            removeCallbacks(delayedFinishLoadMore);
            refreshFooter.onStateChanged(RefreshState.Loading);
            applySpinner(-footerHeight);
            loadMoreListener.onLoadMore(this);
        } else {
            applySpinner(0);
        }
    }

    /** Moves header, content and footer together by the pulled distance. */
    private void applySpinner(float value) {
        // The header, content and footer jump straight to the new offset. The library animates the
        // rebound back to rest or to the refreshing height.
        spinner = value;
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).setTranslationY(value);
        }
        if (refreshHeader != null) {
            refreshHeader.getView().setVisibility(value > 0 ? View.VISIBLE : View.INVISIBLE);
        }
        if (refreshFooter != null) {
            refreshFooter.getView().setVisibility(value < 0 ? View.VISIBLE : View.INVISIBLE);
        }
    }

    private boolean contentCanScroll(int direction) {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (refreshHeader != null && child == refreshHeader.getView()) {
                continue;
            }
            if (refreshFooter != null && child == refreshFooter.getView()) {
                continue;
            }
            if (canScroll(child, direction)) {
                return true;
            }
        }
        return false;
    }

    private static boolean canScroll(View view, int direction) {
        if (view.getVisibility() != View.VISIBLE) {
            return false;
        }
        if (view.canScrollVertically(direction)) {
            return true;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                if (canScroll(group.getChildAt(i), direction)) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public RefreshLayout finishRefresh() {
        removeCallbacks(delayedFinishRefresh);
        if (refreshing) {
            refreshing = false;
            if (refreshHeader != null) {
                refreshHeader.onStateChanged(RefreshState.None);
            }
            applySpinner(0);
        }
        // A refreshed list starts again from its first page, so load-more works again.
        noMoreData = false;
        if (refreshFooter != null) {
            refreshFooter.setNoMoreData(false);
            if (!loading) {
                refreshFooter.onStateChanged(RefreshState.None);
            }
        }
        return this;
    }

    @Override
    public RefreshLayout finishRefresh(int delayed) {
        removeCallbacks(delayedFinishRefresh);
        postDelayed(delayedFinishRefresh, Math.max(0, delayed));
        return this;
    }

    @Override
    public RefreshLayout finishLoadMore() {
        removeCallbacks(delayedFinishLoadMore);
        if (loading) {
            loading = false;
            applySpinner(0);
        }
        if (refreshFooter != null) {
            refreshFooter.onStateChanged(RefreshState.None);
        }
        return this;
    }

    @Override
    public RefreshLayout finishLoadMore(int delayed) {
        removeCallbacks(delayedFinishLoadMore);
        postDelayed(delayedFinishLoadMore, Math.max(0, delayed));
        return this;
    }

    @Override
    public RefreshLayout finishLoadMoreWithNoMoreData() {
        noMoreData = true;
        if (refreshFooter != null) {
            refreshFooter.setNoMoreData(true);
        }
        return finishLoadMore();
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(delayedFinishRefresh);
        removeCallbacks(delayedFinishLoadMore);
        super.onDetachedFromWindow();
    }
}
