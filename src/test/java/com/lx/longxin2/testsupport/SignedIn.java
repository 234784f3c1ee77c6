package com.lx.longxin2.testsupport;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.im.protobuf.message.contacts.UserFollowAddProto;
import com.lx.longxin2.imcore.base.singleton.IMCore;
import com.lx.longxin2.imcore.data.impl.VerService;
import com.lx.longxin2.imcore.database.api.IMFileConfigManager;

import java.time.Duration;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

import io.reactivex.schedulers.Schedulers;


/**
 * Test helper: registered users, and the app (started by LxApplication) signed in as one of them the way
 * the login and loading screens do it (login, gate address, system config, business config, link, initial data).
 */
public final class SignedIn {
    public static final String PASSWORD = "secret123";
    private static final AtomicInteger phones = new AtomicInteger((int) (System.nanoTime() % 100000));

    private SignedIn() {
    }

    /** A new user; returns his phone number. */
    public static String newUser(String nickname) {
        String phone = "139" + String.format("%08d", phones.incrementAndGet());
        StandIns.register(phone, nickname, PASSWORD);
        return phone;
    }

    /** Makes the two users friends (each follows the other), as two signed-in clients. */
    public static void friends(String phone1, String phone2) throws Exception {
        try (ImTestClient one = ImTestClient.signIn(phone1, PASSWORD); ImTestClient two = ImTestClient.signIn(phone2, PASSWORD)) {
            one.request(99906, 7002, UserFollowAddProto.UserFollowAddRequest.newBuilder().setFollowUserId(two.userId).build(),
                    UserFollowAddProto.UserFollowAddResponse.getDefaultInstance());
            two.request(99906, 7002, UserFollowAddProto.UserFollowAddRequest.newBuilder().setFollowUserId(one.userId).build(),
                    UserFollowAddProto.UserFollowAddResponse.getDefaultInstance());
        }
    }

    /** Ann signed in, with Bob as her friend; the server has granted both an in-app number, "188" and the user id. Returns Bob's user id. */
    public static long annWithHerFriendBobBothWithInAppNumbers() throws Exception {
        String ann = newUser("Ann"), bob = newUser("Bob");
        long bobId = StandIns.start().accounts.byPhone(bob).userId;
        for (String phone : new String[]{ann, bob}) {
            long id = StandIns.start().accounts.byPhone(phone).userId;
            StandIns.start().profiles.profile(id).setLxphone("188" + String.format("%08d", id));
        }
        friends(ann, bob);
        app(ann);
        await(() -> IMCore.getDataBase().friendDao().getByUserId(bobId));
        return bobId;
    }

    /** Starts the core and signs it in; returns the user id. */
    public static long app(String phone) {
        Map<String, String> body = new LinkedHashMap<>();
        body.put("telephone", phone);
        body.put("devType", "1");
        body.put("password", StandIns.passwordHash(PASSWORD));
        body.put("devBrand", "robolectric");
        JsonObject login = StandIns.post("loginSimple", body);
        IMFileConfigManager config = IMCore.getInstance().getImFileConfigManager();
        config.setAccessToken(login.get("authToken").getAsString());
        config.setSessionKey(login.get("sessionkey").getAsString());
        config.setUserId(Integer.parseInt(login.get("userId").getAsString()));

        body.clear();
        body.put("userId", login.get("userId").getAsString());
        body.put("devType", "1");
        body.put("authToken", login.get("authToken").getAsString());
        JsonObject gate = StandIns.post("getGateAddr", body);
        config.setServerAddress(join(gate.getAsJsonArray("gateIps")));
        config.setServerPort(join(gate.getAsJsonArray("gatePorts")));
        config.setGateDomain(gate.get("gateDomain").getAsString());
        config.setFileServiceUrl(StandIns.post("systemConfigInfo", body).get("fileServiceUrl").getAsString());
        JsonObject business = StandIns.post("queryBusinessConfig", body);
        config.setBusinessCode(business.get("businessCode").getAsString());
        config.setBusinessName(business.get("businessName").getAsString());

        IMCore.getInstance().getImNetService().init();
        AtomicBoolean done = new AtomicBoolean();
        AtomicReference<Throwable> failure = new AtomicReference<>();
        IMCore.getInstance().getMyInfoService().getInitializeInfo().subscribeOn(Schedulers.io())
                .subscribe(progress -> { }, failure::set, () -> done.set(true));
        while (!done.get()) {
            if (failure.get() != null) {
                throw new IllegalStateException(failure.get());
            }
            runMainThread(100);
        }
        return IMCore.getInstance().getMyInfoService().getUserId();
    }

    /**
     * Signs the app out as the app does once its syncs have ended, and waits until those started meanwhile have ended
     * too: one that was asking the server when the link closed waits out its request's time (up to 60 s), then goes on
     * writing and posting into what comes next.
     */
    public static void signOut() throws InterruptedException {
        joinSyncs();
        IMCore.getInstance().getMyInfoService().logout();
        joinSyncs();
    }

    private static void joinSyncs() throws InterruptedException {
        for (Thread thread : Thread.getAllStackTraces().keySet()) {
            if (thread.getClass().getEnclosingClass() == VerService.class) thread.join();
        }
    }

    /** Runs the main thread until the value is there; gives up once 20 s have passed on the fake clock and in real time. */
    public static <T> T await(Callable<T> value) throws Exception {
        long end = System.currentTimeMillis() + 20000;
        for (int i = 0; i < 200 || System.currentTimeMillis() < end; i++) {
            T v = value.call();
            if (v != null && !Boolean.FALSE.equals(v)) {
                return v;
            }
            runMainThread(100);
        }
        throw new AssertionError("not there in time");
    }

    public static long userId() {
        return IMCore.getInstance().getMyInfoService().getUserId();
    }

    /** Lets the main thread run (fake clock and real time) while the app's background work answers. */
    public static void runMainThread(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
        try {
            Thread.sleep(20);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }

    private static String join(JsonArray values) {
        StringBuilder s = new StringBuilder();
        for (int i = 0; i < values.size(); i++) {
            s.append(i == 0 ? "" : ",").append(values.get(i).getAsString());
        }
        return s.toString();
    }
}
