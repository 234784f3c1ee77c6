package com.lx.longxin2.main.explore;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.im.protobuf.message.pyq.RecentCommentAddProto;
import com.im.protobuf.message.pyq.RecentPublishProto;
import com.im.protobuf.message.pyq.RecentQueryProto;
import com.lx.longxin2.imcore.base.constant.IMCoreConstant;
import com.lx.longxin2.imcore.base.singleton.IMCore;
import com.lx.longxin2.imcore.data.impl.VerService;
import com.lx.longxin2.main.AppHost;
import com.lx.longxin2.main.R;
import com.lx.longxin2.main.explore.ui.model.MomentsExt;
import com.lx.longxin2.main.explore.view.DataAdapter;
import com.lx.longxin2.main.explore.view.LRecyclerViewAdapter;
import com.lx.longxin2.testsupport.ImTestClient;
import com.lx.longxin2.testsupport.SignedIn;
import com.lx.longxin2.testsupport.StandIns;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.net.HttpURLConnection;
import java.net.Proxy;
import java.net.URL;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

import io.reactivex.schedulers.Schedulers;

/** The moments tests' own helpers: the app signed in as "Me" with a friend ("Friend") on the raw protocol, and what he does. */
final class MomentsApp {
    final AppHost host = new AppHost();
    final long me;
    final ImTestClient friend;
    final long friendId;

    /** The friend posts the moments with these words before the app signs in. */
    MomentsApp(String... postedBefore) throws Exception {
        String myPhone = SignedIn.newUser("Me");
        String friendPhone = SignedIn.newUser("Friend");
        SignedIn.friends(myPhone, friendPhone);
        friend = ImTestClient.signIn(friendPhone, SignedIn.PASSWORD);
        friendId = friend.userId;
        for (String words : postedBefore) friendPosts(words);
        me = SignedIn.app(myPhone);
        until("the friend in the local friend list", () -> IMCore.getDataBase().friendDao().getByUserId(friendId) != null);
        until("the moments the app was told of fetched", MomentsApp::momentsFetched);
    }

