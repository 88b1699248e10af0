package com.tortelix.mechanicalsowner.widget;

import android.content.Context;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;
import android.view.View;

public class CustomHeightImageView extends AppCompatImageView {
    private double heightRatio;
    private int height;

    public CustomHeightImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomHeightImageView(Context context) {
        super(context);
    }

    public void setHeightRatio(double ratio){
        if(ratio!=this.heightRatio){
            this.heightRatio=ratio;
            requestLayout();
        }
    }

    public void setHeight(int height){
        if (height!=this.height){
            this.height=height;
            requestLayout();
        }
    }

    public double getHeightRatio() {
        return heightRatio;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if(!(heightRatio > 0.0)&&height<=0) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        } else {
            setMeasuredDimension(View.MeasureSpec.getSize(widthMeasureSpec),height);
        }
    }
}
