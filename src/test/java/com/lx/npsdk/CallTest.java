/*
 * Tests voice and video calls between Ann, signed in on the app, and Bob, played by a raw protocol
 * client. Each test drives the app's screens or sends Bob's signalling requests, then checks what
 * Bob's client can pull and what the database holds. The app's call engine never hears from a real
 * peer, so the test invokes P2PController's private event callback in Bob's place. Setup signs in
 * both users before each test and must run after the servers are up; teardown closes Bob before
 * signing the app out. assertRecords is the common check on the call row, the call log row and the
 * chat message a finished call leaves.
 */
package com.lx.npsdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;
import android.hardware.Camera;
import android.media.AudioManager;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.im.protobuf.message.vv.VVCallAnswerUpDeliveryProto;
import com.im.protobuf.message.vv.VVCallCancelUpDeliveryProto;
import com.im.protobuf.message.vv.VVCallHangupUpDeliveryProto;
import com.im.protobuf.message.vv.VVCallUpDeliveryProto;
import com.im.protobuf.message.vv.VVCallVersionModifyPullProto;
import com.im.protobuf.message.vv.VVCallVersionModifyPushProto;
import com.lx.longxin2.imcore.base.singleton.IMCore;
import com.lx.longxin2.imcore.database.api.Entity.CallLog;
import com.lx.longxin2.imcore.database.api.Entity.Message;
import com.lx.longxin2.imcore.database.api.Entity.VVCall;
import com.lx.longxin2.imcore.database.api.IMDatabase;
import com.lx.longxin2.main.AppHost;
import com.lx.longxin2.main.chat.ui.ChatMessageActivity;
import com.lx.longxin2.main.main.ui.MainActivity;
import com.lx.longxin2.main.phone.WorkTab;
import com.lx.longxin2.main.phone.fragment.WorkFragment;
import com.lx.longxin2.testsupport.SignedIn;
import com.lx.longxin2.testsupport.ImTestClient;
import com.lx.longxin2.testsupport.StandIns;
import com.lx.npsdk.ui.activity.NPMainActivity;
import com.lx.npsdk.ui.activity.VideoActivity;
import com.lx.npsdk.vc.core.P2PController;
import com.lx.npsdk.vc.core.VcConstants;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowCamera;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

/**
 * Voice and video calls between the app's user and a second user (the raw protocol client):
 * signalling through VVCallService and the IM stand-in; the peer's call engine, which the engine
 * stand-in has not, is played by the test at the engine's callback.
 */
@RunWith(RobolectricTestRunner.class)
public class CallTest {
    /**
     * Runs before Robolectric creates the first test's Application, so the app reads the server
     * settings at start.
     */
    @BeforeClass
    public static void servers() {
        StandIns.start();
    }

    /**
     * Starts and waits for activities, runs the main looper and reads toasts for the tests below.
     */
    private final AppHost host = new AppHost();
    /**
     * Ann's user id as the app reports it after sign-in; used as the callee or caller id in Bob's
     * requests.
     */
    private long me;
    private String annPhone, bobPhone;
    /**
     * Bob's protocol client; opened in signIn and closed in signOut, so each test gets a fresh
     * one.
     */
    private ImTestClient bob;

    @Before
    public void signIn() throws Exception {
        // Gives every media player a 1000 ms duration, so ringtone players built by the call
        // screen can be prepared.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
        String ann = annPhone = SignedIn.newUser("Ann");
        bobPhone = SignedIn.newUser("Bob");
        SignedIn.friends(ann, bobPhone);
        // Ann dials Bob as "*" plus this number, and assertRecords finds the call log row under
        // the same string.
        for (String phone : new String[]{ann, bobPhone}) { // the server grants both an in-app number: their phone's
            StandIns.start().profiles.profile(StandIns.start().accounts.byPhone(phone).userId).setLxphone(phone);
        }
        me = SignedIn.app(ann);
        bob = ImTestClient.signIn(bobPhone, SignedIn.PASSWORD);
        // The friend row must be present before a test starts, because the call screens read Bob's
        // nickname and id from it.
        SignedIn.await(() -> IMCore.getDataBase().friendDao().getByUserId(bob.userId)); // the friend list comes
    }

    @After
    public void signOut() throws Exception {
        bob.close();
        SignedIn.signOut();
    }

