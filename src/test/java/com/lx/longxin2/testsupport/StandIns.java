package com.lx.longxin2.testsupport;


import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.Proxy;
import java.net.URL;
import java.util.LinkedHashMap;
import java.util.Map;

import me.goldze.mvvmhabit.utils.encryption.Md5Util;
import standin.server.Main;

/**
 * The stand-in servers (account HTTP service, IM gate server, file store) started once in the test
 * JVM on free ports of 127.0.0.1, with the lx.* settings pointing the app at them. Call
 * {@link #start()} from @BeforeClass, which runs before the first test's Application is made (a static
 * initializer of the test class runs after it, too late for the settings the app reads at start).
 */
public final class StandIns {
    private static Main servers;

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
