// Stand-in for SwitchView (ch.ielse.view.SwitchView): an on/off switch drawn in code (a rounded track with a knob,
// green when on). A click flips it. Checkable, so its state reads like any checkable view's.
package ch.ielse.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.Checkable;

/**
 * The switch jumps between its two ends at once when flipped in this stub, unlike the library's
 * SwitchView, which animates the knob sliding across.
 */
public class SwitchView extends View implements Checkable {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF track = new RectF();
    private boolean opened;

    public SwitchView(Context context) {
        this(context, null);
    }

    public SwitchView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setClickable(true);
    }

    public boolean isOpened() {
        return opened;
    }

    public void setOpened(boolean opened) {
        if (this.opened != opened) {
            this.opened = opened;
            invalidate();
        }
    }

    @Override
    public boolean performClick() {
        setOpened(!opened);
        return super.performClick();
    }

    @Override
    public void setChecked(boolean checked) {
        setOpened(checked);
    }

    @Override
    public boolean isChecked() {
        return opened;
    }

    @Override
    public void toggle() {
        setOpened(!opened);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = resolveSize(dp(52), widthMeasureSpec);
        int height = resolveSize(dp(32), heightMeasureSpec);
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float w = getWidth() - getPaddingLeft() - getPaddingRight();
        float h = getHeight() - getPaddingTop() - getPaddingBottom();
        float left = getPaddingLeft();
        float top = getPaddingTop();
        track.set(left, top, left + w, top + h);
        paint.setColor(opened ? Color.parseColor("#4CD864") : Color.parseColor("#E3E3E3"));
        canvas.drawRoundRect(track, h / 2, h / 2, paint);
        float radius = h / 2 - dp(2);
        float cx = opened ? left + w - h / 2 : left + h / 2;
        paint.setColor(Color.WHITE);
        canvas.drawCircle(cx, top + h / 2, radius, paint);
    }

    private int dp(int value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }
}