    @Test
    public void voiceCallToAnInAppNumberAnsweredMutedOnSpeakerHungUp() throws Exception {
        WorkFragment work = WorkTab.open((MainActivity) host.start(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class)));
        work.getView().findViewById(com.lx.longxin2.main.R.id.iv_dialer).performClick();
        // The "*" prefix followed by the in-app number is what the dialer turns into an in-app
        // call to Bob.
        WorkTab.key(work, "*" + bobPhone);
        work.getView().findViewById(com.lx.longxin2.main.R.id.dial_fg_call).performClick();
        NPMainActivity call = host.waitFor(NPMainActivity.class, 10000);
        long seq = seq(call);
        // Bob's first event for this call (opt type 101) carries callType 1 for a voice call.
        assertEquals(1, bobSees(seq, 101).get("callType").getAsInt());
        answerAsBob(seq, VcConstants.TYPE_ACCEPT_AUDIO_BY_FRIEND);
        // Once Bob has answered and his engine has accepted, the waiting mask is gone.
        assertEquals(View.GONE, call.findViewById(R.id.layout_toolbar_mask_wait).getVisibility());

        AudioManager audio = (AudioManager) RuntimeEnvironment.getApplication().getSystemService(Context.AUDIO_SERVICE);
        call.findViewById(R.id.button_audio_mute).performClick();
        assertTrue(audio.isMicrophoneMute());
        call.findViewById(R.id.button_audio_speaker).performClick();
        assertTrue(audio.isSpeakerphoneOn());
        // An answered outgoing voice call records status 3, call log status 1 and message type 21.
        hangUp(call, R.id.button_audio_hang_up, seq);
        assertRecords(seq, bob.userId, 1, 1, 3, 1, 21);
    }

    @Test
    public void videoCallFromAChatSwitchesCameraThenToVoice() throws Exception {
        // Camera 0 faces back and camera 1 faces front, so the switch below has two cameras to
        // move between.
        ShadowCamera.addCameraInfo(0, cameraInfo(Camera.CameraInfo.CAMERA_FACING_BACK));
        ShadowCamera.addCameraInfo(1, cameraInfo(Camera.CameraInfo.CAMERA_FACING_FRONT));
        NPMainActivity call = videoCallFromChat();
        long seq = seq(call);
        assertEquals(2, bobSees(seq, 101).get("callType").getAsInt());
        answerAsBob(seq, VcConstants.TYPE_ACCEPT_VIDEO_BY_FRIEND);
        assertEquals(View.VISIBLE, call.findViewById(R.id.voice_rl_isComingCall).getVisibility());

        call.findViewById(R.id.video_image_change_camera).performClick();
        // The switch button is disabled while the camera thread works; await treats false as not
        // yet and keeps polling.
        SignedIn.await(() -> call.findViewById(R.id.video_image_change_camera).isEnabled()); // once the camera thread switched
        assertFalse(VideoActivity.isFronCamer);

        // After switching to voice the audio layout is shown, so the hang-up below uses the audio
        // button.
        call.findViewById(R.id.video_image_change_voice_call).performClick();
        assertEquals(View.VISIBLE, call.findViewById(R.id.voice_call_ll).getVisibility());
        assertEquals(View.GONE, call.findViewById(R.id.layout_video_mask).getVisibility());
        hangUp(call, R.id.button_audio_hang_up, seq);
        // The call began as video (Bob saw callType 2), yet after the switch it is recorded as
        // voice: callType 1 and message type 21.
        assertRecords(seq, bob.userId, 1, 1, 3, 1, 21);
    }

    @Test
    public void incomingVoiceCallAnsweredThenHungUpByCaller() throws Exception {
        NPMainActivity call = incomingCall(1);
        long seq = seq(call);
        // The nickname comes from the friend row awaited in signIn.
        assertEquals("Bob", ((TextView) call.findViewById(R.id.view_audio_nickname)).getText().toString());
        assertEquals(View.VISIBLE, call.findViewById(R.id.layout_toolbar_mask_wait).getVisibility());

        // Answering on speaker sends 102 to Bob; his engine then asks for audio through the event
        // callback.
        answer(call, R.id.button_audio_speaker_call, seq, VcConstants.TYPE_REQUEST_AUDIO_BY_FRIEND);
        // Bob hangs up as the caller, so the app closes the screen without a button press and
        // records isSend 0 and call log status 2.
        bob.send(99914, 5005, VVCallHangupUpDeliveryProto.VVCallHangupUpDeliveryRequest.newBuilder()
                .setCallFromUserId(bob.userId).setCallToUserId(me).setVvCallSeq(seq).build());
        closes(call);
        assertRecords(seq, bob.userId, 0, 1, 3, 2, 21);
    }

    @Test
    public void incomingVideoCallAnsweredThenHungUp() throws Exception {
        NPMainActivity call = incomingCall(2);
        long seq = seq(call);
        answer(call, R.id.button_audio_answer, seq, VcConstants.TYPE_REQUEST_VIDEO_BY_FRIEND);
        assertEquals(View.GONE, call.findViewById(R.id.video_called).getVisibility());
        assertEquals(View.VISIBLE, call.findViewById(R.id.voice_rl_isComingCall).getVisibility());

        hangUp(call, R.id.video_image_hang_up, seq);
        // An incoming answered video call keeps callType 2 and message type 22.
        assertRecords(seq, bob.userId, 0, 2, 3, 2, 22);
    }

    @Test
    public void videoCallCancelledBeforeAnswerByEitherSide() throws Exception {
        NPMainActivity call = videoCallFromChat();
        long seq = seq(call);
        assertEquals(2, bobSees(seq, 101).get("callType").getAsInt());
        // Hanging up before Bob answers sends 103 (not 104) and leaves status 1 in the call row
        // and the message.
        call.findViewById(R.id.button_video_audio_hang_up).performClick();
        closes(call);
        bobSees(seq, 103);
        assertRecords(seq, bob.userId, 1, 2, 1, 1, 22);

        // A second call in the same test; bobGot filters on the sequence, so events from the first
        // call don't count.
        call = incomingCall(2);
        seq = seq(call);
        assertEquals(View.VISIBLE, call.findViewById(R.id.layout_video_mask).getVisibility());
        bob.send(99914, 5004, VVCallCancelUpDeliveryProto.VVCallCancelUpDeliveryRequest.newBuilder()
                .setCallFromUserId(bob.userId).setCallToUserId(me).setVvCallSeq(seq).build());
        // The screen shows this toast when the caller cancels; the wait fails after 10 s without
        // it.
        host.waitForToast("对方已挂断，通话结束", 10000);
        closes(call);
        // A cancelled incoming call has call log status 0, where an answered incoming call has 2.
        assertRecords(seq, bob.userId, 0, 2, 1, 0, 22);
    }

    @Test
    public void missedCallIsUnreadButACancelledCallBackIsNot() throws Exception {
        NPMainActivity call = incomingCall(1);
        bob.send(99914, 5004, VVCallCancelUpDeliveryProto.VVCallCancelUpDeliveryRequest.newBuilder()
                .setCallFromUserId(bob.userId).setCallToUserId(me).setVvCallSeq(seq(call)).build());
        closes(call);
        // The missed call counts as one unread item in Bob's recent contact row.
        assertEquals(1, IMCore.getDataBase().recentContactDao().getByContactTypeAndId(0, bob.userId).msgCount);

        RecyclerView log = WorkTab.open((MainActivity) host.start(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class)))
                .getView().findViewById(com.lx.longxin2.main.R.id.recycerview);
        host.runUntil(() -> log.getAdapter().getItemCount() == 1, 10000);
        // Measuring and laying out the list creates its child views, so getChildAt(0) returns the
        // missed call's row.
        log.measure(0, 0);
        log.layout(0, 0, 1000, 1000);
        log.getChildAt(0).performClick(); // the user calls back from the missed call's row
        call = host.waitFor(NPMainActivity.class, 10000);
        call.findViewById(R.id.button_audio_hang_up).performClick();
        closes(call);
        // The call back is cancelled by Ann before Bob answers, and the unread count stays at 1,
        // not 2.
        assertEquals(1, IMCore.getDataBase().recentContactDao().getByContactTypeAndId(0, bob.userId).msgCount);
    }

    @Test
    public void callMadeAndCancelledWhileSignedOutIsInTheChat() throws Exception {
        // The sequence is taken from Ann's chat service before sign-out, since the app must be
        // signed in to generate it.
        long seq = IMCore.getInstance().getChatMsgService().GenServId();
        SignedIn.signOut();
        bob.request(99914, 5002, VVCallUpDeliveryProto.VVCallUpDeliveryRequest.newBuilder().setCallToUserId(me).setVvCallSeq(seq).setCallType(1).build(),
                VVCallUpDeliveryProto.VVCallUpDeliveryResponse.getDefaultInstance());
        bob.send(99914, 5004, VVCallCancelUpDeliveryProto.VVCallCancelUpDeliveryRequest.newBuilder()
                .setCallFromUserId(bob.userId).setCallToUserId(me).setVvCallSeq(seq).build());
        // Signing in again makes the app pull the call and its cancel together instead of getting
        // them one at a time.
        SignedIn.app(annPhone); // pulls the call and its cancel in one batch
        Message message = SignedIn.await(() -> IMCore.getDataBase().messageDao().getLastMessageByUserIdWithTime(bob.userId));
        assertEquals(21, message.MsgType);
        // The stored content holds status "1,0" for a call cancelled before Ann was online; this
        // checks it with contains, not the startsWith form assertRecords uses.
        assertTrue(message.content, message.content.contains("status:\"1,0\""));
    }

    /** The records a finished call leaves: the call, its call log row and its chat message. */
    private void assertRecords(long seq, long peer, int isSend, int callType, int status, int logStatus, int msgType) throws Exception {
        IMDatabase db = IMCore.getDataBase();
        // Looked up by the sequence from the call screen's intent; a null row fails with a
        // NullPointerException on the next line.
        VVCall record = db.vvCallDao().getBySeq(seq);
        assertEquals(isSend, record.isSend);
        assertEquals(callType, record.callType);
        assertEquals(status, record.status);
        // The call log row is written asynchronously, so this polls until the DAO returns a row.
        // It is found by "*" plus Bob's number for both directions.
        CallLog log = SignedIn.await(() -> db.CallLogDao().getCallLogByPhone("*" + bobPhone).stream().findFirst().orElse(null));
        assertEquals(peer, log.userId);
        assertEquals(1, log.isLongxin);
        assertEquals(logStatus, log.status);
        Message message = lastMessageWith(peer);
        assertEquals(msgType, message.MsgType);
        assertEquals(isSend, message.isSend);
        // The message content begins with the call status followed by a comma; for status 3 it
        // starts with {"status":"3,.
        assertTrue(message.content, message.content.startsWith("{\"status\":\"" + status + ","));
    }

    private Message lastMessageWith(long peer) {
        List<Message> messages = IMCore.getDataBase().messageDao().getByUserid(peer);
        // Takes the last element of the DAO's list; an empty list throws
        // IndexOutOfBoundsException.
        return messages.get(messages.size() - 1);
    }

    /** Opens the chat with Bob and picks the video call from its call options. */
    private NPMainActivity videoCallFromChat() {
        // The chat opens for Bob as a one-to-one chat through these two extras.
        host.start(new Intent(RuntimeEnvironment.getApplication(), ChatMessageActivity.class).putExtra("toUserId", bob.userId).putExtra("isGroup", false));
        host.click(R.id.more_btn);
        host.click(R.id.tool_call);
        // The call options appear in a dialog; sendMp is the video call choice in it.
        ShadowDialog.getLatestDialog().findViewById(R.id.sendMp).performClick();
        return host.waitFor(NPMainActivity.class, 10000);
    }

    /** Bob calls the app's user (1 voice, 2 video) while the main screen is open; the call screen that comes up. */
    private NPMainActivity incomingCall(int type) throws Exception {
        // The main screen must be running, so that the app can bring up the call screen when Bob's
        // call arrives.
        host.start(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
        // The sequence comes from Ann's own chat service, and the server must return result 1 for
        // the call to be delivered.
        assertEquals(1, bob.request(99914, 5002, VVCallUpDeliveryProto.VVCallUpDeliveryRequest.newBuilder().setCallToUserId(me)
                .setVvCallSeq(IMCore.getInstance().getChatMsgService().GenServId()).setCallType(type).build(),
                VVCallUpDeliveryProto.VVCallUpDeliveryResponse.getDefaultInstance()).getResult());
        return host.waitFor(NPMainActivity.class, 10000);
    }

    private static long seq(NPMainActivity call) {
        // The call screen carries the call sequence as a string extra named packetId; without it
        // parseLong throws.
        return Long.parseLong(call.getIntent().getStringExtra("packetId"));
    }

    /** The user hangs up with that button: the screen closes and Bob is told, once. */
    private void hangUp(NPMainActivity call, int button, long seq) throws Exception {
        call.findViewById(button).performClick();
        closes(call);
        bobSees(seq, 104);
        // Runs one more second, then pulls again: a second 104 sent late, for example while the
        // screen is torn down, makes the count 2 and fails.
        host.run(1000);
        assertEquals(1, bobGot(seq, 104).size());
    }

    /** Runs the app until the call screen has finished (once the server answered), and the host has destroyed it. */
    private void closes(NPMainActivity call) throws Exception {
        // Polls until isFinishing is true; await treats false like null and returns only on true.
        SignedIn.await(call::isFinishing);
        // Gives the host 200 ms on the looper to destroy the finished activity before checking.
        host.run(200);
        assertTrue(call.isDestroyed());
    }

    /** Bob answers (102), and his engine then tells the app's engine it accepts (that event). */
    private void answerAsBob(long seq, int peerEvent) throws Exception {
        // Bob answers a call placed by Ann, so the caller field is Ann's id.
        bob.send(99914, 5003, VVCallAnswerUpDeliveryProto.VVCallAnswerUpDeliveryRequest.newBuilder().setVvCallSeq(seq).setCallFromUserId(me).build());
        // The first wait lets the answer reach the app before the engine event; the second lets
        // the screen react to the event.
        host.run(1500);
        peerEngine(peerEvent);
        host.run(1500);
    }

    /** The user answers with that button: Bob is told (102), and his engine then sends its media request (that event). */
    private void answer(NPMainActivity call, int button, long seq, int peerEvent) throws Exception {
        call.findViewById(button).performClick();
        host.run(1500);
        bobSees(seq, 102);
        peerEngine(peerEvent);
        host.run(1000);
    }

    /** Waits for the call event of that type about the call, as Bob's app reads it (push, then pull); its params. */
    private JsonObject bobSees(long seq, int optType) {
        try {
            for (int i = 0; i < 3; i++) {
                // Each round waits up to 5 s for Bob's version push, then pulls, so the call fails
                // after at most three rounds.
                bob.awaitPush(5106, VVCallVersionModifyPushProto.VVCallVersionModifyPushRequest.getDefaultInstance(), 5000);
                List<JsonObject> got = bobGot(seq, optType);
                if (!got.isEmpty()) return got.get(0);
            }
        } catch (Exception e) {
            // Any exception from the push wait or the pull becomes an assertion failure of the
            // test.
            throw new AssertionError(e);
        }
        throw new AssertionError("Bob got no " + optType);
    }

    /** The call events of that type about the call that Bob's app pulls now (all it has not confirmed); their params. */
    private List<JsonObject> bobGot(long seq, int optType) throws Exception {
        // Client version 0 asks for every event Bob has not confirmed, so events already read are
        // returned again.
        VVCallVersionModifyPullProto.VVCallVersionModifyPullResponse pull = bob.request(99914, 5006,
                VVCallVersionModifyPullProto.VVCallVersionModifyPullRequest.newBuilder().setClientVersion(0).build(),
                VVCallVersionModifyPullProto.VVCallVersionModifyPullResponse.getDefaultInstance());
        List<JsonObject> got = new ArrayList<>();
        for (String content : pull.getContentList()) {
            JsonObject event = new JsonParser().parse(content).getAsJsonObject();
            // The params arrive as a JSON string inside the event, so they are parsed a second
            // time.
            JsonObject params = new JsonParser().parse(event.get("params").getAsString()).getAsJsonObject();
            // Matching both type and sequence keeps events from other calls in the same test out
            // of the result.
            if (event.get("optType").getAsInt() == optType && params.get("vvCallSeq").getAsLong() == seq) got.add(params);
        }
        return got;
    }

    /** An event of Bob's call engine, delivered where the engine delivers it. */
    private void peerEngine(int event) throws Exception {
        // The callback is private, so it is reached by reflection and invoked on the test thread
        // with Bob's id as the peer and no data.
        Method callback = P2PController.class.getDeclaredMethod("callbackOnEvent", int.class, long.class, byte[].class);
        callback.setAccessible(true);
        callback.invoke(P2PController.getInstance(), event, bob.userId, null);
    }

    private static Camera.CameraInfo cameraInfo(int facing) {
        // Only the facing is set; ShadowCamera gets the rest of the info from the CameraInfo
        // defaults.
        Camera.CameraInfo info = new Camera.CameraInfo();
        info.facing = facing;
        return info;
    }
}
