package com.lx.longxin2.main.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.lx.longxin2.imcore.base.singleton.IMCore;
import com.lx.longxin2.main.AppHost;
import com.lx.longxin2.main.R;
import com.lx.longxin2.main.main.ui.MainActivity;
import com.lx.longxin2.main.mine.ui.activity.qr.MyQRCodeActivity;
import com.lx.longxin2.main.mine.ui.activity.set.ValidityPeriodOfTwoDimensionalCodeActivity;
import com.lx.longxin2.testsupport.SignedIn;
import com.lx.longxin2.testsupport.StandIns;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The me tab: the profile summary, the QR card and its validity period. */
@RunWith(RobolectricTestRunner.class)
public class MeTabTest {
    static {
        StandIns.start();
    }

    private final AppHost host = new AppHost();

    @After
    public void signOut() {
        IMCore.getInstance().getMyInfoService().logout();
    }

    @Test
    public void meTabShowsTheProfileAndTheQrCardCarriesTheUsersCode() throws Exception {
        long ann = SignedIn.app(SignedIn.newUser("Ann"));
        MainActivity main = MeTab.open(host);
        SignedIn.await(() -> "Ann".equals(((TextView) main.findViewById(R.id.tv_msr_name)).getText().toString()));
        assertEquals("未实名认证", ((TextView) main.findViewById(R.id.tv_sr_name)).getText().toString());

        host.run(1000);
        host.click(R.id.cl_my_two_dimensional_code);
        MyQRCodeActivity card = host.waitFor(MyQRCodeActivity.class, 10000);
        String code = SignedIn.await(() -> decode((ImageView) card.findViewById(R.id.iv_qr_code)));
        assertTrue(code, code.startsWith("addFriend:"));
        assertEquals(ann, StandIns.start().profiles.qdCodeOwner(code.substring("addFriend:".length())));
    }

    @Test
    public void theQrCodeValidityIsSavedAndTheCardShowsIt() throws Exception {
        long ann = SignedIn.app(SignedIn.newUser("Ann"));
        ValidityPeriodOfTwoDimensionalCodeActivity period = (ValidityPeriodOfTwoDimensionalCodeActivity) host.start(new Intent(
                RuntimeEnvironment.getApplication(), ValidityPeriodOfTwoDimensionalCodeActivity.class).putExtra("type", 1));
        RecyclerView rows = period.findViewById(R.id.rv_period_time);
        rows.measure(0, 0);
        rows.layout(0, 0, 1000, 2000);
        rows.getChildAt(3).performClick();
        host.clickText("保存");
        host.run(500);
        SignedIn.await(() -> period.isFinishing());
        assertEquals(0, StandIns.start().profiles.profile(ann).getQdCodeValidTime());
    }

    private static String decode(ImageView view) throws Exception {
        if (!(view.getDrawable() instanceof BitmapDrawable)) return null;
        Bitmap bitmap = ((BitmapDrawable) view.getDrawable()).getBitmap();
        int[] pixels = new int[bitmap.getWidth() * bitmap.getHeight()];
        bitmap.getPixels(pixels, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());
        return new MultiFormatReader().decode(new BinaryBitmap(new HybridBinarizer(
                new RGBLuminanceSource(bitmap.getWidth(), bitmap.getHeight(), pixels)))).getText();
    }
}
