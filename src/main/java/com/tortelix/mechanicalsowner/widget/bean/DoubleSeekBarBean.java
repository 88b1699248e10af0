/*
 * Holds the settings and runtime state of a two-thumb range seek bar: line geometry and padding,
 * low and high values, thumb bitmaps and x positions, ruler options, and the Paint objects used
 * for drawing. Values go in and out only through plain getters and setters, with no checks and no
 * recomputation, so the code that draws the bar must keep related fields consistent. lineStart and
 * lineEnd are derived from other defaults once, at construction. The class declares Serializable
 * and provides a toString that lists every field.
 */
package com.tortelix.mechanicalsowner.widget.bean;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Paint;

import java.io.Serializable;

/**
 * 类描述：double滚动条 普通范围呈现
 */
public class DoubleSeekBarBean implements Serializable {

    private int lineWidth;//线的宽度
    /**
     * The default length of 400 feeds the starting value of lineEnd below.
     */
    private int lineLength = 400;//线的长度
    private int textHeight;//字的高度
    private int imageWidth;//图片宽度
    private int imageHeight;//图片高度
    private boolean hasRule = false;//标尺
    /**
     * Drag flags for the two thumbs. Both start false and change only through their setters.
     */
    private boolean isLowerMoving;//左游标移动
    private boolean isUpperMoving;//右游标移动
    private int textSize;//字体大小
    private int textColor;//字体颜色
    /**
     * The inner line, outer line, ruler and ruler text colors all default to Color.BLUE until set.
     */
    private int inColor = Color.BLUE;//内部线的颜色
    private int outColor = Color.BLUE;//外部线的颜色
    private int ruleColor = Color.BLUE;//标尺颜色
    private int ruleTextColor = Color.BLUE; //标尺字体颜色
    /**
     * Thumb bitmaps start null and nothing in this class loads them, so they must be set before
     * anything reads their size.
     */
    private Bitmap bitmapLow;//左边滑块
    private Bitmap bitmapBig;//右边滑块
    /**
     * Thumb x positions start at 0, not at lineStart, so they hold no position on the line until
     * set.
     */
    private int slideLowX;//左游标x坐标
    private int slideBigX;//右游标x坐标
    private int bitmapHeight;//图片高度
    private int bitmapWidth;//图片宽度
    private int paddingLeft = 100;//距离左边距离
    private int paddingRight = 100;//距离右边距离
    private int paddingTop = 50;//距离上边距离
    private int paddingBottom = 10;//距离下边距离
    /**
     * Set from paddingLeft, which must stay declared above this field. Field initialisers run in
     * textual order, so with the defaults this is 100; declared above paddingLeft it would read 0.
     * Later calls to setPaddingLeft leave it unchanged.
     */
    private int lineStart = paddingLeft;//开始绘制的位置
    private int lineY;//开始绘制的位置
    /**
     * Computed once from the defaults as 400 + 100 = 500. paddingRight plays no part.
     * setLineLength and setPaddingLeft do not update it, so callers who change those must also
     * call setLineEnd.
     */
    private int lineEnd = lineLength + paddingLeft;//结束绘制的位置
    /**
     * The default range is 0 to 15000. No setter keeps smallValue below bigValue.
     */
    private int bigValue = 15000;//右边值
    private int smallValue = 0;//左边值
    /**
     * Both fractions start at 0.0, and no range is enforced when they are set.
     */
    private float smallRange;//左边所占百分比
    private float bigRange;//右边所占百分比
    /**
     * The value and ruler unit strings both default to a single space rather than an empty string.
     */
    private String unit = " ";//单位
    /**
     * Number of equal divisions, default 20. setEqual stores any int, including zero or negative
     * values.
     */
    private int equal = 20;//公有几等分
    private String ruleUnit = " ";//单位
    private int ruleTextSize = 20;//标尺字体大小
    private int ruleLineHeight = 20;//标尺线高
    /**
     * All four Paint fields start null and are never created here, so their setters must supply
     * them before use.
     */
    private Paint linePaint;//线的画笔
    private Paint bitmapPaint;//获取图片的画笔
    private Paint textPaint;//文字的画笔
    private Paint paintRule;  //画标尺刻度的画笔
    /**
     * textPadding, widthSp and size start at 0 and are only stored here. Their values come from
     * callers.
     */
    private int textPadding;//标线的间距
    private int widthSp;//等比的长度
    private int size;//刻度线相差的值

    public int getLineWidth() {
        return lineWidth;
    }

