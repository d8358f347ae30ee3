// Stand-in for Android-PickerView (com.bigkoo.pickerview): a one-column options picker. A title bar ("取消", title,
// "确定") sits over a list of the options, up to five rows tall and scrolling past that; the picked row is drawn in
// the centre colour between two divider lines. Tapping a row picks it; "确定" reports the picked index to the
// OnOptionsSelectListener and closes, "取消" closes. Shown in a Dialog (isDialog(true)) or laid over the bottom of
// the activity's window.
package com.bigkoo.pickerview.view;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.bigkoo.pickerview.configure.PickerOptions;

import java.util.ArrayList;
import java.util.List;

/**
 * Only one column is offered in this stub, and the confirm button always reports 0 for the second
 * and third indexes. The library's picker offers up to three linked wheel columns.
 */
public class OptionsPickerView<T> {

    private static final int VISIBLE_ROWS = 5;

    private final PickerOptions options;
    private final FrameLayout rootView;
    private final LinearLayout container;
    private final ScrollView scrollView;
    private final LinearLayout rowsLayout;
    private final TextView submitView;
    private final List<TextView> rows = new ArrayList<>();
    private final int rowHeight;
    private Dialog dialog;
    private int selected;

    public OptionsPickerView(PickerOptions options) {
        this.options = options;
        android.content.Context context = options.context;

        rootView = new FrameLayout(context);
        container = new LinearLayout(context);
        container.setOrientation(LinearLayout.VERTICAL);
        container.setBackgroundColor(options.bgColorWheel);
        container.setClickable(true);
        rootView.addView(container, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));

        // Title bar
        LinearLayout titleBar = new LinearLayout(context);
        titleBar.setOrientation(LinearLayout.HORIZONTAL);
        titleBar.setGravity(Gravity.CENTER_VERTICAL);
        titleBar.setBackgroundColor(options.bgColorTitle);
        int barPadding = dp(16);
        TextView cancelView = barText(options.textContentCancel, options.textSizeSubmitCancel, options.textColorCancel);
        cancelView.setPadding(barPadding, 0, barPadding, 0);
        cancelView.setOnClickListener(v -> dismiss());
        TextView titleView = barText(options.textContentTitle, options.textSizeTitle, options.textColorTitle);
        titleView.setGravity(Gravity.CENTER);
        submitView = barText(options.textContentConfirm, options.textSizeSubmitCancel, options.textColorConfirm);
        submitView.setPadding(barPadding, 0, barPadding, 0);
        submitView.setOnClickListener(v -> {
            if (options.optionsSelectListener != null) {
                options.optionsSelectListener.onOptionsSelect(selected, 0, 0, v);
            }
            dismiss();
        });
        titleBar.addView(cancelView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        titleBar.addView(titleView, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1));
        titleBar.addView(submitView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        container.addView(titleBar, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dp(44)));

        // Options
        float textPx = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, options.textSizeContent,
                context.getResources().getDisplayMetrics());
        rowHeight = (int) (textPx * 1.2f * Math.max(1f, options.lineSpacingMultiplier));
        scrollView = new ScrollView(context);
        scrollView.setVerticalScrollBarEnabled(false);
        rowsLayout = new LinearLayout(context);
        rowsLayout.setOrientation(LinearLayout.VERTICAL);
        scrollView.addView(rowsLayout, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        container.addView(scrollView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0));

        if (options.isDialog) {
            dialog = new Dialog(context);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(rootView);
            dialog.setCanceledOnTouchOutside(true);
            Window window = dialog.getWindow();
            if (window != null) {
                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            }
        } else {
            // Over the activity's window: a dimmed backdrop that closes the picker when tapped.
            rootView.setBackgroundColor(0x60000000);
            rootView.setOnClickListener(v -> dismiss());
        }
    }

    private TextView barText(String text, int sizeSp, int color) {
        TextView view = new TextView(options.context);
        view.setText(text);
        view.setTextSize(sizeSp);
        view.setTextColor(color);
        view.setGravity(Gravity.CENTER);
        return view;
    }

    private int dp(int value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value,
                options.context.getResources().getDisplayMetrics());
    }

    /** The options, shown by their toString(); the first one starts picked. */
    public void setPicker(List<T> items) {
        rowsLayout.removeAllViews();
        rows.clear();
        selected = 0;
        if (items != null) {
            for (int i = 0; i < items.size(); i++) {
                final int index = i;
                TextView row = new TextView(options.context);
                row.setText(String.valueOf(items.get(i)));
                row.setTextSize(options.textSizeContent);
                row.setGravity(Gravity.CENTER);
                row.setSingleLine();
                // Tapping a row picks it in this stub. The library's wheel instead picks whichever
                // row scrolling brings to the centre.
                row.setOnClickListener(v -> select(index));
                rowsLayout.addView(row, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, rowHeight));
                rows.add(row);
            }
        }
        scrollView.getLayoutParams().height = rowHeight * Math.min(rows.size(), VISIBLE_ROWS);
        scrollView.requestLayout();
        select(0);
    }

    private void select(int index) {
        selected = index;
        for (int i = 0; i < rows.size(); i++) {
            TextView row = rows.get(i);
            boolean picked = i == index;
            row.setTextColor(picked ? options.textColorCenter : options.textColorOut);
            row.setBackground(picked ? new DividerLines(options.dividerColor, Math.max(1, dp(1) / 2)) : null);
        }
        // Keep the picked row in the middle of what is visible.
        final int target = Math.max(0, index * rowHeight - rowHeight * (VISIBLE_ROWS / 2));
        // The list jumps straight to the picked row. The library's wheel scrolls smoothly and
        // snaps each row to the centre.
        scrollView.post(() -> scrollView.scrollTo(0, target));
    }

    /** The Dialog the picker shows in, or null when it is laid over the activity's window. */
    public Dialog getDialog() {
        return dialog;
    }

    /** The picker's own panel (title bar and options); its layout params are FrameLayout ones. */
    public ViewGroup getDialogContainerLayout() {
        return container;
    }

    /**
     * The picker appears and disappears at once in this stub, while the library's picker slides in
     * from the bottom and slides out again.
     */
    public void show() {
        if (dialog != null) {
            dialog.show();
        } else if (options.context instanceof Activity && rootView.getParent() == null) {
            ViewGroup decor = (ViewGroup) ((Activity) options.context).getWindow().getDecorView();
            decor.addView(rootView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
        }
    }

    public void dismiss() {
        if (dialog != null) {
            dialog.dismiss();
        } else if (rootView.getParent() != null) {
            ((ViewGroup) rootView.getParent()).removeView(rootView);
        }
    }

    /** Two horizontal lines, at the top and bottom of the picked row. */
    private static class DividerLines extends Drawable {

        private final Paint paint = new Paint();
        private final int thickness;

        DividerLines(int color, int thickness) {
            paint.setColor(color);
            this.thickness = thickness;
        }

        @Override
        public void draw(Canvas canvas) {
            Rect b = getBounds();
            canvas.drawRect(b.left, b.top, b.right, b.top + thickness, paint);
            canvas.drawRect(b.left, b.bottom - thickness, b.right, b.bottom, paint);
        }

        @Override
        public void setAlpha(int alpha) {
            paint.setAlpha(alpha);
        }

        @Override
        public void setColorFilter(ColorFilter colorFilter) {
            paint.setColorFilter(colorFilter);
        }

        @Override
        public int getOpacity() {
            return PixelFormat.TRANSLUCENT;
        }
    }
}
