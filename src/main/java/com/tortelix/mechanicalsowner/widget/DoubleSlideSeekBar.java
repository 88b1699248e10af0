package com.tortelix.mechanicalsowner.widget;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import com.tortelix.mechanicalsowner.R;
import com.tortelix.mechanicalsowner.config.UserSession;
import com.tortelix.mechanicalsowner.util.ScreenUtils;
import com.tortelix.mechanicalsowner.util.CommonViewUtils;
import com.tortelix.mechanicalsowner.widget.bean.DoubleSeekBarBean;
import com.lorvinix.util.ClickUtils;

public class DoubleSlideSeekBar extends View {

    //横线画笔
    private Paint linePaint;

    //两个圆点画笔
    private Paint bitmapPaint;

    //文字画笔
    private Paint textPaint;

    //刻度画笔
    private Paint rulePaint;

    //line高度 宽度
    private int lineLength = 400;
    private int lineWidth;

    //未选颜色 已选颜色
    private int lineColor = Color.BLUE;
    private int selectedLineColor = Color.BLUE;

    //刻度颜色 刻度开始位置 刻度文字颜色
    private int ruleColor = Color.BLUE;
    private int ruleOffset = 20, ruleTextColor = Color.BLUE;

    //顶部距离
    private int topOffset = 50;
    //左padding 右 底部
    private int paddingLeft = 100;
    private int paddingRight = 100;
    private int bottomPadding = 10;

    //两个端点坐标
    private int lineStart = paddingLeft;
    private int lineEnd = lineLength + paddingLeft;

    //拖动小值 大值值
    private float smallRangeValue, bigRangeValue;
    //最小值默认0 文字显示数值单位
    public int maxValue = 15000;
    private int minValue = 0;
    private String smallUnit = " ";

    //刻度文字显示单位 刻度个数 字体大小
    private String bigUnit = " ";
    private int ruleCount = 10;
    private int ruleTextSize = 20;

    //步值
    private int stepValue = 1000;
    //边界宽度
    private int edgeGap = 200;

    //展示图片 起点位置 大小
    private Bitmap lowerBitmap, biggerBitmap;
    private int slideLowX;
    private int slideBigX;
    private int bitmapHeight, bitmapWidth;
    private int imageWidth, imageHeight;

    private int lineY, textY;

    //文字颜色 大小 显示的偏移量
    private int textColor;
    private int textSize;
    private int textOffset;
    //是否有刻度
    private boolean hasRule;

    private Context context;

    private int totalWidth = 0;

    //是否第一次加载
    boolean firstLayout = true;

    private int smallRangeEnd = 0;
    private int bigRangeStart = lineEnd;

    //使用缓存
    boolean useCache = true;

    private DoubleSeekBarBean cachedBean;

    private TypedArray styledAttrs;

    private long lastClickTime = 0;
    private int clickInterval = 150;

    public DoubleSlideSeekBar(Context context) {
        this(context, null);
    }