    public void setLineWidth(int lineWidth) {
        this.lineWidth = lineWidth;
    }

    public int getLineLength() {
        return lineLength;
    }

    public void setLineLength(int lineLength) {
        this.lineLength = lineLength;
    }

    public int getTextHeight() {
        return textHeight;
    }

    public void setTextHeight(int textHeight) {
        this.textHeight = textHeight;
    }

    public int getImageWidth() {
        return imageWidth;
    }

    public void setImageWidth(int imageWidth) {
        this.imageWidth = imageWidth;
    }

    public int getImageHeight() {
        return imageHeight;
    }

    public void setImageHeight(int imageHeight) {
        this.imageHeight = imageHeight;
    }

    public boolean isHasRule() {
        return hasRule;
    }

    public void setHasRule(boolean hasRule) {
        this.hasRule = hasRule;
    }

    public boolean isLowerMoving() {
        return isLowerMoving;
    }

    public void setLowerMoving(boolean lowerMoving) {
        isLowerMoving = lowerMoving;
    }

    public boolean isUpperMoving() {
        return isUpperMoving;
    }

    public void setUpperMoving(boolean upperMoving) {
        isUpperMoving = upperMoving;
    }

    public int getTextSize() {
        return textSize;
    }

    public void setTextSize(int textSize) {
        this.textSize = textSize;
    }

    public int getTextColor() {
        return textColor;
    }

    public void setTextColor(int textColor) {
        this.textColor = textColor;
    }

    public int getInColor() {
        return inColor;
    }

    public void setInColor(int inColor) {
        this.inColor = inColor;
    }

    public int getOutColor() {
        return outColor;
    }

    public void setOutColor(int outColor) {
        this.outColor = outColor;
    }

    public int getRuleColor() {
        return ruleColor;
    }

    public void setRuleColor(int ruleColor) {
        this.ruleColor = ruleColor;
    }

    public int getRuleTextColor() {
        return ruleTextColor;
    }

    public void setRuleTextColor(int ruleTextColor) {
        this.ruleTextColor = ruleTextColor;
    }

    public Bitmap getBitmapLow() {
        return bitmapLow;
    }

    public void setBitmapLow(Bitmap bitmapLow) {
        this.bitmapLow = bitmapLow;
    }

    public Bitmap getBitmapBig() {
        return bitmapBig;
    }

    public void setBitmapBig(Bitmap bitmapBig) {
        this.bitmapBig = bitmapBig;
    }

    public int getSlideLowX() {
        return slideLowX;
    }

    public void setSlideLowX(int slideLowX) {
        this.slideLowX = slideLowX;
    }

    public int getSlideBigX() {
        return slideBigX;
    }

    public void setSlideBigX(int slideBigX) {
        this.slideBigX = slideBigX;
    }

    public int getBitmapHeight() {
        return bitmapHeight;
    }

    public void setBitmapHeight(int bitmapHeight) {
        this.bitmapHeight = bitmapHeight;
    }

    public int getBitmapWidth() {
        return bitmapWidth;
    }

    public void setBitmapWidth(int bitmapWidth) {
        this.bitmapWidth = bitmapWidth;
    }

    public int getPaddingLeft() {
        return paddingLeft;
    }

    /**
     * Only this field changes; lineStart and lineEnd keep the values they took from the old
     * padding.
     */
    public void setPaddingLeft(int paddingLeft) {
        this.paddingLeft = paddingLeft;
    }

    public int getPaddingRight() {
        return paddingRight;
    }

    public void setPaddingRight(int paddingRight) {
        this.paddingRight = paddingRight;
    }

    public int getPaddingTop() {
        return paddingTop;
    }

    public void setPaddingTop(int paddingTop) {
        this.paddingTop = paddingTop;
    }

    public int getPaddingBottom() {
        return paddingBottom;
    }

    public void setPaddingBottom(int paddingBottom) {
        this.paddingBottom = paddingBottom;
    }

    public int getLineStart() {
        return lineStart;
    }

    public void setLineStart(int lineStart) {
        this.lineStart = lineStart;
    }

    public int getLineY() {
        return lineY;
    }

    public void setLineY(int lineY) {
        this.lineY = lineY;
    }

    public int getLineEnd() {
        return lineEnd;
    }

    public void setLineEnd(int lineEnd) {
        this.lineEnd = lineEnd;
    }

    public int getBigValue() {
        return bigValue;
    }

