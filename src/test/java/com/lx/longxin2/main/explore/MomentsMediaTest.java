/*
 * Tests pictures on the moments screens. The cover test hands the activity its results through
 * Robolectric's shadow, by request code: 2 for picked files, 4 for the crop and 3 for the camera.
 * The viewer test publishes one moment with a photo and opens it from my timeline. It then drives
 * each viewer menu action through menu(). Each action is checked by a toast, a started screen, a
 * store row or the friend's records.
 */
package com.lx.longxin2.main.explore;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.lx.longxin2.imcore.base.singleton.IMCore;
import com.lx.longxin2.main.R;
import com.lx.longxin2.main.chat.ui.ForwardContactSelectorActivity;
import com.lx.longxin2.main.explore.ui.MomentsActivity;
import com.lx.longxin2.main.explore.ui.MomentsPreviewActivity;
import com.lx.longxin2.main.explore.ui.MyMomentsActivity;
import com.lx.longxin2.main.explore.ui.model.ForwordItem;
import com.lx.longxin2.testsupport.StandIns;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;

/** Pictures: a new feed cover (from the album or the camera), and the viewer's save to the gallery, favourite, forward, private and delete. */
@RunWith(RobolectricTestRunner.class)
public class MomentsMediaTest {
    @BeforeClass
    public static void servers() {
        StandIns.start(); // before the app starts: the core reads the file store's address when it is made
    }

    @Test
    public void changesTheFeedCover() throws Exception {
        MomentsApp app = new MomentsApp();
        MomentsActivity feed = app.open(MomentsActivity.class);
        RecyclerView list = feed.findViewById(R.id.moments_recyclerview);
        app.settle(); // the cover's menu is a guarded entry
        list.findViewById(R.id.iv_header).performClick();
        MomentsApp.latestPopup().getContentView().findViewById(R.id.tv_album).performClick();
        app.host.run(300);
        // Request code 2 returns the picked path under selectItems. picture is called on the file
        // before its path is handed over.
        shadowOf(feed).callOnActivityResult(2, Activity.RESULT_OK, new Intent().putStringArrayListExtra("selectItems",
                new ArrayList<>(Collections.singletonList(MomentsApp.picture(new File(feed.getFilesDir(), "cover.jpg")).getAbsolutePath()))));
        Intent crop = null;
        // Drains every started activity and keeps the last, the crop request. Its EXTRA_OUTPUT
        // names the file the cropped picture is expected in.
        for (Intent started; (started = shadowOf(feed).getNextStartedActivity()) != null; ) crop = started;
        Uri output = crop.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        MomentsApp.picture(new File(new File(feed.getFilesDir(), "images"), output.getLastPathSegment())); // the crop screen's output
        // The file named by the crop's output is written before request code 4 reports the crop
        // done.
        shadowOf(feed).callOnActivityResult(4, Activity.RESULT_OK, new Intent());
        app.until("the new cover set", () -> IMCore.getInstance().getMyInfoService().getMyInfo().pyqTitlePicUrl.endsWith(".jpg"));
        // The cover counts as set once pyqTitlePicUrl ends in .jpg, and that same key must also be
        // held in the pyq-data store.
        assertTrue(MomentsApp.stored("pyq-data", IMCore.getInstance().getMyInfoService().getMyInfo().pyqTitlePicUrl));

        app.settle();
        list.findViewById(R.id.iv_header).performClick();
        MomentsApp.latestPopup().getContentView().findViewById(R.id.ll_takephoto).performClick();
        shadowOf(Looper.getMainLooper()).idle(); // not app.host.run: the camera is another app, answered below
        shadowOf(feed).callOnActivityResult(3, Activity.RESULT_OK, new Intent()); // a camera that answers with an intent
        assertEquals("com.android.camera.action.CROP", shadowOf(feed).getNextStartedActivity().getAction()); // the last one asked for
        // Leaves no queued start behind once the crop request has been checked.
        shadowOf(feed).clearNextStartedActivities();
        app.close();
    }

