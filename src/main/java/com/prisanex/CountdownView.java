package com.prisanex;

import android.content.Context;
import android.content.res.TypedArray;
import android.alarm.clock.R;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.os.CountDownTimer;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.view.View;

import app.log.core.Logger2;

/**
 * Circular countdown control. It draws a filled disc, then a progress arc that sweeps clockwise
 * from 12 o'clock, then wrapped text centred inside.
 */
public class CountdownView extends View {
    public static final String TAG = CountdownView.class.getSimpleName();
    public String skipText;
    public int textColor;
    public float textSize;
    public int ringColor;
    public float strokeWidth;
    public Paint backgroundPaint;
    public Paint arcPaint;
    public int progressColor;
    public float progress = 0;
    public StaticLayout textLayout;

    public CountDownTimer timer;
    public long durationMillis = 4000L;

    /**
     * Each call starts again from zero. Any earlier timer is cancelled first, so two timers never
     * drive progress at once. onStart fires before the reset.
     */
    public void startCountdown() {
        Logger2.fatal(TAG, "start  000  progress  :  " + progress);
        if (listener != null) {
            listener.onStart();
        }
        if (timer != null) {
            timer.cancel();
        }
        progress = 0;
        // It ticks every 50 ms, so the default 4000 ms gives about 80 redraws.
        timer = new CountDownTimer(durationMillis, 50) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Turns elapsed time into sweep degrees. With 1000 ms left of 4000, this gives
                // 3000 / 4000 * 360 = 270. The float cast keeps the division from truncating to 0.
                // durationMillis must not be 0.
                progress = (float) (durationMillis - millisUntilFinished) / durationMillis * 360f;
                Logger2.fatal(TAG, "progress:" + progress);
                invalidate();
            }

            @Override
            public void onFinish() {
                // Ticks need not land exactly on zero, so the final frame is pinned to a full
                // circle.
                progress = 360;
                invalidate();
                Logger2.fatal(TAG, "onFinish  progress:" + progress);
                if (listener != null) {
                    listener.onFinish2();
                }
            }
        };
        timer.start();
    }

    public CountdownView(Context context) {
        this(context, null);
    }

    public CountdownView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The TypedArray indices below follow positions in this array: 0 ring, 1 progress, 2
        // stroke, 3 text, 4 text colour, 5 text size.
        int[] attrSet = {R.attr.countdownRingColor, R.attr.countdownProgressColor, R.attr.countdownStrokeWidth,
                R.attr.countdownSkipText, R.attr.countdownTextColor, R.attr.countdownTextSize};
        TypedArray typedArray = context.obtainStyledAttributes(attrs, attrSet);
        ringColor = typedArray.getColor(0, 0x50555555);
        // The defaults here and for the text size are raw pixels, not dp.
        strokeWidth = typedArray.getDimension(2, 15);
        progressColor = typedArray.getColor(1, 0xff6adbfe);
        skipText = typedArray.getString(3);
        if (skipText == null) {
            skipText = "跳过广告";
        }
        textSize = typedArray.getDimension(5, 50);
        textColor = typedArray.getColor(4, Color.WHITE);
        typedArray.recycle();

        //构建画笔，背景色
        backgroundPaint = new Paint();
        backgroundPaint.setAntiAlias(true);
        backgroundPaint.setDither(true);
        backgroundPaint.setColor(ringColor);
        backgroundPaint.setStyle(Paint.Style.FILL);

        //文字画笔
        TextPaint textPaint = new TextPaint();
        textPaint.setAntiAlias(true);
        textPaint.setDither(true);
        textPaint.setColor(textColor);
        textPaint.setTextSize(textSize);
        textPaint.setTextAlign(Paint.Align.CENTER);

        arcPaint = new Paint();
        arcPaint.setAntiAlias(true);
        arcPaint.setDither(true);
        arcPaint.setColor(progressColor);
        arcPaint.setStrokeWidth(strokeWidth);
        //画弧线 空心
        arcPaint.setStyle(Paint.Style.STROKE);
        // Wrap width is the width of the first half of the text, rounded up. A four-character
        // label is measured on its first two characters, so it wraps onto about two lines.
        int textWidth = (int) textPaint.measureText(skipText.substring(0, (skipText.length() + 1) / 2));
        // The layout is built once. Later changes to skipText, textColor or textSize do not show.
        textLayout = new StaticLayout(skipText, textPaint, textWidth, Layout.Alignment.ALIGN_NORMAL, 1.0F, 0.0F, false);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int specWidth = MeasureSpec.getSize(widthMeasureSpec);
        int specWidthMode = MeasureSpec.getMode(widthMeasureSpec);
        int specHeight = MeasureSpec.getSize(heightMeasureSpec);
        int specHeightMode = MeasureSpec.getMode(heightMeasureSpec);
        // Without an exact size, the view takes the size of the text block, so the ring is only as
        // large as the text.
        setMeasuredDimension(specWidthMode == MeasureSpec.EXACTLY ? specWidth : textLayout.getWidth(),
                specHeightMode == MeasureSpec.EXACTLY ? specHeight : textLayout.getHeight());
    }

    @Override
    public void onDraw(Canvas canvas) {
        int width = getMeasuredWidth();
        int height = getMeasuredHeight();
        int min = Math.min(width, height);
        int halfW = width / 2;
        int halfH = height / 2;
        int radius = min / 2;
        //画背景
        canvas.drawCircle(halfW, halfH, radius, backgroundPaint);
        RectF oval = null;
        // The shorter side sets the square the arc uses. The arc is inset by half the stroke so
        // the stroke stays inside the view.
        if (width > height) {
            oval = new RectF(halfW - radius + strokeWidth / 2, 0 + strokeWidth / 2, halfW + radius - strokeWidth / 2, height - strokeWidth / 2);
        } else {
            oval = new RectF(0 + strokeWidth / 2, halfH - radius + strokeWidth / 2, width - strokeWidth / 2, halfH + radius - strokeWidth / 2);
        }
        // -90 starts the arc at the top. The sweep is progress in degrees, from 0 to 360.
        canvas.drawArc(oval, -90, progress, false, arcPaint);
        // The paint is centre-aligned, so x = halfW centres each line. y moves the block up by
        // half its height to centre it vertically.
        canvas.translate(halfW, halfH - textLayout.getHeight() / 2);
        textLayout.draw(canvas);
    }

    public CountdownListener listener;

    public void setCountDownTimerListener(CountdownListener listener) {
        this.listener = listener;
    }

    /**
     * onStart fires on every startCountdown. onFinish2 fires only when the timer runs out, not
     * when it is cancelled.
     */
    public interface CountdownListener {
        void onStart();

        void onFinish2();
    }

}
