/*
 * Drives the publish screen PushMomentsActivity and the screens it opens. Picked files, places and
 * sub-screen answers are fed in with callOnActivityResult, under the request codes these tests
 * use: 2 for files, 5 for a place, 2020 for the type picker, 2021 for who can see and 2030 for the
 * group picker. returned copies a finished screen's result code and intent back to its caller.
 * What was published is checked on the friend's side through friendsPost, which finds a post by
 * its words, and in the local store through words.
 */
package com.lx.longxin2.main.explore;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.im.protobuf.message.contacts.FriendTagAddProto;
import com.im.protobuf.message.room.RoomCreateProto;
import com.lx.longxin2.imcore.base.singleton.IMCore;
import com.lx.longxin2.imcore.database.api.Entity.Moments;
import com.lx.longxin2.main.R;
import com.lx.longxin2.main.explore.ui.MomentsGroupsSelectorActivity;
import com.lx.longxin2.main.explore.ui.PushMomentsActivity;
import com.lx.longxin2.main.explore.ui.PushTypeActivity;
import com.lx.longxin2.main.explore.ui.WhoCanSeeActivity;
import com.lx.longxin2.testsupport.StandIns;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.RandomAccessFile;
import java.util.ArrayList;
import java.util.Arrays;

import io.reactivex.schedulers.Schedulers;

/** Publishing: text with a picture, a place and an audience, a private one, a kept draft; audiences picked by label and group; one video. */
@RunWith(RobolectricTestRunner.class)
public class MomentsPublishTest {
    @BeforeClass
    public static void servers() {
        StandIns.start(); // before the app starts: the core reads the file store's address when it is made
    }

    @Test
    public void publishesPictureAndPlaceToAcquaintancesPrivatelyAndKeepsADraft() throws Exception {
        MomentsApp app = new MomentsApp();
        PushMomentsActivity push = app.open(PushMomentsActivity.class);
        this.<EditText>view(push, R.id.et_words).setText("from the app");
        shadowOf(push).callOnActivityResult(2, Activity.RESULT_OK, new Intent().putStringArrayListExtra("selectItems",
                new ArrayList<>(Arrays.asList(MomentsApp.picture(new File(push.getFilesDir(), "picture.jpg")).getAbsolutePath()))));
        // A place arrives as name, description, longitude and latitude extras. Only the name is
        // checked below, as publishAddress.
        shadowOf(push).callOnActivityResult(5, Activity.RESULT_OK, new Intent().putExtra("baidu_address_name", "Park")
                .putExtra("baidu_address_desc", "Main St 1").putExtra("baidu_longitude", 116.4).putExtra("baidu_latiude", 39.9));
        app.settle(); // toPushType is a guarded entry (TimeUtils.isClickTooFast)
        push.toPushType(null);
        PushTypeActivity type = app.host.waitFor(PushTypeActivity.class, 20000);
        type.getWindow().getDecorView().findViewWithTag("1").performClick(); // 熟人圈
        type.toOk(null);
        // The type picker's answer returns under 2020, after which the editor's type label reads
        // 熟人圈.
        returned(push, 2020, type);
        assertEquals("熟人圈", this.<TextView>view(push, R.id.tv_push_type).getText().toString());
        push.findViewById(R.id.tv_publish).performClick();
        app.until("the moment published", push::isFinishing);
        JsonObject post = friendsPost(app, "from the app");
        assertEquals("Park", post.get("publishAddress").getAsString());
        // The acquaintance choice reaches the friend as whichGroupWatch 2. The picture arrives as
        // the first mediaUrlList key, a .jpg that is also in the pyq-data store.
        assertEquals(2, post.get("whichGroupWatch").getAsInt());
        String key = post.getAsJsonArray("mediaUrlList").get(0).getAsString();
        assertTrue(key.endsWith(".jpg"));
        assertTrue(MomentsApp.stored("pyq-data", key));

        push = app.open(PushMomentsActivity.class);
        this.<EditText>view(push, R.id.et_words).setText("only mine");
        // sw_message_free makes the next moment private, and the 600 ms run comes before
        // publishing.
        push.findViewById(R.id.sw_message_free).performClick();
        app.host.run(600);
        push.findViewById(R.id.tv_publish).performClick();
        app.until("the private moment published", push::isFinishing);
        // words(2) finds a stored moment with isPrivate 2, while the friend's records must not
        // contain its words.
        app.until("it in my store", () -> words(2) != null);

        assertFalse(app.friendRecords().contains("only mine"));

        push = app.open(PushMomentsActivity.class);
        this.<EditText>view(push, R.id.et_words).setText("a draft");
        // Backing out of an unsent moment asks whether to keep it, and tv2 keeps it. The next
        // editor opened starts with the same words.
        push.back(null);
        ShadowDialog.getLatestDialog().findViewById(R.id.tv2).performClick(); // 保存
        app.until("the editor closed", push::isFinishing);
        push = app.open(PushMomentsActivity.class);
        assertEquals("a draft", this.<EditText>view(push, R.id.et_words).getText().toString());
        app.close();
    }

