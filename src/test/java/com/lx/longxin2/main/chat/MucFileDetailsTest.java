/*
 * Checks that a file Bob sends to Ann can be fetched and read from the chat. Bob sends a type-7
 * message whose JSON names an uploaded file, its size, a local name and a secret. The test waits
 * until the message is stored, opens the chat, taps the bubble to reach the file screen and
 * presses its download button. It then pumps the host until the button label changes and checks
 * that the saved file holds the uploaded bytes. The servers start once per class, and each test
 * ends by signing the app out and closing Bob's client.
 */
package com.lx.longxin2.main.chat;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.Button;

import com.im.protobuf.message.sc.SingleChatUpDeliveryProto;
import com.lx.longxin2.imcore.base.singleton.IMCore;
import com.lx.longxin2.main.AppHost;
import com.lx.longxin2.main.R;
import com.lx.longxin2.main.chat.mucfile.DownManager;
import com.lx.longxin2.main.chat.mucfile.MucFileDetails;
import com.lx.longxin2.main.chat.ui.ChatMessageActivity;
import com.lx.longxin2.testsupport.ImTestClient;
import com.lx.longxin2.testsupport.SignedIn;
import com.lx.longxin2.testsupport.StandIns;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.file.Files;

/** A received chat file opens on the file screen from its bubble, is downloaded, opened with its key, and then offered to open. */
@RunWith(RobolectricTestRunner.class)
public class MucFileDetailsTest {
    /**
     * Kept in a field so signOut can close it; it stays null if the test fails before friendOf
     * returns, hence the check there.
     */
    private ImTestClient bob;

    @BeforeClass
    public static void servers() {
        StandIns.start();
    }

    @After
    public void signOut() throws Exception {
        SignedIn.signOut();
        if (bob != null) bob.close();
    }

    @Test
    public void aReceivedFileOpensFromItsBubbleAndIsDownloadedAndDecrypted() throws Exception {
        String ann = SignedIn.newUser("Ann");
        bob = ChatMessageActivityTest.friendOf(ann, "Bob");
        SignedIn.app(ann);
        byte[] text = "minutes of the meeting".getBytes("UTF-8");
        // The value passed to upload is the same one sent as the message's secret, so the
        // downloaded bytes can be read back as the original text.
        String key = ChatMessageActivityTest.upload(text, "4321");
        // fileSize is sent as the byte count in string form, and servId comes from nanoTime so
        // each run's message differs.
        bob.send(99908, 9001, SingleChatUpDeliveryProto.SingleChatUpDeliveryRequest.newBuilder().setTo(SignedIn.userId()).setMsgType(7)
                .setContent("{\"fileName\":\"" + key + "\",\"fileSize\":\"" + text.length + "\",\"localName\":\"minutes.txt\",\"secret\":\"4321\"}")
                .setServId(System.nanoTime()).build());
        // The chat opens only after the delivery is in the local database, so the bubble exists
        // when it is tapped.
        SignedIn.await(() -> !IMCore.getDataBase().messageDao().getDescLimitByUserIdWithTime(bob.userId, 0, 10).isEmpty());

        ChatMessageActivityTest.noNetworkOnTheMainThread();
        AppHost host = new AppHost();
        ChatMessageActivity chat = (ChatMessageActivity) host.start(new Intent(RuntimeEnvironment.getApplication(), ChatMessageActivity.class)
                .putExtra("toUserId", bob.userId).putExtra("isGroup", false));
        MucFileDetails screen = ChatMessageActivityTest.open(host, chat, R.id.chat_warp_view, MucFileDetails.class);
        Button button = screen.findViewById(R.id.btn_muc_down);
        button.performClick();

        // The file is expected under the message's localName, not under the server key.
        File saved = new File(DownManager.instance().getFileDir(), "minutes.txt");
        // Runs the host 100 ms at a time, at most 100 times (about 10 s), and stops early once the
        // label shows the finished text.
        for (int i = 0; i < 100 && !"打开".contentEquals(button.getText()); i++) {
            host.run(100);
        }
        assertEquals("打开", button.getText().toString());
        assertArrayEquals(text, Files.readAllBytes(saved.toPath()));
    }
}
