/*
 * Classifies a touch gesture into one of four direction labels from a stream of MotionEvents
 * passed one at a time to a static method. The down position and a released flag are static fields
 * shared by every caller, so each gesture's events must arrive in order. DOWN records the origin,
 * every MOVE compares the current point with that origin, and UP ends the gesture. The method
 * returns an empty string except for MOVE events that follow a DOWN.
 */
package com.tortelix.mechanicalsowner.util;

import android.util.Log;
import android.view.MotionEvent;

/**
 * 滑动方向检测
 */

public class SwipeDetector {
    /**
     * Static state, so two views feeding gestures at the same time would overwrite each other's
     * origin.
     */
    private static float downX, downY;
    private static boolean isReleased = true;

    /**
     * @param event 传入的TouchEvent事件
     * @return 滑动方向
     */
    public static String getSwipeDirection(MotionEvent event) {
        String swipeDirection = "";

        float x = event.getX();
        float y = event.getY();
        switch (event.getAction()) {

            //手势按下时
            case MotionEvent.ACTION_DOWN:
                downX = event.getX();
                downY = event.getY();

                CommonViewUtils.logMessage("Tag", "=======按下时X：" + x);//显示当前触点X轴
                CommonViewUtils.logMessage("Tag", "=======按下时Y：" + y);//显示当前触点Y轴


                // Clearing the flag lets the following MOVE events report a direction.
                isReleased = false;
                break;
            //手指移动时
            case MotionEvent.ACTION_MOVE:
                float newX = event.getX();
                float newY = event.getY();
                // Deltas are measured from the down point, not from the previous move. A down at
                // (100,200) and a move to (160,210) give deltaX 60 and deltaY 10, which classifies
                // as right.
                float deltaX = newX - downX;
                float deltaY = newY - downY;
                // A MOVE with no earlier DOWN, or one that comes after UP, returns "".
                if (!isReleased) {
                    swipeDirection = directionFromDelta(deltaX, deltaY);
                }

                break;

            //手指抬起时

            case MotionEvent.ACTION_UP:
                isReleased = true;

                break;
        }

        CommonViewUtils.logMessage("event", swipeDirection);

        return swipeDirection;
    }

    private static String directionFromDelta(float deltaX, float deltaY) {

        String direction = "";
        // The direction is a char code widened to int, and the switch compares it against the same
        // char literals.
        int code = getDirectionCode(deltaX, deltaY);
        switch (code) {

            case 'l':
                direction = "左";
                break;
            case 'r':
                direction = "右";
                break;
            case 't':
                direction = "上";
                break;
            case 'b':
                direction = "下";
                break;


        }

        return direction;
    }

    private static int getDirectionCode(float deltaX, float deltaY) {

        Log.e("Tag", "========X轴距离差：" + deltaX);
        Log.e("Tag", "========Y轴距离差：" + deltaY);
        // Horizontal wins only when |deltaX| is strictly larger than |deltaY|. Ties, including
        // (0,0), count as vertical and, since deltaY > 0 is then false, map to 't'. View
        // coordinates grow rightward and downward.
        int directionCode;
        //判断滑动距离
        if (Math.abs(deltaX) > Math.abs(deltaY))

            //X轴方向位移大于Y轴,手势方向水平
            directionCode = deltaX > 0 ? 'r' : 'l';//判断X轴滑动距离 向右滑为正,向左滑为负
        else // Y轴方向位移不小于X轴,手势方向垂直
            directionCode = deltaY > 0 ? 'b' : 't'; //判断Y轴滑动距离 向下滑为正,向上滑为负

        return directionCode;
    }


}
