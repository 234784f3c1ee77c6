package com.lx.longxin2.main.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Environment;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.NotFoundException;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.lx.longxin2.main.R;
import com.lx.longxin2.main.main.ui.MainActivity;
import com.lx.longxin2.main.mine.ui.activity.qr.MyQRCodeActivity;
import com.lx.longxin2.main.mine.ui.activity.set.ValidityPeriodOfTwoDimensionalCodeActivity;
import com.lx.longxin2.testsupport.SignedIn;
import com.lx.longxin2.testsupport.StandIns;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import io.reactivex.plugins.RxJavaPlugins;

/** The me tab: the profile summary, the QR card (saved, refreshed) and its validity period. */
@RunWith(RobolectricTestRunner.class)
public class MeTabTest extends MeTab {
    @Test
    public void meTabShowsTheProfileAndTheQrCardCarriesTheUsersCodeAndIsSaved() throws Exception {
        long ann = SignedIn.app(SignedIn.newUser("Ann"));
        MainActivity main = MeTab.open(host);
        SignedIn.await(() -> "Ann".equals(((TextView) main.findViewById(R.id.tv_msr_name)).getText().toString()));
        assertEquals("未实名认证", ((TextView) main.findViewById(R.id.tv_sr_name)).getText().toString());

        MyQRCodeActivity card = MeTab.open(host, R.id.cl_my_two_dimensional_code, MyQRCodeActivity.class);
        // The image may still be blank or not yet a bitmap, so decode yields null until a readable
        // code is drawn.
        String code = SignedIn.await(() -> decode((ImageView) card.findViewById(R.id.iv_qr_code)));
        assertTrue(code, code.startsWith("addFriend:"));
        // Only the token after the prefix is looked up, so the card must carry the server's own
        // code for Ann, not just any code.
        assertEquals(ann, StandIns.start().profiles.qdCodeOwner(code.substring("addFriend:".length())));

        host.click(R.id.iv_right_icon);
        // The save entry of the popup menu sits under the view id stranger_tv_del; the menu is the
        // popup shown last.
        menu().findViewById(R.id.stranger_tv_del).performClick();
        host.waitForToast("图片已保存到相册", 10000);
        File saved = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), "lx");
        // Exactly one picture in DCIM/lx means the save wrote a single file.
        assertEquals(1, saved.listFiles().length);
    }

    @Test
    public void aNewValidityPeriodGivesTheCardANewCodeOnRefresh() throws Exception {
        long ann = SignedIn.app(SignedIn.newUser("Ann"));
        MyQRCodeActivity card = (MyQRCodeActivity) host.start(new Intent(RuntimeEnvironment.getApplication(), MyQRCodeActivity.class));
        String code = SignedIn.await(() -> decode((ImageView) card.findViewById(R.id.iv_qr_code)));

        ValidityPeriodOfTwoDimensionalCodeActivity period = (ValidityPeriodOfTwoDimensionalCodeActivity) host.start(new Intent(
                RuntimeEnvironment.getApplication(), ValidityPeriodOfTwoDimensionalCodeActivity.class).putExtra("type", 1));
        // Row index 3 of the period list, confirmed with the title's button, is the choice the
        // server stores as a valid time of 0.
        choosePeriod(period, 3, "保存");
        host.waitFor(MyQRCodeActivity.class, 10000);
        assertEquals(0, StandIns.start().profiles.profile(ann).getQdCodeValidTime());

        host.click(R.id.iv_right_icon);
        menu().findViewById(R.id.stranger_tv_photograph).performClick();
        // The lambda yields null while the drawn code equals the first one, so the wait ends only
        // on a different code.
        String renewed = SignedIn.await(() -> code.equals(decode((ImageView) card.findViewById(R.id.iv_qr_code))) ? null
                : decode((ImageView) card.findViewById(R.id.iv_qr_code)));
        assertEquals(ann, StandIns.start().profiles.qdCodeOwner(renewed.substring("addFriend:".length())));
        assertTrue(MeTab.shows(card.getWindow().getDecorView(), "该二维码永久有效"));
    }

    /** Native graphics, as a device draws: a recycled bitmap can't be drawn. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void leavingTheCardWhileItsCodeIsRefreshedDrawsNoMore() throws Exception {
        SignedIn.app(SignedIn.newUser("Ann"));
        MyQRCodeActivity card = (MyQRCodeActivity) host.start(new Intent(RuntimeEnvironment.getApplication(), MyQRCodeActivity.class));
        SignedIn.await(() -> decode((ImageView) card.findViewById(R.id.iv_qr_code)));
        List<Throwable> crashes = new ArrayList<>();
        // Errors with no subscriber to take them land here instead of failing the run.
        RxJavaPlugins.setErrorHandler(crashes::add); // what would end the app's process
        try {
            synchronized (StandIns.start().gate.lock) { // the gate answers the refresh once the card is gone
                host.click(R.id.iv_right_icon);
                menu().findViewById(R.id.stranger_tv_photograph).performClick();
                card.finish();
                host.run(500);
                assertTrue(card.isDestroyed());
            }
            // Runs the app after the lock is released, so the refresh answer arrives for a card
            // that is already destroyed.
            host.run(1000);
        } finally {
            // Puts back the default handler so later tests are not affected.
            RxJavaPlugins.setErrorHandler(null);
        }
        assertEquals(Collections.emptyList(), crashes);
    }

    private static View menu() {
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
    }

    private static String decode(ImageView view) throws Exception {
        if (!(view.getDrawable() instanceof BitmapDrawable)) return null;
        Bitmap bitmap = ((BitmapDrawable) view.getDrawable()).getBitmap();
        // getPixels fills one int per pixel, row after row, which is the layout RGBLuminanceSource
        // expects.
        int[] pixels = new int[bitmap.getWidth() * bitmap.getHeight()];
        bitmap.getPixels(pixels, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());
        try {
            // PURE_BARCODE tells the reader the image is only the code, as the card draws it, with
            // no search for it in a scene.
            return new MultiFormatReader().decode(new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(bitmap.getWidth(),
                    bitmap.getHeight(), pixels))), Collections.singletonMap(DecodeHintType.PURE_BARCODE, Boolean.TRUE)).getText();
        } catch (NotFoundException e) {
            return null; // no code drawn (yet)
        }
    }
}