    @Test
    public void theTypePickerOpenedByItsLauncherShowsTheTypeAndHandsTheChoiceBack() throws Exception {
        MomentsApp app = new MomentsApp();
        PushMomentsActivity push = app.open(PushMomentsActivity.class);
        app.settle();
        // startMe with type 3 and request code 2020 opens the picker from push with radioButton3
        // already checked.
        PushTypeActivity.startMe(push, 3, 2020);
        PushTypeActivity type = app.host.waitFor(PushTypeActivity.class, 20000);
        app.host.run(200);
        assertTrue(this.<RadioButton>view(type, R.id.radioButton3).isChecked());
        type.getWindow().getDecorView().findViewWithTag("1").performClick(); // 熟人圈
        type.toOk(null);
        // Unlike returned, receiveResult matches the answer to the intent push started for a
        // result. The request code therefore comes from the launch itself, not from the test.
        ShadowActivity.IntentForResult asked = shadowOf(push).getNextStartedActivityForResult();
        shadowOf(push).receiveResult(asked.intent, shadowOf(type).getResultCode(), shadowOf(type).getResultIntent());
        assertEquals("熟人圈", this.<TextView>view(push, R.id.tv_push_type).getText().toString());
        app.close();
    }

    @Test
    public void theWhoCanSeeScreenHidesItFromALabelAndShowsItToAGroup() throws Exception {
        MomentsApp app = new MomentsApp();
        // The label Close, holding only the friend, is made through the core's friend service
        // before the editor opens. blockingGet waits on an io thread for the answer.
        IMCore.getInstance().getFriendService().friendTagAddRequest(FriendTagAddProto.FriendTagAddRequest.newBuilder().setTagName("Close")
                .addFriendUserId(app.friendId).build()).subscribeOn(Schedulers.io()).blockingGet();
        PushMomentsActivity push = app.open(PushMomentsActivity.class);
        this.<EditText>view(push, R.id.et_words).setText("not for the friend");
        app.settle();
        push.toCanSeeSelect(null);
        WhoCanSeeActivity hiding = app.host.waitFor(WhoCanSeeActivity.class, 20000);
        hiding.findViewById(R.id.ll_2).performClick(); // who may not see
        ViewGroup labels = hiding.findViewById(R.id.ll_label_all2);
        // Waits for the one label in the hidden-from list, then selects it. After it returns under
        // 2021, the editor reads 谁不可看 and the friend never gets the words.
        app.until("the label listed", () -> labels.getChildCount() == 1);
        labels.getChildAt(0).findViewById(R.id.ll_label_info).performClick();
        hiding.toOk(null);
        returned(push, 2021, hiding);
        assertEquals("谁不可看", this.<TextView>view(push, R.id.tv_can_see).getText().toString());
        push.findViewById(R.id.tv_publish).performClick();
        app.until("the hidden moment published", push::isFinishing);
        assertFalse(app.friendRecords().contains("not for the friend"));

        // Creates the group Team with the friend as a member. The editor is reopened only after
        // that member row is stored, so the group picker has it to list.
        long team = IMCore.getInstance().getGroupService().roomCreateRequest(RoomCreateProto.RoomCreateRequest.newBuilder().setName("Team")
                .setDesc("").addMemberUserId(app.friendId).build()).subscribeOn(Schedulers.io()).blockingGet().getRoomId();
        app.until("the group stored", () -> IMCore.getDataBase().groupMemberDao().getByRoomIdAndUserId(team, app.friendId) != null);
        push = app.open(PushMomentsActivity.class);
        this.<EditText>view(push, R.id.et_words).setText("for the team");
        app.settle();
        push.toCanSeeSelect(null);
        WhoCanSeeActivity showing = app.host.waitFor(WhoCanSeeActivity.class, 20000);
        // One child in ll_label_all is taken as the sign that the screen has loaded, before
        // choosing who may see.
        app.until("the pickers ready", () -> ((ViewGroup) showing.findViewById(R.id.ll_label_all)).getChildCount() == 1);
        showing.findViewById(R.id.ll_1).performClick(); // who may see
        app.tap(showing.findViewById(R.id.tv_from_groups));
        MomentsGroupsSelectorActivity groups = app.host.waitFor(MomentsGroupsSelectorActivity.class, 20000);
        RecyclerView rows = groups.findViewById(R.id.recyerview);
        app.until("the group listed", () -> rows.getChildCount() == 1);
        rows.getChildAt(0).findViewById(R.id.ll_check).performClick();
        groups.toOk(null);
        // The group picker answers WhoCanSee under 2030, and WhoCanSee then answers the editor
        // under 2021. This is the order in which the two screens close.
        returned(showing, 2030, groups);
        showing.toOk(null);
        returned(push, 2021, showing);
        push.findViewById(R.id.tv_publish).performClick();
        app.until("the moment for the group published", push::isFinishing);
        JsonObject forTeam = friendsPost(app, "for the team");
        assertEquals(1, forTeam.get("whoWatchType").getAsInt());
        // Choosing the group reaches the friend as whoWatchType 1, with whoWatchUserIds a JSON
        // array holding the group's one member, the friend.
        assertEquals("[" + app.friendId + "]", forTeam.get("whoWatchUserIds").toString());
        app.close();
    }

