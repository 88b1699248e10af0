/*
 * Shows a confirmation dialog whose message is picked from a fixed table by a numeric position and
 * reports 1 to the caller through a callback. A lazily created shared instance holds the message
 * table. showHint looks up the message and, for position 2, puts the keyword into the message.
 * Positions 3, 4, 5 and 9 get a single-button dialog; every other position gets a confirm/cancel
 * dialog.
 */
package com.tortelix.mechanicalsowner.util.ui;

import android.content.Context;

import com.tortelix.mechanicalsowner.a.ValueCallback;
import com.tortelix.mechanicalsowner.widget.pop.CommonHintDialog;

/**
 * 各提示对话框
 */
public class HintDialogs {


    public static HintDialogs instance;

    /**
     * Creates the shared instance on the first call and returns that same object on later calls.
     */
    public static HintDialogs getInstance() {
        if (null == instance) {
            instance = new HintDialogs();
        }
        return instance;
    }



    public void showHint(Context context, int pos, String keyword, ValueCallback<Integer> callback) {
        // pos must lie in 0..11, the twelve entries of hintMessages, or this lookup throws
        // ArrayIndexOutOfBoundsException.
        String msg = hintMessages[pos];
        //弹窗
        CommonHintDialog dialog = new CommonHintDialog(context);
        switch (pos) {
            case 2:
                // String.replace swaps every literal "*" for the keyword, and a null keyword
                // throws NullPointerException here.
                msg = hintMessage2.replace("*", keyword);
                break;
            case 3:
            case 4:
            case 5:
            case 9:
                //跑趟中，只有一个按钮
                dialog.setCenterButtonText("");
                dialog.setOnClickCenter(() -> callback.onResult(1));
                dialog.showMessage(msg);
                // Returning here keeps the confirm/cancel listener below from replacing the single
                // center-button handler.
                return;
        }
        // Only confirmation reaches the caller; cancelling closes the dialog without calling back.
        dialog.setOnClick(new CommonHintDialog.ConfirmListener() {
            @Override
            public void onConfirm() {
                //关闭，刷新
                callback.onResult(1);
            }

            @Override
            public void onCancel() {

            }
        });
        dialog.showMessage(msg);
    }

    /**
     * 各提示语
     */

    String hintMessage0 = "该司机还在上班中，点击确定同时记录为下班打卡，确定删除该司机吗？";
    String hintMessage1 = "该司机还在上班中，点击确定同时记录为下班打卡，确定解雇该司机吗？";
    String hintMessage2 = "该司机还在上班中，点击确定同时记录为下班打卡，确定解除该司机与*的绑定关系吗？";
    String hintMessage3 = "该司机正在跑趟中，暂时无法删除，请先让他与其他司机交接班";
    String hintMessage4 = "该司机正在跑趟中，暂时无法解雇，请先让他与其他司机交接班";
    String hintMessage5 = "该司机正在跑趟中，暂时无法解绑，请先让他与其他司机交接班";
    String hintMessage6 = "";
    String hintMessage7 = "";
    String hintMessage8 = "";
    String hintMessage9 = "该司机正在跑趟中，暂时无法取消，请先让他与其他司机交接班";
    String hintMessage10 = "该司机还在上班中，点击确定同时记录为下班打卡，确定取消订单吗？";
    String hintMessage11 = "";

    /**
     * The array is filled after the hintMessageN fields above it, so each index equals the number
     * in the field's name.
     */
    String[] hintMessages = {
            hintMessage0,
            hintMessage1,
            hintMessage2,
            hintMessage3,
            hintMessage4,
            hintMessage5,
            hintMessage6,
            hintMessage7,
            hintMessage8,
            hintMessage9,
            hintMessage10,
            hintMessage11,
    };

}