    public DoubleSlideSeekBar(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DoubleSlideSeekBar(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        Resources.Theme theme = context.getTheme();
        styledAttrs = theme.obtainStyledAttributes(attrs, R.styleable.DoubleSlideSeekBar, defStyleAttr, 0);
        readAttributes();
        styledAttrs.recycle();

        initView();
    }

    /**
     * 读取属性
     */
    public void readAttributes() {
        int n = styledAttrs.getIndexCount();
        for (int i = 0; i < n; i++) {
            int attr = styledAttrs.getIndex(i);

            switch (attr) {
                case R.styleable.DoubleSlideSeekBar_maxValue:
                    maxValue = styledAttrs.getInteger(attr, 100);
                    break;
                case R.styleable.DoubleSlideSeekBar_bigValue_size:
                    textSize = styledAttrs.getDimensionPixelSize(attr, (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 16, getResources().getDisplayMetrics()));

                    break;
                case R.styleable.DoubleSlideSeekBar_bigValue_text:
                    textColor = styledAttrs.getColor(attr, Color.BLUE);

                    break;
                case R.styleable.DoubleSlideSeekBar_smallValue:
                    minValue = styledAttrs.getInteger(attr, 100);
                    break;
                case R.styleable.DoubleSlideSeekBar_bigUnit://文字刻度后显示单位
                    bigUnit = styledAttrs.getString(attr);

                    break;
                case R.styleable.DoubleSlideSeekBar_ruleTextSize:
                    ruleTextSize = styledAttrs.getDimensionPixelSize(attr, (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 16, getResources().getDisplayMetrics()));
                    break;
                case R.styleable.DoubleSlideSeekBar_ruleTextColor:
                    ruleTextColor = styledAttrs.getColor(attr, Color.BLUE);
                    break;
                case R.styleable.DoubleSlideSeekBar_ruleOffset:
                    ruleOffset = (int) styledAttrs.getDimension(attr, dpToPx(getContext(), 10f));
                    break;
                case R.styleable.DoubleSlideSeekBar_ruleColor:
                    ruleColor = styledAttrs.getColor(attr, Color.BLUE);
                    break;
                case R.styleable.DoubleSlideSeekBar_selectedLineColor:
                    selectedLineColor = styledAttrs.getColor(attr, Color.YELLOW);
                    break;
                case R.styleable.DoubleSlideSeekBar_lineWidth:
                    lineWidth = (int) styledAttrs.getDimension(attr, dpToPx(getContext(), 10f));
                    break;
                case R.styleable.DoubleSlideSeekBar_lineColor:
                    lineColor = styledAttrs.getColor(attr, Color.BLACK);
                    break;
                case R.styleable.DoubleSlideSeekBar_imageWidth:
                    imageWidth = (int) styledAttrs.getDimension(attr, dpToPx(getContext(), 20f));
                    break;
                case R.styleable.DoubleSlideSeekBar_imageHeight:
                    this.imageHeight = (int) styledAttrs.getDimension(attr, dpToPx(getContext(), 20f));
                    break;
                case R.styleable.DoubleSlideSeekBar_biggerDrawable:
                    //关联大点图片
                    biggerBitmap = BitmapFactory.decodeResource(getResources(), styledAttrs.getResourceId(attr, 0));
                    break;
                case R.styleable.DoubleSlideSeekBar_lowDrawable:
                    //关联小点图片
                    lowerBitmap = BitmapFactory.decodeResource(getResources(), styledAttrs.getResourceId(attr, 0));
                    break;
                case R.styleable.DoubleSlideSeekBar_hasRule:
                    //是否关联刻度
                    hasRule = styledAttrs.getBoolean(attr, false);

                    break;
                case R.styleable.DoubleSlideSeekBar_ruleCount:
                    //刻度个数
                    ruleCount = styledAttrs.getInt(attr, 10);

                    break;

                case R.styleable.DoubleSlideSeekBar_smallValue_unit:
                    smallUnit = styledAttrs.getString(attr);

                    break;

            }
        }

    }

    /**
     * 初始化 资源
     */
    public void initView() {

        if (lowerBitmap == null) {
            lowerBitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.ic_launcher);
        }
        if (biggerBitmap == null) {
            biggerBitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.ic_launcher);
        }
        bitmapHeight = lowerBitmap.getHeight();

        bitmapWidth = lowerBitmap.getWidth();

        int expectedWidth = imageWidth;
        int expectedHeight = imageHeight;


        float scaleWidth = ((float) expectedWidth) / bitmapWidth;
        float scaleHeight = ((float) expectedHeight) / bitmapHeight;
        Matrix matrix = new Matrix();
        matrix.postScale(scaleWidth, scaleHeight);
        lowerBitmap = Bitmap.createBitmap(lowerBitmap, 0, 0, bitmapWidth, bitmapHeight, matrix, true);
        biggerBitmap = Bitmap.createBitmap(biggerBitmap, 0, 0, bitmapWidth, bitmapHeight, matrix, true);

        bitmapHeight = lowerBitmap.getHeight();

        bitmapWidth = lowerBitmap.getWidth();


