/*
 * Tests the photo picker and the picture viewer against a fake media store. Before each test two
 * 8×8 PNG files are written to the app's external files directory and their paths are recorded in
 * GALLERY, new.png first. Gallery is then registered under MediaStore's authority, so the picker's
 * query returns those two paths in that order. Each test taps grid cells, confirms, and reads the
 * result intent the picker set. The first test also passes the result to the full-screen viewer.
 */
package com.tortelix.mechanicalsowner.util.pic.ui;

import static com.tortelix.mechanicalsowner.Backend.click;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.tortelix.mechanicalsowner.R;
import com.tortelix.mechanicalsowner.util.pic.PicturePathBean;
import com.tortelix.mechanicalsowner.util.pic.gallery.choose_pics.SelectPhotoAdapter;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class PhotoTest {

    /**
     * The list is static because Robolectric creates the provider itself and it must reach the
     * test's paths. It is cleared before each test so paths from an earlier test do not remain.
     */
    private static final List<String> GALLERY = new ArrayList<>();

    /** Two pictures in the phone's gallery (files in place, listed by the media store, newest first). */
    @Before
    public void galleryWithTwoPictures() throws Exception {
        GALLERY.clear();
        for (String name : new String[]{"new.png", "old.png"}) {
            File file = new File(RuntimeEnvironment.getApplication().getExternalFilesDir(null), name);
            try (FileOutputStream out = new FileOutputStream(file)) {
                Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            GALLERY.add(file.getAbsolutePath());
        }
        // Any query the app makes on MediaStore.AUTHORITY is answered by Gallery from this point
        // on.
        Robolectric.setupContentProvider(Gallery.class, MediaStore.AUTHORITY);
    }

    /** The media store's picture list: the files above. */
    public static class Gallery extends ContentProvider {
        @Override
        public Cursor query(Uri uri, String[] columns, String selection, String[] args, String order) {
            // The cursor takes whatever columns the caller asks for, but each row holds one value.
            // MatrixCursor.addRow throws IllegalArgumentException if more than one column is
            // requested. Selection, arguments and sort order are ignored, so rows always come back
            // in GALLERY order.
            MatrixCursor cursor = new MatrixCursor(columns);
            for (String path : GALLERY) {
                cursor.addRow(new Object[]{path});
            }
            return cursor;
        }

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public String getType(Uri uri) {
            // Type lookups, inserts, deletes and updates do nothing. Only query returns data.
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    private static SelectPhotoActivity open(int alreadyChosen) {
        // size is the number of pictures already chosen elsewhere. The picker allows 9 in all, so
        // size 8 leaves room for 1.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SelectPhotoActivity.class)
                .putExtra("size", alreadyChosen);
        return Robolectric.buildActivity(SelectPhotoActivity.class, intent).setup().get();
    }

    private static void tap(SelectPhotoActivity screen, int position) {
        RecyclerView grid = screen.findViewById(R.id.select_photo_rv);
        // findViewByPosition returns only cells that have been laid out. Both cells are laid out
        // after setup, since there are just two.
        click(grid.getLayoutManager().findViewByPosition(position));
    }

    @Test
    public void picturesPickedFromTheGalleryComeBackAndShowFullScreen() {
        SelectPhotoActivity screen = open(0);
        // Taps the older picture first. The result keeps tap order, so picked[0] is GALLERY[1] and
        // picked[1] is GALLERY[0].
        tap(screen, 1);
        tap(screen, 0);
        click(screen.findViewById(R.id.select_photo_confirm_tv));
        assertEquals(SelectPhotoActivity.RESULT_SELECT_PHOTOS, shadowOf(screen).getResultCode());
        ArrayList<SelectPhotoAdapter.SelectPhotoEntity> picked =
                shadowOf(screen).getResultIntent().getParcelableArrayListExtra("selectPhotos");
        assertEquals(GALLERY.get(1), picked.get(0).url);
        assertEquals(GALLERY.get(0), picked.get(1).url);

        ArrayList<PicturePathBean> pictures = new ArrayList<>();
        for (SelectPhotoAdapter.SelectPhotoEntity photo : picked) {
            // The second argument is empty.
            pictures.add(new PicturePathBean(photo.url, ""));
        }
        Bundle bundle = new Bundle();
        bundle.putParcelableArrayList("im_picture_data", pictures);
        // Index 1 opens the second picture. The title shows index + 1 over the count: 1 + 1 = 2 of
        // 2 gives "2/2".
        bundle.putInt("current_picture_index", 1);
        Intent watch = new Intent(RuntimeEnvironment.getApplication(), PictureWatchActivity.class).putExtra("bundle", bundle);
        PictureWatchActivity viewer = Robolectric.buildActivity(PictureWatchActivity.class, watch).setup().get();
        assertEquals(1, viewer.pictureWatchVp.getCurrentItem());
        assertEquals("2/2", ((TextView) viewer.findViewById(R.id.tv_base_title)).getText().toString());
    }

    @Test
    public void noMoreThanNinePicturesInAll() {
        SelectPhotoActivity screen = open(8);
        // With 8 already chosen only one more fits. The second tap is refused with the toast
        // below.
        tap(screen, 0);
        tap(screen, 1);
        assertEquals("最多只能选择1张图片", ShadowToast.getTextOfLatestToast());
        // Tapping 0 again deselects it, which frees the slot for position 1. The result therefore
        // holds only GALLERY[1].
        tap(screen, 0);
        tap(screen, 1);
        click(screen.findViewById(R.id.select_photo_confirm_tv));
        ArrayList<SelectPhotoAdapter.SelectPhotoEntity> picked =
                shadowOf(screen).getResultIntent().getParcelableArrayListExtra("selectPhotos");
        assertEquals(1, picked.size());
        assertEquals(GALLERY.get(1), picked.get(0).url);
    }
}
