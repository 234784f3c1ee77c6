/*
 * Drives the profile screens through Robolectric as a signed-in user and checks the results on the
 * test servers returned by StandIns.start(). Each test first signs in with SignedIn, which returns
 * the user id. It then clicks and types on real activity views and pumps the main looper with
 * SignedIn.runMainThread or SignedIn.await. Finally it reads the stored profile or account on the
 * server side. The photo helpers write solid-colour JPEG files and feed them through the
 * album-pick and crop result intents. Uploads are read back by decrypting them and sampling the
 * centre pixel, so photo order can be checked by colour.
 */
package com.lx.longxin2.main.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.widget.EditText;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.baidu.ocr.ui.camera.CameraActivity;
import com.im.protobuf.message.setting.PrivateWorthObj;
import com.lx.longxin2.base.base.utils.DesUtil;
import com.lx.longxin2.imcore.base.singleton.IMCore;
import com.lx.longxin2.main.AppHost;
import com.lx.longxin2.main.R;
import com.lx.longxin2.main.mine.interf.ItemTouchHelperAdapter;
import com.lx.longxin2.main.mine.ui.activity.certification.CertificationActivity;
import com.lx.longxin2.main.mine.ui.activity.personalInfo.AcquaintanceActivity;
import com.lx.longxin2.main.mine.ui.activity.personalInfo.CreditValueActivity;
import com.lx.longxin2.main.mine.ui.activity.personalInfo.StrangerEditActivity;
import com.lx.longxin2.main.mine.ui.activity.personalInfo.XXWActivity;
import com.lx.longxin2.main.mine.utils.CameraUtil;
import com.lx.longxin2.testsupport.SignedIn;
import com.lx.longxin2.testsupport.StandIns;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.Proxy;
import java.net.URL;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.LongConsumer;

import me.goldze.mvvmhabit.utils.encryption.Md5Util;

import standin.server.Main;

