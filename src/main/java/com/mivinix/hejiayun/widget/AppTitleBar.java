/*
 * Inflates the bar's layout into this RelativeLayout and reads the XML attributes once in the
 * constructor. The back arrow finishes whichever Activity hosts the view, and the right text calls
 * a listener that can be set at any time after construction.
 */
package com.mivinix.hejiayun.widget;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.mivinix.hejiayun.R;

/**
 * The app's own title bar: back arrow (finishes the host activity), centred title and an optional
 * right-hand text action. XML attributes: titleText, rightText, showBack (default true).
 */
public class AppTitleBar extends RelativeLayout {

    private final TextView tvBack;
    private final TextView tvTitle;
    private final TextView tvRight;
    /**
     * Read at click time, so a listener set after construction still takes effect; while it is
     * null, tapping the right text does nothing.
     */
    private OnRightClickListener onRightClickListener;

    public AppTitleBar(Context context) {
        this(context, null);
    }

    public AppTitleBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AppTitleBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // attachToRoot true puts the layout's views under this bar, which is why the findViewById
        // calls below find them on this view.
        LayoutInflater.from(context).inflate(R.layout.view_app_title_bar, this, true);
        tvBack = findViewById(R.id.app_title_bar_back);
        tvTitle = findViewById(R.id.app_title_bar_title);
        tvRight = findViewById(R.id.app_title_bar_right);

        // attrs is null from the one-argument constructor; then getString returns null and
        // showBack falls back to its default true.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.AppTitleBar);
        setTitle(a.getString(R.styleable.AppTitleBar_titleText));
        // With no rightText the right text is hidden, since setRightTxt treats null like an empty
        // text.
        setRightTxt(a.getString(R.styleable.AppTitleBar_rightText));
        tvBack.setVisibility(a.getBoolean(R.styleable.AppTitleBar_showBack, true) ? VISIBLE : GONE);
        // Recycled once every attribute is read; the array must not be used after this point.
        a.recycle();

        tvBack.setOnClickListener(v -> {
            // getContext may be a wrapper around the Activity (a themed context, for example), so
            // the Activity is found by unwrapping.
            Activity activity = findActivity(getContext());
            if (activity != null) {
                activity.finish();
            }
        });
        tvRight.setOnClickListener(v -> {
            if (onRightClickListener != null) {
                onRightClickListener.onRightClick();
            }
        });
    }

    public void setTitle(String title) {
        tvTitle.setText(title);
    }

    /**
     * Shows the right-hand text; an empty text hides it.
     */
    public void setRightTxt(String text) {
        tvRight.setText(text);
        tvRight.setVisibility(TextUtils.isEmpty(text) ? GONE : VISIBLE);
    }

    public void setRightClickListener(OnRightClickListener onRightClickListener) {
        this.onRightClickListener = onRightClickListener;
    }

    /**
     * Walks down the base-context chain until an Activity turns up; it returns null when the chain
     * ends at a context that is not a wrapper, and the back arrow then does nothing.
     */
    private static Activity findActivity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    public interface OnRightClickListener {
        void onRightClick();
    }
}
