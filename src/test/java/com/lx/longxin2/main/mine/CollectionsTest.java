/*
 * Tests the collections screens for a user, Ann, whose collections are added through her own
 * client phone before the app signs in as her, so the app loads them from the server.
 * annWithCollections builds that state and leaves Bob's client open in the bob field for the
 * checks. bobGets then checks both the app's message store and what Bob receives. File collections
 * need their object in the file store first, and store puts it there over HTTP. Several tests pair
 * the i-th stored collection with the i-th row, relying on the list keeping the store's order.
 */
package com.lx.longxin2.main.mine;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Environment;
import android.widget.TextView;
import android.widget.EditText;
import android.widget.ListView;

import androidx.recyclerview.widget.RecyclerView;

import com.im.protobuf.message.sc.ChatMsgPushProto;
import com.im.protobuf.message.setting.UserCollectionAddProto;
import com.lx.longxin2.base.base.utils.DesUtil;
import com.lx.longxin2.imcore.base.singleton.IMCore;
import com.lx.longxin2.main.R;
import com.lx.longxin2.main.chat.ui.ForwardContactSelectorActivity;
import com.lx.longxin2.main.mine.ui.activity.collect.CollectionActivity;
import com.lx.longxin2.main.mine.ui.activity.collect.CollectionDetailsActivity;
import com.lx.longxin2.main.mine.ui.activity.collect.CollectionTypeActivity;
import com.lx.longxin2.main.mine.ui.activity.collect.NavigationActivity;
import com.lx.longxin2.testsupport.ImTestClient;
import com.lx.longxin2.testsupport.SignedIn;
import com.lx.longxin2.testsupport.StandIns;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.Proxy;
import java.net.URL;
import java.nio.file.Files;

import me.goldze.mvvmhabit.utils.encryption.Md5Util;

/** Collections: the list, a category, search, details, a location, a file, delete, forward, and a collection sent into a chat. */
@RunWith(RobolectricTestRunner.class)
public class CollectionsTest extends MeTab {
    /**
     * Set by annWithCollections and closed after each test; it stays null when a test fails before
     * that point, which closeBob allows for.
     */
    private ImTestClient bob;

    @After
    public void closeBob() throws Exception {
        if (bob != null) bob.close();
    }

    /** Ann signed in, having collected a text and a place her friend Bob sent her (and the file, when given: {content}, or {content, type}). */
    private void annWithCollections(String... file) throws Exception {
        String ann = SignedIn.newUser("Ann");
        String bobPhone = SignedIn.newUser("Bob");
        SignedIn.friends(ann, bobPhone);
        bob = ImTestClient.signIn(bobPhone, SignedIn.PASSWORD);
        long annId = StandIns.start().accounts.byPhone(ann).userId;
        try (ImTestClient annsPhone = ImTestClient.signIn(ann, SignedIn.PASSWORD)) {
            collect(annsPhone, 1, 1, "{\"text\":\"bring the tickets\"}", annId);
            collect(annsPhone, 2, 5, "{\"name\":\"Central Station\",\"address\":\"1 Station Road\",\"latitude\":39.9,\"longitude\":116.4}", annId);
            // The file collection gets id 3 and type 7 unless a second argument gives another
            // type, as the picture test does with 3.
            if (file.length > 0) collect(annsPhone, 3, file.length > 1 ? Integer.parseInt(file[1]) : 7, file[0], annId);
        }
        // The app signs in only after the client phone has added the collections and closed, then
        // waits until Bob is in the friend table.
        SignedIn.app(ann);
        SignedIn.await(() -> IMCore.getDataBase().friendDao().getByUserId(bob.userId));
    }

    private void collect(ImTestClient owner, long id, int type, String content, long annId) throws Exception {
        // Ids run from 1 to 3 and msgServId is 1000 plus the id, so the three collections get
        // 1001, 1002 and 1003; each is recorded as sent from Bob to Ann.
        owner.request(99905, 6007, UserCollectionAddProto.UserCollectionAddRequest.newBuilder().setCollectionId(id).setMsgServId(1000 + id)
                .setFromUserId(bob.userId).setToUserId(annId).setType(type).setContent(content).setNickName("Bob")
                .setCreateTime("2026-12-01 10:00:00").setChatTime(String.valueOf(System.currentTimeMillis())).build(),
                UserCollectionAddProto.UserCollectionAddResponse.getDefaultInstance());
    }

