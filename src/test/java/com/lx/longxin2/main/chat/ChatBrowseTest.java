package com.lx.longxin2.main.chat;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lx.longxin2.imcore.base.singleton.IMCore;
import com.lx.longxin2.imcore.database.api.Entity.Message;
import com.lx.longxin2.main.AppHost;
import com.lx.longxin2.main.R;
import com.lx.longxin2.main.chat.adapter.MessageType;
import com.lx.longxin2.main.chat.ui.ChatMessageActivity;
import com.lx.longxin2.main.chat.ui.SearchChatAttachedMessageActivity;
import com.lx.longxin2.main.chat.ui.StrangerMsgActivity;
import com.lx.longxin2.main.chat.ui.preview.PreviewActivity;
import com.lx.longxin2.main.chat.util.SendUtil;
import com.lx.longxin2.testsupport.SignedIn;
import com.lx.longxin2.testsupport.ImTestClient;
import com.lx.longxin2.testsupport.StandIns;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;

/** A chat's pictures browsed and previewed, and the inbox of messages from strangers. */
@RunWith(RobolectricTestRunner.class)
public class ChatBrowseTest {
    @BeforeClass
    public static void servers() {
        StandIns.start();
    }

    private ImTestClient other;
    private final AppHost host = new AppHost();

    @After
    public void signOut() throws Exception {
        IMCore.getInstance().getMyInfoService().logout();
        if (other != null) other.close();
    }

    @Test
    public void aChatsPicturesAreListedAndOpenInThePreview() throws Exception {
        String ann = SignedIn.newUser("Ann");
        String bobPhone = SignedIn.newUser("Bob");
        SignedIn.friends(ann, bobPhone);
        other = ImTestClient.signIn(bobPhone, SignedIn.PASSWORD);
        SignedIn.app(ann);
        File picture = new File(RuntimeEnvironment.getApplication().getCacheDir(), "beach.png");
        Bitmap bitmap = Bitmap.createBitmap(30, 20, Bitmap.Config.ARGB_8888);
        try (FileOutputStream out = new FileOutputStream(picture)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        Message sent = MessageType.sendPicBuild(picture.getPath(), RuntimeEnvironment.getApplication());
        SendUtil.sendSingleChat(sent, other.userId);
        SendUtil.sendSingleChat(MessageType.sendTextBuild("not a picture"), other.userId);
        SignedIn.await(() -> IMCore.getDataBase().messageDao().getDescLimitByUserIdWithTime(other.userId, 0, 10).size() == 2);

        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SearchChatAttachedMessageActivity.class)
                .putExtra("toUserID", String.valueOf(other.userId)).putExtra("msgType", new int[]{3, 4}).putExtra("isGroup", false);
        SearchChatAttachedMessageActivity browse = (SearchChatAttachedMessageActivity) host.start(intent);
        host.run(500);
        RecyclerView items = browse.findViewById(R.id.rv_message_info);
        assertEquals(1, items.getAdapter().getItemCount());
        items.getChildAt(0).performClick();
        PreviewActivity preview = host.waitFor(PreviewActivity.class, 5000);
        assertEquals(1, ((androidx.viewpager.widget.ViewPager) preview.findViewById(R.id.viewpage)).getAdapter().getCount());
    }

    /** Ann signed in with a message from the stranger Dave, and her stranger inbox open. */
    private StrangerMsgActivity inboxWithDavesMessage() throws Exception {
        String ann = SignedIn.newUser("Ann");
        String davePhone = SignedIn.newUser("Dave");
        other = ImTestClient.signIn(davePhone, SignedIn.PASSWORD);
        other.sendText(StandIns.start().accounts.byPhone(ann).userId, "hello from a stranger");
        SignedIn.app(ann);
        SignedIn.await(() -> IMCore.getDataBase().strangerNumberDao().getByUserId(other.userId));
        StrangerMsgActivity inbox = (StrangerMsgActivity) host.start(new Intent(RuntimeEnvironment.getApplication(), StrangerMsgActivity.class));
        host.run(500);
        return inbox;
    }

    @Test
    public void aStrangersMessageWaitsInTheStrangerInboxAndOpensHisChat() throws Exception {
        StrangerMsgActivity inbox = inboxWithDavesMessage();
        RecyclerView rows = inbox.findViewById(R.id.recyclerview);
        assertEquals(1, rows.getAdapter().getItemCount());
        assertEquals("hello from a stranger", ((TextView) rows.getChildAt(0).findViewById(R.id.tv_item_msg_desc)).getText().toString());
        rows.getChildAt(0).performClick();
        ChatMessageActivity chat = host.waitFor(ChatMessageActivity.class, 5000);
        assertEquals(other.userId, chat.getIntent().getLongExtra("toUserId", 0));
        host.run(500);
        assertEquals("[hello from a stranger]", ChatMessageActivityTest.shownTexts(chat).toString());
    }

    @Test
    public void theStrangerInboxPinsMarksReadAndDeletesAChat() throws Exception {
        StrangerMsgActivity inbox = inboxWithDavesMessage();
        RecyclerView rows = inbox.findViewById(R.id.recyclerview);
        menu(rows, R.id.top);
        SignedIn.await(() -> IMCore.getDataBase().strangerNumberDao().getByUserId(other.userId).isTopChat == 1);
        menu(rows, R.id.read);
        SignedIn.await(() -> IMCore.getDataBase().strangerNumberDao().getByUserId(other.userId).msgCount == 0);
        menu(rows, R.id.delete);
        ChatMessageActivityTest.confirm();
        SignedIn.await(() -> IMCore.getDataBase().strangerNumberDao().getByUserId(other.userId) == null);
        assertEquals(0, rows.getAdapter().getItemCount());
        SignedIn.await(() -> IMCore.getDataBase().messageDao().getDescLimitByUserIdWithTime(other.userId, 0, 10).isEmpty());
    }

    /** Long-presses the first row and picks the item of its menu. */
    private void menu(RecyclerView rows, int item) {
        host.run(300);
        rows.getChildAt(0).performLongClick();
        host.run(100);
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(item).performClick();
        host.run(300);
    }
}
