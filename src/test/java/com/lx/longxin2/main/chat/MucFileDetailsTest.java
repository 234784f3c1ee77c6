package com.lx.longxin2.main.chat;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.Button;

import com.lx.longxin2.imcore.base.singleton.IMCore;
import com.lx.longxin2.main.R;
import com.lx.longxin2.main.chat.adapter.MessageType;
import com.lx.longxin2.main.chat.mucfile.DownManager;
import com.lx.longxin2.main.chat.mucfile.MucFileDetails;
import com.lx.longxin2.main.chat.mucfile.bean.MucFileBean;
import com.lx.longxin2.testsupport.SignedIn;
import com.lx.longxin2.testsupport.StandIns;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.file.Files;

/** A received chat file is downloaded on the file screen, opened with its key, and then offered to open. */
@RunWith(RobolectricTestRunner.class)
public class MucFileDetailsTest {
    @BeforeClass
    public static void servers() {
        StandIns.start();
    }

    @After
    public void signOut() {
        IMCore.getInstance().getMyInfoService().logout();
    }

    @Test
    public void downloadsAndDecryptsAFile() throws Exception {
        SignedIn.app(SignedIn.newUser("Ann"));
        byte[] text = "minutes of the meeting".getBytes("UTF-8");
        File source = new File(RuntimeEnvironment.getApplication().getCacheDir(), "upload.txt");
        Files.write(source.toPath(), text);
        String key = "f" + System.nanoTime() + ".txt";
        assertEquals(0, IMCore.getInstance().getOssService().upFile("lx-im-data", key, source.getPath(), "4321", null));

        MucFileBean file = new MucFileBean();
        file.setUrl(MessageType.getFileServiceUrl4IM(key));
        file.setName("minutes.txt");
        file.setSize(text.length);
        file.setType(8);
        file.setSecret("4321");
        MucFileDetails screen = Robolectric.buildActivity(MucFileDetails.class,
                new Intent(RuntimeEnvironment.getApplication(), MucFileDetails.class).putExtra("data", file)).setup().get();
        Button button = screen.findViewById(R.id.btn_muc_down);
        button.performClick();

        File saved = new File(DownManager.instance().getFileDir(), "minutes.txt");
        for (int i = 0; i < 100 && !"打开".contentEquals(button.getText()); i++) {
            SignedIn.runMainThread(100);
        }
        assertEquals("打开", button.getText().toString());
        assertArrayEquals(text, Files.readAllBytes(saved.toPath()));
    }
}