/** The public (stranger) profile, real-name certification, and the acquaintance profile with its credit breakdown. */
@RunWith(RobolectricTestRunner.class)
public class ProfileTest extends MeTab {
    /**
     * Edits the public profile twice. The first pass sets nickname, signature, region and two
     * photos and swaps the photos. The second pass changes only the signature and checks that the
     * server's change listener fires once.
     */
    @Test
    public void publicProfileSavesNicknameSignatureRegionAndPhotos() throws Exception {
        // SignedIn.app signs the core in and returns the user id, which is used below to look up
        // the server-side profile.
        long ann = SignedIn.app(SignedIn.newUser("Ann"));
        // The screen gets the "user_name" extra as "1" and the core's current user info. Going
        // through setup() creates and attaches its views before any field is typed.
        StrangerEditActivity edit = Robolectric.buildActivity(StrangerEditActivity.class, new Intent(RuntimeEnvironment.getApplication(),
                StrangerEditActivity.class).putExtra("user_name", "1").putExtra("my_info", IMCore.getInstance().getMyInfoService().getMyInfo())).setup().get();
        ((EditText) edit.findViewById(R.id.et_name)).setText("Annie");
        ((EditText) edit.findViewById(R.id.et_decs)).setText("hello there");
        // Tapping the address row opens a region picker. The first NumberPicker in the window is
        // set to index 2, and the assertions below expect that choice to be stored as province id
        // 4 and city id 102.
        edit.findViewById(R.id.cl_address).performClick();
        MeTab.views(edit.getWindow().getDecorView(), NumberPicker.class).get(0).setValue(2);
        edit.findViewById(R.id.btnSubmit).performClick();
        // The 100 ms idle lets the confirmed region render, so the text check that follows can
        // find it in the window.
        SignedIn.runMainThread(100);
        assertTrue(MeTab.shows(edit.getWindow().getDecorView(), "河北 石家庄"));

        // Each addPhoto call fills the tile at its slot, red at 0 and blue at 1, so the
        // centre-colour check can tell the two uploads apart.
        RecyclerView tiles = edit.findViewById(R.id.rv_image);
        addPhoto(edit, tiles, 0, Color.RED);
        addPhoto(edit, tiles, 1, Color.BLUE);
        ((ItemTouchHelperAdapter) tiles.getAdapter()).onItemMove(0, 1);
        AppHost.pastTapGuard();
        edit.findViewById(R.id.btn_save).performClick();
        // Saving finishes the activity, so isFinishing is awaited before the server state is read.
        SignedIn.await(edit::isFinishing);

        Main servers = StandIns.start();
        assertEquals("Annie", servers.profiles.profile(ann).getNickname());
        assertEquals("hello there", servers.profiles.profile(ann).getDesc());
        assertEquals(4, servers.profiles.profile(ann).getProvinceId());
        assertEquals(102, servers.profiles.profile(ann).getCityId());
        // The avatar URL field holds the stored photo keys joined by commas, so two photos give
        // two keys.
        String[] photos = servers.profiles.profile(ann).getAvatarUrl().split(",");
        assertEquals(2, photos.length);
        // Decrypts the first key's upload and checks that its centre is blue, which shows the
        // reorder reached the server.
        assertEquals("the moved photo comes first", Color.BLUE, centreColour(photos[0], ann));

        // Saved again with the same photos: the small avatar is made from the stored first photo.
        AtomicInteger saves = new AtomicInteger();
        // Wraps the profile change listener to count saves while still calling the previous one.
        // The finally block puts the original back so later code sees it unchanged.
        LongConsumer tell = servers.profiles.changed;
        servers.profiles.changed = userId -> { saves.incrementAndGet(); tell.accept(userId); };
        try {
            // A second screen is built the same way as the first, from the core's current info
            // after the first save.
            StrangerEditActivity again = Robolectric.buildActivity(StrangerEditActivity.class, new Intent(RuntimeEnvironment.getApplication(),
                    StrangerEditActivity.class).putExtra("user_name", "1").putExtra("my_info", IMCore.getInstance().getMyInfoService().getMyInfo())).setup().get();
            ((EditText) again.findViewById(R.id.et_decs)).setText("hello again");
            AppHost.pastTapGuard();
            again.findViewById(R.id.btn_save).performClick();
            SignedIn.await(again::isFinishing);
        } finally {
            servers.profiles.changed = tell;
        }
        assertEquals("hello again", servers.profiles.profile(ann).getDesc());
        // Only the signature differs this time, and exactly one profile change must be reported
        // for the second save.
        assertEquals("saved once", 1, saves.get());
    }

    /** Native graphics decodes as a device does: no bitmap for a missing file, which the legacy mode makes up. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void aUserWithNoPhotoSavesHisSignature() throws Exception {
        long ann = SignedIn.app(SignedIn.newUser("Ann"));
        StrangerEditActivity edit = Robolectric.buildActivity(StrangerEditActivity.class, new Intent(RuntimeEnvironment.getApplication(),
                StrangerEditActivity.class).putExtra("user_name", "1").putExtra("my_info", IMCore.getInstance().getMyInfoService().getMyInfo())).setup().get();
        // The screen's current nickname is read so it can be restored exactly below.
        EditText name = edit.findViewById(R.id.et_name);
        String nick = name.getText().toString();
        ((EditText) edit.findViewById(R.id.et_decs)).setText("no photo yet");
        // The nickname is changed and then changed back, so the name field reports edits while
        // ending equal to the original. Save must still be enabled because the signature differs.
        name.setText(nick + "x");
        name.setText(nick);
        // Lets posted text-change work run before the save button's state is checked.
        SignedIn.runMainThread(100);
        assertTrue("a pending signature keeps save on", edit.findViewById(R.id.btn_save).isEnabled());
        AppHost.pastTapGuard();
        edit.findViewById(R.id.btn_save).performClick();
        SignedIn.await(edit::isFinishing);
        // Under native graphics a missing photo file decodes to no bitmap, and the save must still
        // store the signature.
        assertEquals("no photo yet", StandIns.start().profiles.profile(ann).getDesc());
    }

    /**
     * Opens real-name certification for an uncertified user and supplies a grey image as the front
     * card. The OCR step fails, and the test checks for the error toast. It also checks that the
     * local info and the server account stay uncertified.
     */
    @Test
    public void certificationTellsTheUserTheOcrIsRefusedAndGrantsNothing() throws Exception {
        SignedIn.app(SignedIn.newUser("Ann"));
        MeTab.open(host);
        host.click(R.id.cl_sr);
        CertificationActivity certification = host.waitFor(CertificationActivity.class, 10000);
        // Prepares a solid grey 120x120 JPEG named ocrFront.jpg in the activity's files directory
        // before the front-card tap starts the camera screen.
        bitmapFile(new File(certification.getFilesDir(), "ocrFront.jpg"), Color.GRAY);
        certification.findViewById(R.id.iv_front_card).performClick();
        SignedIn.runMainThread(100);
        // answer checks that the started activity is CameraActivity, runs it, and hands its result
        // back to the certification screen.
        answer(certification, CameraActivity.class);
        host.waitForToast("识别出错,请查看log错误代码", 10000);
        // The next-step view must stay disabled, isAuthentication must stay 0 in the core, and the
        // server account's idcard must stay null.
        assertFalse(certification.findViewById(R.id.tv_card_step).isEnabled());
        assertEquals(0, IMCore.getInstance().getMyInfoService().getMyInfo().isAuthentication);
        assertNull(StandIns.start().accounts.byId(SignedIn.userId()).idcard);
    }