    @Test
    public void theViewerSavesFavouritesForwardsMakesPrivateAndDeletes() throws Exception {
        MomentsApp app = new MomentsApp();
        File photo = MomentsApp.picture(new File(RuntimeEnvironment.getApplication().getFilesDir(), "photo.jpg"));
        // Media type 1 with the photo attached. id is used below to find the row in the store and
        // in the friend's records.
        long id = app.iPublish(MomentsApp.text("with a photo").setMediaType(1), photo);
        app.until("the moment in the store", () -> IMCore.getDataBase().MomentsDao().getbyRecentId(id) != null);
        MyMomentsActivity my = app.open(MyMomentsActivity.class);
        RecyclerView list = my.findViewById(R.id.moments_recyclerview);
        app.host.run(1000);
        // Waiting for more than two children as well as the words means the moment's row has been
        // drawn. The loop then taps each row that shows these words.
        app.until("the moment on my timeline", () -> list.getChildCount() > 2 && MomentsApp.texts(list, R.id.tv_word2).contains("with a photo"));
        for (int i = 0; i < list.getChildCount(); i++) {
            android.widget.TextView words = list.getChildAt(i).findViewById(R.id.tv_word2);
            if (words != null && "with a photo".contentEquals(words.getText())) app.tap(list.getChildAt(i));
        }
        MomentsPreviewActivity viewer = app.host.waitFor(MomentsPreviewActivity.class, 20000);
        app.host.run(1000);

        menu(app, viewer, R.id.save_camer);
        app.until("the picture saved", () -> "图片已保存到相册".equals(ShadowToast.getTextOfLatestToast()));
        ContentResolver gallery = RuntimeEnvironment.getApplication().getContentResolver();
        int rows = shadowOf(gallery).getInsertStatements().size(); // the stand-in resolver numbers inserted rows from 1
        // The last insert goes to the external images table. Rows are numbered from 1, so that
        // row's id equals the count, and withAppendedId reads back exactly that row. Decoding it
        // to a width of 40 shows the image bytes were written, not only the row.
        assertEquals(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, shadowOf(gallery).getInsertStatements().get(rows - 1).getUri());
        assertEquals(40, BitmapFactory.decodeStream(gallery.openInputStream(
                ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, rows))).getWidth());

        menu(app, viewer, R.id.tv_collection);
        app.until("the favourite saved", () -> "收藏成功".equals(ShadowToast.getTextOfLatestToast()));

        menu(app, viewer, R.id.tv_send);
        ForwardContactSelectorActivity forward = app.host.waitFor(ForwardContactSelectorActivity.class, 20000);
        // Forwarding hands the contact picker a ForwordItem under pyq whose type is 3. The picker
        // is closed at once, since only that hand-off is checked.
        assertEquals(3, ((ForwordItem) forward.getIntent().getSerializableExtra("pyq")).type);
        forward.finish();

        menu(app, viewer, R.id.tv_private);
        // Private means isPrivate 2 in the store, with the viewer showing iv_suo at the same time.
        app.until("the moment private", () -> IMCore.getDataBase().MomentsDao().getbyRecentId(id).isPrivate == 2
                && viewer.findViewById(R.id.iv_suo).getVisibility() == View.VISIBLE);

        menu(app, viewer, R.id.tv_del);
        ShadowDialog.getLatestDialog().findViewById(R.id.tv2).performClick();
        app.until("the viewer closed", viewer::isFinishing);
        app.host.runUntil(() -> IMCore.getDataBase().MomentsDao().getbyRecentId(id) == null, 20000); // the row goes with the change notice's fetch
        assertNull(IMCore.getDataBase().MomentsDao().getbyRecentId(id));
        // Besides the store row going, the friend's records hold a type 202 notice carrying this
        // recentId.
        assertTrue(app.friendRecords().contains("{\"type\":202,\"recentId\":" + id + "}"));
        app.close();
    }

    /** Opens the viewer's menu and taps one of its rows. */
    private static void menu(MomentsApp app, MomentsPreviewActivity viewer, int row) {
        // settle comes first because the viewer's entries are guarded against taps that come too
        // fast. Then the menu is shown with no view, the row is clicked in the newest dialog, and
        // 300 ms are run so the action starts.
        app.settle();
        viewer.showMenu(null);
        ShadowDialog.getLatestDialog().findViewById(row).performClick();
        app.host.run(300);
    }
}