    public void setBigValue(int bigValue) {
        this.bigValue = bigValue;
    }

    public int getSmallValue() {
        return smallValue;
    }

    public void setSmallValue(int smallValue) {
        this.smallValue = smallValue;
    }

    public float getSmallRange() {
        return smallRange;
    }

    public void setSmallRange(float smallRange) {
        this.smallRange = smallRange;
    }

    public float getBigRange() {
        return bigRange;
    }

    public void setBigRange(float bigRange) {
        this.bigRange = bigRange;
    }

    public String getUnit() {
        return unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public int getEqual() {
        return equal;
    }

    public void setEqual(int equal) {
        this.equal = equal;
    }

    public String getRuleUnit() {
        return ruleUnit;
    }

    public void setRuleUnit(String ruleUnit) {
        this.ruleUnit = ruleUnit;
    }

    public int getRuleTextSize() {
        return ruleTextSize;
    }

    public void setRuleTextSize(int ruleTextSize) {
        this.ruleTextSize = ruleTextSize;
    }

    public int getRuleLineHeight() {
        return ruleLineHeight;
    }

    public void setRuleLineHeight(int ruleLineHeight) {
        this.ruleLineHeight = ruleLineHeight;
    }

    public Paint getLinePaint() {
        return linePaint;
    }

    public void setLinePaint(Paint linePaint) {
        this.linePaint = linePaint;
    }

    public Paint getBitmapPaint() {
        return bitmapPaint;
    }

    public void setBitmapPaint(Paint bitmapPaint) {
        this.bitmapPaint = bitmapPaint;
    }

    public Paint getTextPaint() {
        return textPaint;
    }

    public void setTextPaint(Paint textPaint) {
        this.textPaint = textPaint;
    }

    public Paint getPaintRule() {
        return paintRule;
    }

    public void setPaintRule(Paint paintRule) {
        this.paintRule = paintRule;
    }

    public int getTextPadding() {
        return textPadding;
    }

    public void setTextPadding(int textPadding) {
        this.textPadding = textPadding;
    }

    public int getWidthSp() {
        return widthSp;
    }

    public void setWidthSp(int widthSp) {
        this.widthSp = widthSp;
    }

    public int getSize() {
        return size;
    }

    public void setSize(int size) {
        this.size = size;
    }

    /**
     * Lists every field in declaration order. Bitmap and Paint values print through their own
     * toString, and both unit strings are wrapped in single quotes, so the default shows as unit='
     * '.
     */
    @Override
    public String toString() {
        return "DoubleSeekBarBean{" +
                "lineWidth=" + lineWidth +
                ", lineLength=" + lineLength +
                ", textHeight=" + textHeight +
                ", imageWidth=" + imageWidth +
                ", imageHeight=" + imageHeight +
                ", hasRule=" + hasRule +
                ", isLowerMoving=" + isLowerMoving +
                ", isUpperMoving=" + isUpperMoving +
                ", textSize=" + textSize +
                ", textColor=" + textColor +
                ", inColor=" + inColor +
                ", outColor=" + outColor +
                ", ruleColor=" + ruleColor +
                ", ruleTextColor=" + ruleTextColor +
                ", bitmapLow=" + bitmapLow +
                ", bitmapBig=" + bitmapBig +
                ", slideLowX=" + slideLowX +
                ", slideBigX=" + slideBigX +
                ", bitmapHeight=" + bitmapHeight +
                ", bitmapWidth=" + bitmapWidth +
                ", paddingLeft=" + paddingLeft +
                ", paddingRight=" + paddingRight +
                ", paddingTop=" + paddingTop +
                ", paddingBottom=" + paddingBottom +
                ", lineStart=" + lineStart +
                ", lineY=" + lineY +
                ", lineEnd=" + lineEnd +
                ", bigValue=" + bigValue +
                ", smallValue=" + smallValue +
                ", smallRange=" + smallRange +
                ", bigRange=" + bigRange +
                ", unit='" + unit + '\'' +
                ", equal=" + equal +
                ", ruleUnit='" + ruleUnit + '\'' +
                ", ruleTextSize=" + ruleTextSize +
                ", ruleLineHeight=" + ruleLineHeight +
                ", linePaint=" + linePaint +
                ", bitmapPaint=" + bitmapPaint +
                ", textPaint=" + textPaint +
                ", paintRule=" + paintRule +
                ", textPadding=" + textPadding +
                ", widthSp=" + widthSp +
                ", size=" + size +
                '}';
    }
}
