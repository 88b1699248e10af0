/*
 * Shows, as soon as it is constructed, a list of six publication types; picking one opens
 * PublicationTypeActivity with the picked index as the int extra "type".
 */
package com.tortelix.mechanicalsowner.widget;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;

import com.tortelix.mechanicalsowner.core.view.activity.marketplace.PublicationTypeActivity;

/**
 * 选择发布类型的弹框，选中后进入发布类型页面（type 为所选下标）。
 */
public class ChoosePublicationTypeDialog {

    /**
     * The array order fixes the index sent as "type", so inserting or reordering entries changes
     * what each number means.
     */
    private static final String[] TYPES = {"求购机械", "出售机械", "求租机械", "出租机械", "求购资源", "出售资源"};

    public ChoosePublicationTypeDialog(final Context context) {
        new AlertDialog.Builder(context)
                .setTitle("选择发布类型")
                .setItems(TYPES, (dialog, which) -> {
                    Intent intent = new Intent(context, PublicationTypeActivity.class);
                    intent.putExtra("type", which);
                    // Starting an activity from a Context that is not an Activity needs a new task
                    // flag, and this dialog accepts any Context.
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(intent);
                })
                .setNegativeButton("取消", null)
                .show();
    }
}