        slideLowX = this.lineStart;
        slideBigX = this.lineEnd;

        smallRangeValue = minValue;//0
        bigRangeValue = maxValue;
        //开启刻度的情况下
        if (hasRule) {
            topOffset += Math.max(textSize, ruleOffset + ruleTextSize);
        } else if (firstLayout) {
            topOffset += textSize;
            firstLayout = false;
        }
        textPaint = new Paint();

        int dimensionPixelSize = getContext().getResources().getDimensionPixelSize(R.dimen.qb_px_40);
        textOffset = dimensionPixelSize;
        textSize = getContext().getResources().getDimensionPixelSize(R.dimen.qb_px_37);
        textColor = getContext().getResources().getColor(R.color.color_4e75fc);

        textPaint.setTextSize(textSize);
        textPaint.setColor(textColor);


        if (UserSession.pickerType != null) {
            cachedBean = UserSession.pickerType;
        }

    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthSize = resolveWidth(widthMeasureSpec);
        int measureHeight = measureHeight(heightMeasureSpec);

        setMeasuredDimension(widthSize, measureHeight);
    }

    private int measureHeight(int heightMeasureSpec) {
        int specModeHeight = MeasureSpec.getMode(heightMeasureSpec);
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);
        return specModeHeight == MeasureSpec.EXACTLY ?
                Math.max(heightSize, bottomPadding + topOffset + bitmapHeight + 10) :
                Math.min(heightSize, bottomPadding + topOffset + bitmapHeight + 10);
    }

    private int measureWidth(int widthMeasureSpec) {
        int specModeWidth = MeasureSpec.getMode(widthMeasureSpec);
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        return specModeWidth == MeasureSpec.EXACTLY ?
                Math.max(widthSize, paddingLeft + paddingRight + bitmapWidth * 2) :
                Math.min(widthSize, paddingLeft + paddingRight + bitmapWidth * 2);
    }

    private int resolveWidth(int widthMeasureSpec) {

        int widthSize = measureWidth(widthMeasureSpec);
        totalWidth = widthSize;
        lineLength = widthSize - bitmapWidth;

        lineEnd = lineLength + bitmapWidth / 2;
        lineStart = bitmapWidth / 2;

        slideBigX = lineEnd;
        slideLowX = lineStart;

        return widthSize;
    }

    /**
     * 初始化默认
     */
    private void initDefaultSize() {
        if (totalWidth == 0) {
            int lineMargin = CommonViewUtils.getDimenPixel(getContext(), R.dimen.qb_px_45) * 2;
            int widthSize = ScreenUtils.getScreenWidth(getContext());
            totalWidth = widthSize - lineMargin;
            CommonViewUtils.logMessage("size11", "" + totalWidth);

            lineLength = totalWidth - bitmapWidth;

            lineEnd = lineLength + bitmapWidth / 2;
            lineStart = bitmapWidth / 2;

            slideBigX = lineEnd;
            slideLowX = lineStart;
        }

    }

    /**
     * 处理触摸事件
     */

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        super.onTouchEvent(event);
        float xPosition = event.getX();//移动的点
        float yPosition = event.getY();
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN: {
                boolean down = Math.abs(yPosition - lineY) < this.bitmapHeight / 2;
                boolean lowLeft = Math.abs(xPosition - slideLowX) < this.bitmapWidth / 2;

                boolean lowRight = Math.abs(xPosition - slideBigX) < this.bitmapWidth / 2;

                if (down && lowLeft) {
                    lowerTouched = true;
                } else if (down && lowRight) {
                    biggerTouched = true;
                } else if (xPosition >= lineStart && xPosition <= slideLowX - this.bitmapWidth / 2 && down) {
                    slideLowX = (int) xPosition;
                    invalidate();
                } else if (xPosition <= lineEnd && xPosition >= slideBigX + this.bitmapWidth / 2 && down) {
                    slideBigX = (int) xPosition;
                    invalidate();
                }
                break;
            }
            case MotionEvent.ACTION_MOVE:
                if (lowerTouched) {
                    if (!(xPosition > slideBigX - this.bitmapWidth) && xPosition >= lineStart - this.bitmapWidth / 2) {

                        if (isClickTooFast()) {
                            return false;
                        }
                        slideLowX = (int) xPosition;
                        updateSmallRange(slideLowX);
                        clampSlide(true);
                        invalidate();
                        updateValues();
                    }

                } else if (biggerTouched && !(xPosition < slideLowX + this.bitmapWidth)
                        && xPosition <= lineEnd + this.bitmapWidth / 2) {

                    if (isClickTooFast()) {
                        return false;
                    }
                    slideBigX = (int) xPosition;
                    updateBigRange(slideBigX);

                    clampSlide(false);
                    invalidate();
                    updateValues();
                }
                break;
            case MotionEvent.ACTION_UP: {
                if (!biggerTouched && !lowerTouched) {
                    //单击空白处
                    int nowPosition = (int) xPosition;
                    CommonViewUtils.logMessage("nowPosition", "&&" + nowPosition);

                    if (nowPosition <= smallRangeEnd) {//触碰第一条刻度内
                        //触碰的区域是第一个图标的位置
                        setLowerFromClick(nowPosition);

                    } else if (nowPosition <= bigRangeStart) {//触碰第一条刻度 - 中间刻度
                        handleCenterClick(nowPosition);
                    } else  //触碰第二个图标后的刻度
                    {
                        //触碰的区域是第二个图标的位置
                        setBiggerFromClick(nowPosition);
                    }

                }

                invalidate();
                updateValues();
                biggerTouched = false;
                lowerTouched = false;
                break;
            }


        }

        return true;

    }


    //设置点中滑块
    private boolean lowerTouched;
    private boolean biggerTouched;

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        CommonViewUtils.logMessage("onDraw358","onDraw");
        drawSeekBar(canvas);
    }

    /**
     * 绘制seekbar
     *
     * @param canvas canvas
     */
    private void drawSeekBar(Canvas canvas) {


        applyBean(cachedBean);

        lineY = getHeight() - bottomPadding - bitmapHeight / 2;
        textY = lineY - bitmapHeight / 2 - 10;

        if (linePaint == null) {
            linePaint = new Paint();
        }
        linePaint.setAntiAlias(true);
        linePaint.setStrokeWidth(lineWidth);
        linePaint.setColor(lineColor);
        linePaint.setStrokeCap(Paint.Cap.ROUND);

        linePaint.setColor(selectedLineColor);
        linePaint.setStrokeCap(Paint.Cap.ROUND);

        if (bitmapPaint == null) {
            bitmapPaint = new Paint();
        }

        if (lowerBitmap == null || lowerBitmap.isRecycled()) {
            CommonViewUtils.showToast("bitmapLow is null");
        } else {
            if (textPaint == null) {
                textPaint = new Paint();
            }
            textPaint.setColor(textColor);
            textPaint.setTextSize(textSize);
            textPaint.setAntiAlias(true);

            if (hasRule) {
                drawRule(canvas);
            }
            canvas.drawLine(slideLowX, lineY, slideBigX, lineY, linePaint);


            canvas.drawLine(lineStart, lineY, slideLowX, lineY, linePaint);
            canvas.drawLine(slideBigX, lineY, lineEnd, lineY, linePaint);
            canvas.drawBitmap(lowerBitmap, slideLowX - bitmapWidth / 2,
                    lineY - bitmapHeight / 2, bitmapPaint);
            canvas.drawBitmap(biggerBitmap, slideBigX - bitmapWidth / 2,
                    lineY - bitmapHeight / 2, bitmapPaint);

            String smallText = String.format("%.0f" + smallUnit, smallRangeValue);
            String bigText = String.format("%.0f" + smallUnit, bigRangeValue);


            if (bigRangeValue == maxValue) {
                bigText += "+";
            }

            int xPosition = getLowerTextX(smallText);

            int biggerPosition = getBiggerTextX(bigText);

            canvas.drawText(smallText, xPosition, textY - textOffset / 2, textPaint);
            canvas.drawText(bigText, biggerPosition, textY - textOffset / 2, textPaint);


        }


    }


    /**
     * 获得当前小值位置
     */
    private int getLowerTextX(String smallText) {
        smallText = ClickUtils.extractNumber(smallText).trim();

        CommonViewUtils.logMessage("smallText", smallText);
        int xPosition = slideLowX - textSize / 2;
        boolean thisSmall = TextUtils.equals(smallText, (maxValue - stepValue) + "");
        if (thisSmall) {
            xPosition = slideLowX - textSize * smallText.length() + this.bitmapWidth / 2;
        } else if (!TextUtils.equals(smallText, "0")) {
            xPosition = slideLowX - textSize * smallText.length() + this.bitmapWidth;
        }

        return xPosition;
    }


    /**
     * 获得当前大值位置
     *
     * @param bigText 大值文字
     */
    private int getBiggerTextX(String bigText) {

        bigText = ClickUtils.extractNumber(bigText).trim();

        CommonViewUtils.logMessage("bigText", bigText);

        int biggerPosition = (slideBigX + this.bitmapWidth / 4) - bigText.length() * textSize / 2;

        boolean isMax = TextUtils.equals(bigText, maxValue + " +");

        if (!isMax) {
            biggerPosition = slideBigX - this.bitmapWidth + textSize * 1;
        }
        return biggerPosition;
    }

    /**
     * 设置 拖动 起点 终点
     *
     * @param bean 数据
     */
    public void setProgress(DoubleSeekBarBean bean) {
        applyBean(bean);

        biggerTouched = false;
        lowerTouched = false;
    }


    /**
     * 限制游标位置，不能超过seekbar线
     *
     * @param isLessValue 是否是小游标
     */
    private void clampSlide(boolean isLessValue) {

        if (isLessValue) {//当前是小游标
            if (slideLowX < lineStart) {
                slideLowX = lineStart;
            }
        } else if (slideBigX > lineEnd) {
            slideBigX = lineEnd;
        }
    }

    /**
     * 是否在间隔时间内重复触发
     */
    public boolean isClickTooFast() {
        long currentTimeMillis = System.currentTimeMillis();

        if (currentTimeMillis - lastClickTime < clickInterval) {
            return true;
        }

        lastClickTime = currentTimeMillis;
        return false;
    }

    /**
     * 更新小游标位置，同时更新smallRange并返回节点值
     *
     * @param x 游标x坐标
     */
    private int updateSmallRange(int x) {

        if (x < stepValue) {
            //如果x坐标小于步值 则直接设置为0
            smallRangeValue = 0;
            return smallRangeEnd;
        }

        //是否向右滑动
        boolean right = x > smallRangeEnd;

        //重置当前刻度的位置
        smallRangeEnd = computeSlideX(smallRangeEnd, right);

        //再进一步设置刻度，如果小于1000/2000 默认定位到某处
        smallRangeValue = snapToStep((int) smallRangeValue);

        CommonViewUtils.logMessage("smallRange", " **** " + smallRangeValue + "  ****");
        return smallRangeEnd;
    }


    /**
     * 更新大游标位置，同时更新bigRange并返回节点值
     *
     * @param x 游标x坐标
     */
    private int updateBigRange(int x) {

        //如果x坐标是最大值
        if (x > maxValue - this.edgeGap) {

            bigRangeValue = maxValue;
            return bigRangeStart;
        }


        //获得位置是否大于起始点
        boolean right = x > this.bigRangeStart;
        this.bigRangeStart = computeSlideX(this.bigRangeStart, right);

        //进一步计算实际上是1000还是2000
        bigRangeValue = snapToStep((int) bigRangeValue);

        CommonViewUtils.logMessage("bigRange", " **** " + bigRangeValue + "  ****");


        return bigRangeStart;
    }

    // region 点击屏幕相关逻辑 //

    /**
     * 点击设置小游标位置
     *
     * @param x 点击的x坐标
     */
    private void setLowerFromClick(int x) {

        slideLowX = x;
        smallRangeEnd = x;

        clampSlide(true);
        CommonViewUtils.logMessage("clickLower", "" + slideLowX);

    }

    /**
     * 设置更大点的数据
     *
     * @param x 点击的x坐标
     */
    private void setBiggerFromClick(int x) {

        slideBigX = x;
        bigRangeStart = x;

        clampSlide(false);
        CommonViewUtils.logMessage("clickBigger", "" + slideBigX);

    }

    /**
     * 点击中间区域，移动距离较近的游标
     *
     * @param x 点击的x坐标
     */
    private void handleCenterClick(int x) {
        CommonViewUtils.logMessage("clickCenter", "" + x);
        //相差多少  left
        int low = abs(x - slideLowX);
        //distance between  slideBigX and clicked x
        int big = abs(slideBigX - x);

        if (low <= big) {
            //改变左边缩放点位置
            setLowerFromClick(x);
        } else {
            setBiggerFromClick(x);
        }
    }

    public int abs(int value) {
        return Math.abs(value);
    }


    /**
     * 计算游标位置 pixel 当前刻度游标的位置
     *
     * @param plus 是否增加
     * @return 游标的像素位置
     */
    private int computeSlideX(int pixel, boolean plus) {
        int pixelValue;

        //当前的值
        int curValue = pixelToValue(pixel);
        //根据位置计算刻度值和像素值


        //增加还是减少
        if (plus) {
            pixelValue = valueToPixel(curValue + stepValue);
        } else {
            pixelValue = valueToPixel(curValue - stepValue);
        }


        if (pixelValue < edgeGap) {//小于边界宽度 直接返回开始点
            pixelValue = lineStart;
        } else {
            if (pixelValue < stepValue) {//小于步值 定位到第一个步值
                pixelValue = valueToPixel(stepValue);
            } else if (pixelValue > maxValue - edgeGap - stepValue) {
                pixelValue = valueToPixel(maxValue - stepValue);
            } else {
                if (pixelValue > maxValue - edgeGap) {
                    pixelValue = lineEnd;
                }


            }
        }
        CommonViewUtils.logMessage("slideX", " **** " + pixelValue + "  ****");
        return pixelValue;

    }


    /**
     * 把数值对齐到步值
     *
     * @param range 数值
     */
    private int snapToStep(int range) {

        int nowStep = range;

        for (int len = -stepValue; len <= this.maxValue; len += stepValue) {
            //如果范围过小
            if (range < edgeGap) {
                nowStep = 0;
                break;
            } else if (range < len) {
                nowStep = len;
                break;
            } else if (len > this.maxValue) {
                nowStep = this.maxValue;
            }
        }

        if (nowStep < 0) {
            nowStep = 0;
        }

        if (nowStep > maxValue) {
            nowStep = maxValue;
        }

        CommonViewUtils.logMessage("mathFloatWithSpace", " **** " + nowStep + "  ****");

        return nowStep;
    }

    // endregion ------------------------------------------------------------------------------

    // region 一些小工具方法 //


    /**
     * 通过两个游标的位置来更新 smallValue和bigValue值。
     */
    private void updateValues() {

        //换算位置
        smallRangeValue = (pixelToValue(slideLowX));
        //取个整
        smallRangeValue = snapToStep((int) smallRangeValue);
        //换算
        bigRangeValue = pixelToValue(slideBigX);
        //取整
        bigRangeValue = snapToStep((int) bigRangeValue);

        if (rangeListener != null) {

            DoubleSeekBarBean rangeData = getRangeData();

            rangeListener.onRangeChanged(rangeData);

        }
    }

    private int pixelToValue(int pixel) {
        int value = (pixel - this.lineStart) * (maxValue - this.minValue) / this.lineLength + this.minValue;

        return value;
    }

    private int valueToPixel(int value) {
        return (value - this.minValue) * this.lineLength / maxValue / lineStart;
    }

    /**
     * dp转换为像素值
     *
     * @param context    context
     * @param pixelValue dp值
     */
    public int dpToPx(Context context, float pixelValue) {
        float scale = context.getResources().getDisplayMetrics().density;
        return (int) (pixelValue * scale + 0.5f);
    }

    /**
     * 绘制刻度
     *
     * @param canvas canvas
     */
    protected void drawRule(Canvas canvas) {

        CommonViewUtils.logMessage("drawRule", "drawRule");

        if (rulePaint == null) {
            rulePaint = new Paint();
        }
        rulePaint.setStrokeWidth(1);
        rulePaint.setTextSize(ruleTextSize);
        rulePaint.setTextAlign(Paint.Align.CENTER);
        rulePaint.setAntiAlias(true);
        int smallValue = minValue;
        for (int i = smallValue; i <= maxValue; i += (maxValue - smallValue) / ruleCount) {
            float startX = lineStart + (this.lineLength * i) / (maxValue - smallValue);

            float startY = lineY - ruleOffset;
            rulePaint.setColor(ruleColor);
            canvas.drawLine(startX, lineY, startX, startY, rulePaint);
            rulePaint.setColor(ruleTextColor);

            String showTxt = i + bigUnit;

            canvas.drawText(showTxt, startX, startY, rulePaint);
        }
    }

    // endregion ------------------------------------------------------------------------------

    // region OnRangeListener(滑动值监听) - 增加滑动值监听的回掉方法 //
    private OnRangeListener rangeListener;

    public interface OnRangeListener {
        void onRangeChanged(DoubleSeekBarBean responseBean);
    }

    public void setOnRangeListener(OnRangeListener listener) {


        this.rangeListener = bean -> listener.onRangeChanged(bean);

    }

    /**
     * 没有设置bean的时候取数据用
     */
    public DoubleSeekBarBean getRangeData() {


        DoubleSeekBarBean bean = new DoubleSeekBarBean();
        //初始化默认大小宽度
        initDefaultSize();
        bean.setLineWidth(lineWidth);

        bean.setLineLength(lineLength);
        bean.setSize(totalWidth);

        bean.setImageWidth(imageWidth);
        bean.setImageHeight(imageHeight);
        bean.setSlideBigX(slideBigX);
        bean.setSlideLowX(slideLowX);
        bean.setBitmapWidth(bitmapWidth);
        bean.setLineStart(lineStart);
        bean.setLineEnd(lineEnd);
        bean.setSmallValue(this.minValue);
        bean.setBigValue(this.maxValue);
        bean.setPaddingBottom(this.bottomPadding);
        bean.setHasRule(hasRule);
        bean.setSmallRange(this.smallRangeValue);
        bean.setBigRange(this.bigRangeValue);

        if (cachedBean == null) {
            cachedBean = bean;
        } else if (!useCache) {
            cachedBean = bean;
        }
        useCache = false;

        CommonViewUtils.logMessage("saveCurrentData", bean.toString());


        return bean;
    }

    public void setUseCache(boolean useCache) {
        this.useCache = useCache;
    }

    private void applyBean(DoubleSeekBarBean bean) {
        if (bean != null) {

            CommonViewUtils.logMessage("updateBean", bean.toString());
            this.lineWidth = bean.getLineWidth();

            this.lineLength = bean.getLineLength();
            this.totalWidth = bean.getSize();
            this.imageWidth = bean.getImageWidth();
            this.imageHeight = bean.getImageHeight();
            this.slideBigX = bean.getSlideBigX();
            this.slideLowX = bean.getSlideLowX();
            this.bitmapWidth = bean.getBitmapWidth();
            this.lineStart = bean.getLineStart();
            this.lineEnd = bean.getLineEnd();
            this.minValue = bean.getSmallValue();
            this.maxValue = bean.getBigValue();
            this.bottomPadding = bean.getPaddingBottom();
            this.hasRule = bean.isHasRule();
            this.smallRangeValue = bean.getSmallRange();
            this.bigRangeValue = bean.getBigRange();
        }
    }

    public void reset() {

        CommonViewUtils.logMessage("reSet", "");
        initView();
        invalidate();
        updateValues();

    }

    // endregion ------------------------------------------------------------------------------

}