    /**
     * Marks the server profile as real-name with credit value 620 before sign-in, so the same
     * me-tab entry that opens certification above opens the acquaintance profile here. The test
     * then visits the credit breakdown and risk check and adds a phone number through the edit
     * screen.
     */
    @Test
    public void aCertifiedUserSeesTheAcquaintanceProfileAndTheCreditBreakdown() throws Exception {
        String phone = SignedIn.newUser("Ann");
        // Looks up the new user's id on the server without signing in, because the profile must be
        // changed before the app loads it.
        long ann = StandIns.start().accounts.byPhone(phone).userId;
        StandIns.start().profiles.profile(ann).setIsRealName(1).setIdcardName("Ann Lee")
                .setPrivateWorth(PrivateWorthObj.PrivateWorth.newBuilder().setLevel(3).setCreditValue(620).setRelationshipValue(80));
        SignedIn.app(phone);
        MeTab.open(host);
        host.click(R.id.cl_sr);
        AcquaintanceActivity acquaintance = host.waitFor(AcquaintanceActivity.class, 10000);
        // Waits until the credit text ends with 620, since the profile fills in after the screen
        // opens.
        SignedIn.await(() -> ((TextView) acquaintance.findViewById(R.id.acquaintance_tv_credit_value_num)).getText().toString().endsWith("620"));
        assertEquals("Ann Lee", ((TextView) acquaintance.findViewById(R.id.tv_title_name)).getText().toString());

        host.click(R.id.acquaintance_tv_credit_value_num);
        CreditValueActivity credit = host.waitFor(CreditValueActivity.class, 10000);
        assertEquals("信用值：620", ((TextView) credit.findViewById(R.id.credit_value_tv_summary)).getText().toString());
        host.click(R.id.credit_value_cl_risk_check);
        host.waitFor(XXWActivity.class, 10000);
        // Closes the risk-check screen and then the credit screen, so the acquaintance screen is
        // on top again.
        host.top().finish();
        host.waitFor(CreditValueActivity.class, 10000).finish();

        host.waitFor(AcquaintanceActivity.class, 10000);
        AppHost.pastTapGuard();
        ((Toolbar) acquaintance.findViewById(R.id.toolbar)).getMenu().performIdentifierAction(R.id.action_modify, 0);
        StrangerEditActivity edit = host.waitFor(StrangerEditActivity.class, 10000);
        // iv_plus adds a phone row, and laidOut lays out the list so the row's child exists before
        // typing into it.
        host.click(R.id.iv_plus);
        RecyclerView phones = edit.findViewById(R.id.rv_phone_number);
        laidOut(phones);
        ((EditText) phones.getChildAt(0).findViewById(R.id.et_add_phone_number)).setText("13700001111");
        host.click(R.id.btn_save);
        host.waitFor(AcquaintanceActivity.class, 10000);
        // The typed number is the only one added, so the stored all-phone string must equal it
        // exactly.
        assertEquals("13700001111", StandIns.start().profiles.profile(ann).getAllPhone());
    }