    @Test
    public void theListACategorySearchDetailsAndDelete() throws Exception {
        annWithCollections();
        RecyclerView rows = collections(2);

        CollectionTypeActivity places = MeTab.open(host, R.id.collection_tv_position, CollectionTypeActivity.class);
        // The category screen may hold several views; the first RecyclerView inside fl_collection
        // is taken, and it must list only the place.
        RecyclerView placeRows = SignedIn.await(() -> MeTab.views(places.findViewById(R.id.fl_collection), RecyclerView.class).stream().findFirst().orElse(null));
        assertEquals(1, placeRows.getAdapter().getItemCount());
        host.tap(laidOut(placeRows).getChildAt(0));
        NavigationActivity place = host.waitFor(NavigationActivity.class, 10000);
        // The place name from the collection's content reaches the navigation screen as the
        // baidu_address_name extra.
        assertEquals("Central Station", place.getIntent().getStringExtra("baidu_address_name"));
        place.finish();
        host.waitFor(CollectionTypeActivity.class, 10000).finish();
        host.waitFor(CollectionActivity.class, 10000);

        CollectionTypeActivity search = MeTab.open(host, R.id.ll_collection_search, CollectionTypeActivity.class);
        ((EditText) search.findViewById(R.id.et_search)).setText("tickets");
        // The search result is the RecyclerView whose adapter holds exactly one item, the text
        // that matches "tickets".
        RecyclerView hits = SignedIn.await(() -> MeTab.views(search.findViewById(R.id.fl_collection), RecyclerView.class).stream()
                .filter(r -> r.getAdapter() != null && r.getAdapter().getItemCount() == 1).findFirst().orElse(null));
        host.tap(laidOut(hits).getChildAt(0));
        CollectionDetailsActivity details = host.waitFor(CollectionDetailsActivity.class, 10000);
        assertTrue(MeTab.shows(details.getWindow().getDecorView(), "bring the tickets"));
        details.finish();
        host.waitFor(CollectionTypeActivity.class, 10000).finish();

        host.waitFor(CollectionActivity.class, 10000);
        laidOut(rows).getChildAt(0).performLongClick();
        ListView menu = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.lv_pop);
        // Item 1 of the long-press menu deletes and item 0 forwards (see the forward test); the
        // delete must show both in the list and in the store.
        menu.performItemClick(null, 1, 1);
        SignedIn.await(() -> rows.getAdapter().getItemCount() == 1);
        SignedIn.await(() -> IMCore.getDataBase().collectDao().getAll().size() == 1);
    }

    @Test
    public void aCollectionIsSentIntoAChatFromTheChatsTools() throws Exception {
        annWithCollections();
        // Opened as a picker for a one-to-one chat with Bob through the collection_type, toUserId
        // and isGroup extras.
        CollectionActivity pick = (CollectionActivity) host.start(new Intent(RuntimeEnvironment.getApplication(), CollectionActivity.class)
                .putExtra("collection_type", 1).putExtra("toUserId", bob.userId).putExtra("isGroup", false));
        RecyclerView rows = pick.findViewById(R.id.srv_collection);
        SignedIn.await(() -> rows.getAdapter() != null && rows.getAdapter().getItemCount() == 2);
        // Clicks the row whose stored collection has type 1, the text; this relies on the rows
        // following the store's order.
        for (int i = 0; i < 2; i++) {
            if (IMCore.getDataBase().collectDao().getAll().get(i).type == 1) laidOut(rows).getChildAt(i).performClick();
        }
        ShadowDialog.getLatestDialog().findViewById(R.id.tv2).performClick();
        bobGets("bring the tickets");
    }

    @Test
    public void aCollectedPictureWhoseNameHasNoDotIsSentIntoAChatAndForwarded() throws Exception {
        // The object key has no extension, which is the case this test covers; the object must
        // exist before the collection is added.
        store("lx-collect-data/photo", new byte[]{1, 2, 3});
        annWithCollections("{\"fileName\":\"photo\",\"secret\":\"s1\"}", "3");
        CollectionActivity pick = (CollectionActivity) host.start(new Intent(RuntimeEnvironment.getApplication(), CollectionActivity.class)
                .putExtra("collection_type", 1).putExtra("toUserId", bob.userId).putExtra("isGroup", false));
        RecyclerView rows = pick.findViewById(R.id.srv_collection);
        SignedIn.await(() -> rows.getAdapter() != null && rows.getAdapter().getItemCount() == 3);
        for (int i = 0; i < 3; i++) {
            if (IMCore.getDataBase().collectDao().getAll().get(i).type == 3) laidOut(rows).getChildAt(i).performClick();
        }
        ShadowDialog.getLatestDialog().findViewById(R.id.tv2).performClick();
        // The sent message carries the collection's JSON, so its secret identifies it.
        bobGets("\"secret\":\"s1\"");
        // Forwarding is started directly with the type 3 collection, not from the list menu.
        ForwardContactSelectorActivity.jumpToMe(pick, IMCore.getDataBase().collectDao().getAll().stream().filter(c -> c.type == 3).findFirst().get());
        ForwardContactSelectorActivity selector = host.waitFor(ForwardContactSelectorActivity.class, 10000);
        ((EditText) selector.findViewById(R.id.et_text)).setText("Bob");
        RecyclerView contacts = selector.findViewById(R.id.recyerview);
        SignedIn.await(() -> contacts.getAdapter() != null && contacts.getAdapter().getItemCount() > 0);
        laidOut(contacts).getChildAt(0).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv2).performClick();
        host.waitForToast("转发成功", 10000);
    }

    @Test
    public void aCollectionIsForwardedFromTheListToAFriend() throws Exception {
        annWithCollections();
        RecyclerView rows = collections(2);
        for (int i = 0; i < 2; i++) {
            if (IMCore.getDataBase().collectDao().getAll().get(i).type == 1) laidOut(rows).getChildAt(i).performLongClick();
        }
        ListView menu = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.lv_pop);
        menu.performItemClick(null, 0, 0);
        ForwardContactSelectorActivity selector = host.waitFor(ForwardContactSelectorActivity.class, 10000);
        ((EditText) selector.findViewById(R.id.et_text)).setText("Bob");
        RecyclerView contacts = selector.findViewById(R.id.recyerview);
        SignedIn.await(() -> contacts.getAdapter() != null && contacts.getAdapter().getItemCount() == 1);
        laidOut(contacts).getChildAt(0).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv2).performClick();
        bobGets("bring the tickets");
    }

    @Test
    public void aCollectedFileIsDownloadedAndOpened() throws Exception {
        byte[] notes = "platform 9, 10:15".getBytes("UTF-8");
        // A new secret on each run gives a new key, since the key is derived from the MD5 of the
        // secret.
        String secret = "k" + System.nanoTime();
        // The file is stored encrypted by DesUtil.tDesEncrypt in CBC mode with PKCS5 padding,
        // keyed by the UTF-8 bytes of the secret's MD5, so the app must derive the same key from
        // the collection's secret to read it.
        store("lx-collect-data/notes-file.txt", DesUtil.tDesEncrypt(notes, Md5Util.toMD5(secret).getBytes("UTF-8"), "CBC", "PKCS5Padding"));
        // fileSize is the plain text's length, 17 bytes for "platform 9, 10:15", not the encrypted
        // length; fileName is the store key and localName is the name the download is saved under.
        annWithCollections("{\"fileName\":\"notes-file.txt\",\"localName\":\"notes.txt\",\"fileSize\":\"" + notes.length
                + "\",\"secret\":\"" + secret + "\"}");
        RecyclerView rows = collections(3);
        for (int i = 0; i < 3; i++) {
            if (IMCore.getDataBase().collectDao().getAll().get(i).type == 7) host.tap(laidOut(rows).getChildAt(i));
        }
        CollectionDetailsActivity details = host.waitFor(CollectionDetailsActivity.class, 10000);
        TextView button = details.findViewById(R.id.button_download);
        host.click(R.id.button_download);
        // The download is finished when the button text changes; a second click then opens the
        // file.
        SignedIn.await(() -> "用其他应用打开".contentEquals(button.getText()));
        button.performClick();
        // Opening hands an ACTION_VIEW intent for notes.txt to another app, and the saved copy
        // must equal the plain text, which shows the file was decrypted on download.
        Intent open = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, open.getAction());
        assertEquals("notes.txt", open.getData().getLastPathSegment());
        assertArrayEquals(notes, Files.readAllBytes(new File(Environment.getExternalStorageDirectory(), "lx/Download/notes.txt").toPath()));
    }

    /** Puts an object in the file store, as another client's upload did. */
    private static void store(String key, byte[] data) throws Exception {
        // Proxy.NO_PROXY sends the PUT straight to the file server's URL, ignoring any system
        // proxy; the x-oss-security-token header carries a token issued by the same server.
        HttpURLConnection put = (HttpURLConnection) new URL(StandIns.start().files.url() + "/" + key).openConnection(Proxy.NO_PROXY);
        put.setRequestMethod("PUT");
        put.setDoOutput(true);
        put.setRequestProperty("x-oss-security-token", StandIns.start().files.issueToken());
        try (OutputStream out = put.getOutputStream()) {
            out.write(data);
        }
        // Any status other than 200 stops the test before the collection that names the object is
        // added.
        assertEquals(200, put.getResponseCode());
    }

    /** The collections list, opened from the me tab, once it holds the count of collections. */
    private RecyclerView collections(int count) throws Exception {
        // The me tab is opened first, then the collection entry on it.
        MeTab.open(host);
        CollectionActivity list = MeTab.open(host, R.id.cl_collection, CollectionActivity.class);
        RecyclerView rows = list.findViewById(R.id.srv_collection);
        SignedIn.await(() -> rows.getAdapter() != null && rows.getAdapter().getItemCount() == count);
        return rows;
    }

    /** Bob receives the sent collection (the app stores it as sent to him first). */
    private void bobGets(String text) throws Exception {
        // The app's store must hold exactly one message to Bob before his side is checked.
        SignedIn.await(() -> IMCore.getDataBase().messageDao().getDescLimitByUserIdWithTime(bob.userId, 0, 10).size() == 1);
        // Bob waits up to 10 seconds for a push with code 9101 and takes its sequence; the first
        // message pulled from seq - 1 must contain the text.
        long seq = bob.awaitPush(9101, ChatMsgPushProto.ChatMsgPushRequest.getDefaultInstance(), 10000).getMsgSeq();
        assertTrue(bob.pull(seq - 1).get(0).getContent().contains(text));
    }
}
