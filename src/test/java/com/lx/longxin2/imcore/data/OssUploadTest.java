/*
 * Checks an upload round trip. An 8 by 8 PNG is written to the cache directory and uploaded
 * through the core's OSS service under a key built from a fresh server id, then downloaded from
 * the URL that MessageType builds for that key. The fetched bytes are decrypted with triple DES
 * and must equal the original PNG.
 */
package com.lx.longxin2.imcore.data;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import android.graphics.Bitmap;

import com.lx.longxin2.base.base.utils.DesUtil;
import com.lx.longxin2.imcore.base.singleton.IMCore;
import com.lx.longxin2.main.chat.adapter.MessageType;
import com.lx.longxin2.testsupport.SignedIn;
import com.lx.longxin2.testsupport.StandIns;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.URL;

import me.goldze.mvvmhabit.utils.encryption.Md5Util;

/** A chat image goes to the object store through the OSS client and is fetched back by the URL the app builds. */
@RunWith(RobolectricTestRunner.class)
public class OssUploadTest {
    /**
     * Starts the servers once for the class.
     */
    @BeforeClass
    public static void servers() {
        StandIns.start();
    }

    /**
     * Each test runs with a newly registered user signed in, because the upload goes through the
     * signed-in core.
     */
    @Before
    public void signedIn() {
        SignedIn.app(SignedIn.newUser("Me"));
    }

    @Test
    public void uploadedImageIsFetchedByItsUrl() throws Exception {
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        // A blank ARGB bitmap compressed to PNG gives a small, known byte array to compare after
        // the round trip.
        Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, png);
        File image = new File(RuntimeEnvironment.getApplication().getCacheDir(), "photo.png");
        try (FileOutputStream out = new FileOutputStream(image)) {
            png.writeTo(out);
        }
        // A server id from the chat service makes the object key different on each run.
        String key = IMCore.getInstance().getChatMsgService().GenServId() + ".png";

        // The test expects 0 from upFile for bucket "lx-im-data", with the string "s3cret" passed
        // as its fourth argument.
        assertEquals(0, IMCore.getInstance().getOssService().upFile("lx-im-data", key, image.getPath(), "s3cret", null));

        ByteArrayOutputStream fetched = new ByteArrayOutputStream();
        try (InputStream in = new URL(MessageType.getFileServiceUrl4IM(key)).openStream()) {
            byte[] buf = new byte[4096];
            // Copies 4 KB chunks into fetched until read returns 0 or -1.
            for (int n; (n = in.read(buf)) > 0; ) fetched.write(buf, 0, n);
        }
        // The stored object comes back encrypted: triple DES in CBC mode with PKCS5 padding, keyed
        // by the UTF-8 bytes of the MD5 string of the value passed to upFile.
        byte[] opened = DesUtil.tDesDecrypt(fetched.toByteArray(), Md5Util.toMD5("s3cret").getBytes("UTF-8"), "CBC", "PKCS5Padding");
        assertArrayEquals(png.toByteArray(), opened);
    }
}