    @Test
    public void publishesOneVideoWithItsThumbnailButNoneOver15MB() throws Exception {
        MomentsApp app = new MomentsApp();
        PushMomentsActivity push = app.open(PushMomentsActivity.class);
        File big = new File(push.getFilesDir(), "big.mp4");
        try (RandomAccessFile file = new RandomAccessFile(big, "rw")) {
            // 16L << 20 is 16,777,216 bytes, or 16 MiB, which is over the 15 MB the test name
            // gives. The pick is refused with the too-large toast.
            file.setLength(16L << 20);
        }
        shadowOf(push).callOnActivityResult(2, Activity.RESULT_OK, new Intent().putStringArrayListExtra("selectItems",
                new ArrayList<>(Arrays.asList(big.getPath()))));
        assertEquals("单个图片或视频文件太大", ShadowToast.getTextOfLatestToast());

        File clip = MomentsApp.picture(new File(push.getFilesDir(), "clip.mp4")); // the bytes stand for a clip; the decoder is the host's
        // The metadata describe a clip 40 by 30 and 2000 ms long. A frame is added at 1,000,000
        // microseconds, one second in.
        ShadowMediaMetadataRetriever.addMetadata(clip.getPath(), MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH, "40");
        ShadowMediaMetadataRetriever.addMetadata(clip.getPath(), MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT, "30");
        ShadowMediaMetadataRetriever.addMetadata(clip.getPath(), MediaMetadataRetriever.METADATA_KEY_DURATION, "2000");
        ShadowMediaMetadataRetriever.addFrame(clip.getPath(), 1000000, Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888));
        shadowOf(push).callOnActivityResult(2, Activity.RESULT_OK, new Intent().putStringArrayListExtra("selectItems",
                new ArrayList<>(Arrays.asList(clip.getPath()))));
        this.<EditText>view(push, R.id.et_words).setText("a clip");
        push.findViewById(R.id.tv_publish).performClick();
        app.until("the video published", push::isFinishing);
        JsonObject post = friendsPost(app, "a clip");
        // A video post has mediaType 2 and two keys: the thumbnail first, ending in small.mp4,
        // then the video. Both must be in the pyq-data store.
        assertEquals(2, post.get("mediaType").getAsInt());
        String thumbnail = post.getAsJsonArray("mediaUrlList").get(0).getAsString();
        String video = post.getAsJsonArray("mediaUrlList").get(1).getAsString();
        assertTrue(thumbnail.endsWith("small.mp4") && video.endsWith(".mp4"));
        assertTrue(MomentsApp.stored("pyq-data", thumbnail) && MomentsApp.stored("pyq-data", video));
        app.close();
    }

    /** Hands the caller the result of the screen it started, as Android does. */
    private static void returned(Activity caller, int requestCode, Activity screen) {
        // The screen's result code and intent are read from its shadow, so this must be called
        // after the screen's toOk has set them.
        shadowOf(caller).callOnActivityResult(requestCode, shadowOf(screen).getResultCode(), shadowOf(screen).getResultIntent());
    }

    /**
     * Returns the first stored moment, in getAll's order, with that isPrivate value, or null when
     * none has it.
     */
    private static Moments words(int isPrivate) {
        for (Moments m : IMCore.getDataBase().MomentsDao().getAll()) {
            if (m.isPrivate == isPrivate) return m;
        }
        return null;
    }

    /**
     * Splits the friend's records on newlines and parses each one as a JSON object, skipping
     * records without recentObj. Returns the first recentObj whose words match exactly, and fails
     * the test when none does.
     */
    private static JsonObject friendsPost(MomentsApp app, String words) throws Exception {
        for (String record : app.friendRecords().split("\n")) {
            JsonObject r = new JsonParser().parse(record).getAsJsonObject();
            if (r.has("recentObj") && words.equals(r.getAsJsonObject("recentObj").get("words").getAsString())) {
                return r.getAsJsonObject("recentObj");
            }
        }
        throw new AssertionError("the friend did not get \"" + words + "\"");
    }

    /**
     * Unchecked cast to whatever type the caller names. A wrong type surfaces as a
     * ClassCastException where the result is used, and an id that is not found gives null.
     */
    @SuppressWarnings("unchecked")
    private <T> T view(Activity activity, int id) {
        return (T) activity.findViewById(id);
    }
}