    /** Adds a photo at the slot as the user does: the add tile, "album", a picked image, then the crop screen's result. */
    private static void addPhoto(StrangerEditActivity edit, RecyclerView photos, int slot, int color) throws Exception {
        // Lays out the grid so the tile at the slot has a child view to click.
        laidOut(photos);
        photos.getChildAt(slot).findViewById(R.id.iv_add).performClick();
        // The add tile opens a popup window, and its album entry starts the pick request checked
        // below.
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.stranger_tv_album).performClick();
        SignedIn.runMainThread(100);
        // The picked file is named per slot, so the two calls don't overwrite each other.
        File picked = bitmapFile(new File(edit.getCacheDir(), "picked" + slot + ".jpg"), color);
        // getNextStartedActivityForResult takes the request off the queue, so the second call sees
        // the crop request started by the pick result.
        Intent pick = shadowOf(edit).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        shadowOf(edit).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picked)));
        Intent crop = shadowOf(edit).getNextStartedActivityForResult().intent;
        // The crop result intent carries no data, so the cropped image is supplied as the file at
        // CameraUtil.getFilePath, in the same colour.
        bitmapFile(new File(CameraUtil.getFilePath(edit)), color);
        shadowOf(edit).receiveResult(crop, Activity.RESULT_OK, new Intent());
        // Lets work posted by the crop result run before the next slot is filled.
        SignedIn.runMainThread(100);
    }

    /** Runs the activity the screen started for a result (a library's stand-in) and hands its result back. */
    private static void answer(Activity caller, Class<? extends Activity> expected) {
        // Unlike addPhoto, peek leaves the request queued. The request's component must name the
        // expected activity class.
        Intent request = shadowOf(caller).peekNextStartedActivityForResult().intent;
        assertEquals(expected.getName(), request.getComponent().getClassName());
        // The expected activity is built from the request intent itself, so it sees the caller's
        // extras, and handBack returns its result to the caller.
        MeTab.handBack(caller, Robolectric.buildActivity(expected, request).setup().get());
    }

    /** The colour at the centre of an uploaded profile photo (the app encrypts them under the MD5 of the user id), to the nearest pure colour. */
    private static int centreColour(String key, long userId) throws Exception {
        byte[] data;
        // Fetches the upload from the file server's lx-person-data path with no proxy. It decrypts
        // the data as triple DES in CBC mode with PKCS5 padding, keyed by the UTF-8 bytes of the
        // MD5 string of the decimal user id.
        try (InputStream in = new URL(StandIns.start().files.url() + "/lx-person-data/" + key).openConnection(Proxy.NO_PROXY).getInputStream()) {
            data = DesUtil.tDesDecrypt(in.readAllBytes(), Md5Util.toMD5(String.valueOf(userId)).getBytes("UTF-8"), "CBC", "PKCS5Padding");
        }
        Bitmap photo = BitmapFactory.decodeByteArray(data, 0, data.length);
        int c = photo.getPixel(photo.getWidth() / 2, photo.getHeight() / 2);
        // Each channel is rounded to 0 or 255 at the 127 threshold so JPEG noise is ignored. For
        // example, a centre pixel of (250, 8, 3) becomes (255, 0, 0), which equals Color.RED.
        return Color.rgb(Color.red(c) > 127 ? 255 : 0, Color.green(c) > 127 ? 255 : 0, Color.blue(c) > 127 ? 255 : 0);
    }

    /**
     * Writes a 120x120 bitmap filled with one colour as a JPEG at quality 90, creating parent
     * directories first. It returns the same file so callers can use it inline.
     */
    private static File bitmapFile(File file, int color) throws Exception {
        Bitmap bitmap = Bitmap.createBitmap(120, 120, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        return file;
    }

}
