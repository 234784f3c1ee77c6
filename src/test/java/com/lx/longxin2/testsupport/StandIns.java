package com.lx.longxin2.testsupport;

import android.app.Application;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.lx.longxin2.base.base.base.ContextHolder;
import com.lx.longxin2.imcore.BaseModuleInit;
import com.lx.longxin2.imcore.base.singleton.IMCore;
import com.lx.longxin2.imcore.database.api.IMFileConfigManager;
import com.lx.longxin2.imcore.message.impl.NioNetManager;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.Proxy;
import java.net.URL;
import java.util.LinkedHashMap;
import java.util.Map;

import me.goldze.mvvmhabit.utils.Utils;
import me.goldze.mvvmhabit.utils.encryption.Md5Util;
import standin.server.Main;

/**
 * The stand-in servers (account HTTP service, IM gate server, file store) started once in the test
 * JVM on free ports of 127.0.0.1, with the lx.* settings pointing the app at them. Call
 * {@link #start()} from a static initializer or @BeforeClass, before the app's classes load.
 */
public final class StandIns {
    private static Main servers;
    private static boolean coreStarted;

    private StandIns() {
    }

    public static synchronized Main start() {
        if (servers == null) {
            try {
                servers = Main.start();
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
            servers.pointClientHere();
        }
        return servers;
    }

    /**
     * Starts the IM core once per test JVM, as the app's start does, for tests that run on a plain
     * Application (the core is a singleton: later tests share it, and its link).
     */
    public static synchronized void startCore(Application app) {
        start();
        if (coreStarted) return;
        ContextHolder.init(app);
        Utils.init(app);
        BaseModuleInit core = new BaseModuleInit();
        core.onInitAhead(app);
        core.onInitLow(app);
        coreStarted = true;
    }

    /**
     * Signs the app in as a registered user the way the login and loading screens do: HTTP login
     * and gate address stored in the core's settings, then the IM link and the initial load
     * (blocks until it is done). Does nothing when the app is already signed in as that user.
     */
    public static synchronized long signInApp(String phone, String password) {
        IMFileConfigManager config = IMCore.getInstance().getImFileConfigManager();
        long userId = start().accounts.byPhone(phone).userId;
        if (config.getUserId() == userId && IMCore.getInstance().getImNetService().getLongConnectState() == NioNetManager.NioNetState.AUTHED) {
            return userId;
        }
        Map<String, String> body = new LinkedHashMap<>();
        body.put("telephone", phone);
        body.put("devType", "1");
        body.put("password", passwordHash(password));
        body.put("devBrand", "robolectric");
        JsonObject login = post("loginSimple", body);
        config.setAccessToken(login.get("authToken").getAsString());
        config.setSessionKey(login.get("sessionkey").getAsString());
        config.setUserId((int) userId);
        config.setLastPhone(phone);
        Map<String, String> gateBody = new LinkedHashMap<>();
        gateBody.put("userId", String.valueOf(userId));
        gateBody.put("devType", "1");
        gateBody.put("authToken", login.get("authToken").getAsString());
        JsonObject gate = post("getGateAddr", gateBody);
        config.setServerPort(join(gate.getAsJsonArray("gatePorts")));
        config.setServerAddress(join(gate.getAsJsonArray("gateIps")));
        config.setGateDomain(gate.get("gateDomain").getAsString());
        IMCore.getInstance().getImNetService().init();
        IMCore.getInstance().getMyInfoService().getInitializeInfo().blockingLast();
        return userId;
    }

    private static String join(JsonArray values) {
        StringBuilder out = new StringBuilder();
        for (int i = 0; i < values.size(); i++) out.append(i == 0 ? "" : ",").append(values.get(i).getAsString());
        return out.toString();
    }

    /** The password as the app sends it (salted MD5). */
    public static String passwordHash(String password) {
        return Md5Util.toMD5("PASSWORD_SALT_PLACEHOLDER" + password);
    }

    /** Registers a user through the account service (SMS code included) unless the number is taken; returns the user id. */
    public static long register(String phone, String nickname, String password) {
        if (start().accounts.byPhone(phone) != null) return start().accounts.byPhone(phone).userId;
        Map<String, String> sms = new LinkedHashMap<>();
        sms.put("telephone", phone);
        sms.put("vedifyType", "1");
        post("sendSmCode", sms);
        Map<String, String> body = new LinkedHashMap<>();
        body.put("telephone", phone);
        body.put("verifyCode", start().accounts.lastSms(phone));
        body.put("nickname", nickname);
        body.put("password", passwordHash(password));
        String result = post("registerPhone", body).get("result").getAsString();
        if (!"1".equals(result)) throw new IllegalStateException("register " + phone + ": result " + result);
        return start().accounts.byPhone(phone).userId;
    }

    /** One call of the account service (path = RegService method name). */
    public static JsonObject post(String call, Map<String, String> body) {
        try {
            HttpURLConnection c = (HttpURLConnection) new URL(start().http.url() + "/" + call).openConnection(Proxy.NO_PROXY);
            c.setRequestMethod("POST");
            c.setDoOutput(true);
            c.setRequestProperty("Content-Type", "application/json;charset=UTF-8");
            try (OutputStream out = c.getOutputStream()) {
                out.write(new Gson().toJson(body).getBytes("UTF-8"));
            }
            try (InputStream in = c.getInputStream()) {
                java.util.Scanner s = new java.util.Scanner(in, "UTF-8").useDelimiter("\\A");
                return new Gson().fromJson(s.hasNext() ? s.next() : "{}", JsonObject.class);
            }
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }
}
