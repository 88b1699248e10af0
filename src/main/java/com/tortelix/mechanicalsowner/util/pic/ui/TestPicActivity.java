package com.tortelix.mechanicalsowner.util.pic.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.tortelix.mechanicalsowner.R;
import com.tortelix.mechanicalsowner.core.vm.CommonModel;
import com.tortelix.mechanicalsowner.util.CommonViewUtils;
import com.tortelix.mechanicalsowner.util.pic.PicturePathBean;
import com.tortelix.mechanicalsowner.util.pic.gallery.choose_pics.SelectPhotoAdapter;
import com.tortelix.mechanicalsowner.util.pic.gallery.choose_pics.adapter.ImageAdapter;
import com.tortelix.mechanicalsowner.util.pic.gallery.choose_pics.adapter.PhotoItem;
import com.tortelix.mechanicalsowner.widget.NineImageView.NineGridTestLayout;
import com.lorvinix.base.AbsLifecycleActivity;
import com.lorvinix.util.PermissionUtil;

import java.util.ArrayList;
import java.util.List;

public class TestPicActivity extends AbsLifecycleActivity<CommonModel> {
  @BindView(R.id.lv_photos)
  GridView lvPhotos;
  @BindView(R.id.repair_fragment_gv_ll)
  LinearLayout repairFragmentGvLl;
  private List<PhotoItem> photoItems = new ArrayList<>();
  private ImageAdapter<PhotoItem> imageAdapter;
  @BindView(R.id.nineImageView)
  NineGridTestLayout nineImageView;
  private List<String> urlList = new ArrayList<>();
  @Override
  public void initData(Bundle bundle) {
    super.initData(bundle);
    stateView.showSuccess();
    CommonViewUtils.setupTitleBar(this, titleView, "图片操作测试类", false);
    setupGallery();
  }

  private void setupGallery() {
    addPlusButton();
    imageAdapter = new ImageAdapter<PhotoItem>(context, photoItems);
    imageAdapter.setOnClickCloseListener(new ImageAdapter.OnCloseClickListener() {
      @Override
      public void onDeleteClick(int position) {
        CommonViewUtils.logMessage("删除了那个图片","" + position);
        photoItems.remove(photoItems.get(position));
        refreshGrid();
      }
    });
    lvPhotos.setAdapter(imageAdapter);
    refreshGrid();
    lvPhotos.setOnItemClickListener(new AdapterView.OnItemClickListener() {
      @Override
      public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Log.e("点击了那个图片" ,"" + position);
        PhotoItem photoItem = photoItems.get(position);
        ArrayList<PicturePathBean> pathBeans = new ArrayList<>();
        if (photoItem.isPic()) {
          for (PhotoItem photoItem1 : photoItems) {
            if (photoItem1.isPic()) {
              PicturePathBean picturePathBean = new PicturePathBean(photoItem1.getUrl(),"");
              pathBeans.add(picturePathBean);
            }
          }
          Intent intentPicWatch = new Intent(getApplicationContext(), PictureWatchActivity.class);
          Bundle bundle = new Bundle();
          bundle.putParcelableArrayList("im_picture_data", pathBeans);
          bundle.putInt("current_picture_index", position);
          intentPicWatch.putExtra("bundle", bundle);
          startActivity(intentPicWatch);
        } else {
          if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (!PermissionUtil.hasPermissions(context)) {
              PermissionUtil.requestPermissions(activity, PermissionUtil.PERMISSIONS, PermissionUtil.REQUEST_CODES[0]);
            } else {
              launchPhotoSelector();
            }
          } else {
            launchPhotoSelector();
          }
        }
      }
    });
  }

  @Override
  public int getLayoutId() {
    return R.layout.test_act_pic;
  }

  @Override
  protected boolean isFullScreen() {
    return true;
  }

  public void launchPhotoSelector() {
    Intent intent = new Intent(context, SelectPhotoActivity.class);
    boolean isReady = photoItems != null  & photoItems.size() > 0; // 是否已有图片
    if (isReady) {
      boolean isPlus = !photoItems.get(photoItems.size() - 1).isPic(); // 是否有添加按钮
      if (isPlus) {
        intent.putExtra("size", photoItems.size() - 1);
      } else {
        intent.putExtra("size", photoItems.size());
      }
    }
    startActivityForResult(intent, 1003);
  }

  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    if (null != data && resultCode == 1003 && requestCode == 1003) {
      ArrayList<SelectPhotoAdapter.SelectPhotoEntity> selectedPhotos = data.getParcelableArrayListExtra("selectPhotos");
      CommonViewUtils.logMessage("selectedPhotos",selectedPhotos.toString());
      if (selectedPhotos != null && selectedPhotos.size() > 0) {
        urlList.clear();
        removeLastItem();
        for (int i = 0; i < selectedPhotos.size(); i++) {
          SelectPhotoAdapter.SelectPhotoEntity selectPhotoEntity = selectedPhotos.get(i);
          addPicture(selectPhotoEntity.url);
          urlList.add(selectPhotoEntity.url);
        }
        addPlusButton();
        refreshGrid();
      }
    }
  }

  // 移除最后一个元素
  private void removeLastItem() {
    if (photoItems.size() > 0) {
      photoItems.remove(photoItems.size() - 1);
    }
  }

    // add pic
  private void addPlusButton() {
    if (photoItems.size() == 9) {
      return;
    }
    PhotoItem plusPhoto = new PhotoItem("", R.mipmap.add_pics, false);
    photoItems.add(plusPhoto);
  }
  //  add pic
  private void addPicture(String picture) {
    PhotoItem plusPhoto = new PhotoItem(picture,0, true);
    photoItems.add(0, plusPhoto);
  }

  private void refreshGrid() {
    int h = dpToPx(getApplicationContext(),100);
    int photoCount = photoItems.size();
    if (photoCount > 3 && photoCount <= 6) {
      h = dpToPx(getApplicationContext(),220);
    } else if (photoCount > 6 && photoCount <= 9) {
      h = dpToPx(getApplicationContext(),330);
    }
    CommonViewUtils.setViewHeight(repairFragmentGvLl, h);
    imageAdapter.notifyDataSetChanged();
    refreshNineImageView();
  }

  private void refreshNineImageView() {
    nineImageView.setUrlList(urlList);
  }


  public static int dpToPx(Context context, float dp) {
    final float scale = context.getResources().getDisplayMetrics().density;
    return (int) (dp * scale + 0.5f);
  }

}
