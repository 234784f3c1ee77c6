package com.lx.longxin2.main.chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lx.longxin2.imcore.base.singleton.IMCore;
import com.lx.longxin2.imcore.database.api.Entity.Friend;
import com.lx.longxin2.imcore.database.api.Entity.Message;
import com.lx.longxin2.main.AppHost;
import com.lx.longxin2.main.R;
import com.lx.longxin2.main.chat.ui.ChatMessageActivity;
import com.lx.longxin2.main.chat.ui.ComplainActivity;
import com.lx.longxin2.main.chat.ui.SearchSingleChatMessageActivity;
import com.lx.longxin2.main.chat.ui.SingleChatSettingActivity;
import com.lx.longxin2.testsupport.SignedIn;
import com.lx.longxin2.testsupport.ImTestClient;
import com.lx.longxin2.testsupport.StandIns;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The one-to-one chat's settings screen, the chat's text search, and complaints. */
@RunWith(RobolectricTestRunner.class)
public class ChatSettingsTest {
    @BeforeClass
    public static void servers() {
        StandIns.start();
    }

    private ImTestClient bob;
    private final AppHost host = new AppHost();

    @After
    public void signOut() throws Exception {
        IMCore.getInstance().getMyInfoService().logout();
        if (bob != null) bob.close();
    }

    /** Ann signed in, with two messages from her friend Bob stored. */
    private void annWithBobsMessages() throws Exception {
        String ann = SignedIn.newUser("Ann");
        String bobPhone = SignedIn.newUser("Bob");
        SignedIn.friends(ann, bobPhone);
        bob = ImTestClient.signIn(bobPhone, SignedIn.PASSWORD);
        long annId = StandIns.start().accounts.byPhone(ann).userId;
        bob.sendText(annId, "see you at the station");
        bob.sendText(annId, "bring the tickets");
        SignedIn.app(ann);
        SignedIn.await(() -> IMCore.getDataBase().messageDao().getDescLimitByUserIdWithTime(bob.userId, 0, 10).size() == 2);
    }

    @Test
    public void pinsMutesAndClearsTheChat() throws Exception {
        annWithBobsMessages();
        SingleChatSettingActivity settings = (SingleChatSettingActivity) host.start(new Intent(RuntimeEnvironment.getApplication(),
                SingleChatSettingActivity.class).putExtra("toUserId", bob.userId));
        assertEquals("Bob", ((TextView) settings.findViewById(R.id.tv_nikename)).getText().toString());
        settings.findViewById(R.id.top_chat).performClick();
        SignedIn.await(() -> friend(bob.userId).isTopChat == 1);
        settings.findViewById(R.id.message_free).performClick();
        SignedIn.await(() -> friend(bob.userId).isNotDisturb == 1);
        settings.findViewById(R.id.clearchatmessage).performClick();
        ChatMessageActivityTest.confirm();
        SignedIn.await(() -> IMCore.getDataBase().messageDao().getDescLimitByUserIdWithTime(bob.userId, 0, 10).isEmpty());
    }

    @Test
    public void aTextSearchHitOpensTheChatAtThatMessage() throws Exception {
        annWithBobsMessages();
        SearchSingleChatMessageActivity search = (SearchSingleChatMessageActivity) host.start(
                SearchSingleChatMessageActivity.toSearchChatMessageActivity(RuntimeEnvironment.getApplication(), "", String.valueOf(bob.userId), false));
        ((EditText) search.findViewById(R.id.et_title)).setText("tickets");
        LinearLayout hits = search.findViewById(R.id.llview2);
        assertEquals(1, hits.getChildCount());
        assertTrue(((TextView) hits.getChildAt(0).findViewById(R.id.search_tv_desc)).getText().toString().contains("tickets"));
        hits.getChildAt(0).performClick();
        ChatMessageActivity chat = host.waitFor(ChatMessageActivity.class, 5000);
        Message hit = IMCore.getDataBase().messageDao().getByAutoId(chat.getIntent().getLongExtra("autoId", -1));
        assertTrue(hit.content.contains("bring the tickets"));
        host.run(500);
        assertTrue(ChatMessageActivityTest.shownTexts(chat).contains("bring the tickets"));
    }

    @Test
    public void aComplaintAboutAUserIsSent() throws Exception {
        annWithBobsMessages();
        ComplainActivity complain = (ComplainActivity) host.start(new Intent(RuntimeEnvironment.getApplication(), ComplainActivity.class)
                .putExtra("room_id", bob.userId).putExtra("type", 1));
        ((EditText) complain.findViewById(R.id.et_resion)).setText("spam");
        complain.findViewById(R.id.btn_submit).performClick();
        SignedIn.await(complain::isFinishing);
    }

    private static Friend friend(long userId) {
        return IMCore.getDataBase().friendDao().getByUserId(userId);
    }
}
