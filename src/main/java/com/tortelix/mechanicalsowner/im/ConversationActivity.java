/*
 * Shows one chat conversation full screen, with the title bar set from the "title" query parameter
 * of the launching intent's data URI.
 */
package com.tortelix.mechanicalsowner.im;

import android.net.Uri;
import android.os.Bundle;

import com.tortelix.mechanicalsowner.R;
import com.lorvinix.base.AbsLifecycleActivity;

public class ConversationActivity extends AbsLifecycleActivity {

    private String title;

    private String targetId;

    @Override
    public void initData(Bundle savedInstanceState) {


        initTitleBar();
        // The intent must carry a data URI; if getData() returns null, the next line throws.
        Uri uri = getIntent().getData();
        targetId = uri.getQueryParameter("targetId");
        title = uri.getQueryParameter("title");
        setTitleText(title);

    }

    @Override
    public int getLayoutId() {
        return R.layout.conversation;
    }

    @Override
    protected boolean isFullScreen() {
        return true;
    }
}