    /**
     * The moments sync rests, holding the newest version it was told of (a change notice that comes in while it fetches
     * is not kept; the version it was told of may be an earlier session's, higher than this user's).
     */
    private static boolean momentsFetched() {
        try {
            VerService moments = (VerService) IMCore.getInstance().getMomentsService();
            Field told = VerService.class.getDeclaredField("mofidyVersion");
            told.setAccessible(true);
            return moments.getDownState() == VerService.DownState.REST
                    && IMCore.getInstance().getMyInfoService().getMyInfo().pyqMofidyVersion >= told.getLong(moments);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Taps an entry guarded by TimeUtils.isClickTooFast (a tap within 0.5 s, for some 1 s, of app time after the last
     * one taken is dropped) once more than a second of app time has passed.
     */
    void tap(View entry) {
        settle();
        entry.performClick();
    }

    /** Runs the app for more than a second of app time. */
    void settle() {
        host.run(1100);
        AppHost.pastTapGuard(); // the last tap the app took may be an earlier test's, on a clock that restarts each test
    }

    /** Signs the app out and closes the friend's link. */
    void close() throws Exception {
        SignedIn.signOut();
        friend.close();
    }

    /**
     * The friend publishes a text moment everyone linked to him may see, and the app gets it; returns its id. (One at a
     * time: the core keeps no change notice that comes in while it fetches the previous ones, until the next notice.)
     */
    long friendPublishes(String words) throws Exception {
        long id = friendPosts(words);
        until("\"" + words + "\" in the app's store", () -> IMCore.getDataBase().MomentsDao().getbyRecentId(id) != null);
        return id;
    }

    private long friendPosts(String words) throws Exception {
        return friend.request(IMCoreConstant.ROUTER_MOMENTS, IMCoreConstant.CMD_RECENT_PUBLISH_REQUEST, text(words).setRecentSeq(System.nanoTime()).build(),
                RecentPublishProto.RecentPublishResponse.getDefaultInstance()).getRecentId();
    }

    /** I publish through the moments service, the pictures uploaded, and the app takes the change notice; returns the moment's id. */
    long iPublish(RecentPublishProto.RecentPublishRequest.Builder moment, File... pictures) {
        long version = IMCore.getInstance().getMyInfoService().getMyInfo().pyqMofidyVersion;
        Map<String, String> uploads = new LinkedHashMap<>();
        for (File picture : pictures) {
            String key = "k" + System.nanoTime() + ".jpg";
            uploads.put(key, picture.getPath());
            moment.addMediaUrlList(key);
        }
        long id = IMCore.getInstance().getMomentsService().RecentPublishRequest(moment.setRecentSeq(IMCore.getInstance().getChatMsgService().GenServId())
                .build(), uploads).subscribeOn(Schedulers.io()).blockingGet().getRecentId();
        until("my moment's notice taken", () -> IMCore.getInstance().getMyInfoService().getMyInfo().pyqMofidyVersion > version);
        return id;
    }

    /** A public text moment for everyone linked to its author. */
    static RecentPublishProto.RecentPublishRequest.Builder text(String words) {
        return RecentPublishProto.RecentPublishRequest.newBuilder().setWords(words).setMediaType(3).setIsPrivate(1).setWhichGroupWatch(1).setWhoWatchType(0);
    }

    /** The friend comments on a moment over the raw protocol, and the app gets the comment. */
    void friendComments(long recentId, String text) throws Exception {
        friend.request(IMCoreConstant.ROUTER_MOMENTS, IMCoreConstant.CMD_RECENT_COMMENTADD_REQUEST,
                RecentCommentAddProto.RecentCommentAddRequest.newBuilder().setRecentId(recentId).setCommentSeq(System.nanoTime())
                        .setComment(text).setIsReply(0).build(),
                RecentCommentAddProto.RecentCommentAddResponse.getDefaultInstance());
        until("the comment \"" + text + "\" in the app's store", () -> IMCore.getDataBase().CommentaryDao().getByRecentIdByComment(recentId)
                .stream().anyMatch(c -> text.equals(c.content)));
    }

    /** The moments records the server keeps for the friend (after his version 1), one a line. */
    String friendRecords() throws Exception {
        return String.join("\n", friend.request(IMCoreConstant.ROUTER_MOMENTS, IMCoreConstant.CMD_RECENT_QUERY_REQUEST,
                RecentQueryProto.RecentQueryRequest.newBuilder().setClientVersion(1).build(),
                RecentQueryProto.RecentQueryResponse.getDefaultInstance()).getModifyContentList());
    }

    /** Scrolls the feed to the moment with these words and returns its row. */
    View showRow(RecyclerView list, String words) {
        List<MomentsExt> data = ((DataAdapter) ((LRecyclerViewAdapter) list.getAdapter()).getInnerAdapter()).getData();
        for (int i = 0; i < data.size(); i++) {
            if (words.equals(data.get(i).words)) list.scrollToPosition(i + 1);
        }
        until("the row of \"" + words + "\"", () -> row(list, words) != null);
        return row(list, words);
    }

    /** The feed row (a child of the list) whose words are these, or null. */
    static View row(ViewGroup list, String words) {
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView desc = list.getChildAt(i).findViewById(R.id.tv_desc);
            if (desc != null && words.equals(desc.getText().toString())) return list.getChildAt(i);
        }
        return null;
    }

    /** Runs the app (real time) until the condition holds, 20 s at most. */
    void until(String what, BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 20000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out waiting for " + what);
            host.run(100);
        }
    }

    /** Starts a screen through its intent and returns it. */
    <T extends Activity> T open(Class<T> screen) {
        return screen.cast(host.start(new Intent(RuntimeEnvironment.getApplication(), screen)));
    }

    /** A small JPEG picture written to the file. */
    static File picture(File file) throws Exception {
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        return file;
    }

    /** Whether the file store holds the object. */
    static boolean stored(String bucket, String key) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(StandIns.start().files.url() + "/" + bucket + "/" + key).openConnection(Proxy.NO_PROXY);
        c.setRequestMethod("HEAD");
        return c.getResponseCode() == 200;
    }

    /** The popup window shown last. */
    static PopupWindow latestPopup() {
        return Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }

    /** The shown texts of the TextViews with the id under the view, in layout order. */
    static List<String> texts(View root, int id) {
        List<String> out = new ArrayList<>();
        collect(root, id, out);
        return out;
    }

    private static void collect(View view, int id, List<String> out) {
        if (view.getId() == id && view instanceof TextView && view.getVisibility() == View.VISIBLE) {
            out.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), id, out);
        }
    }
}
