package com.lx.longxin2.main.phone;

import com.google.gson.JsonObject;
import com.lx.longxin2.imcore.base.singleton.IMCore;
import com.lx.longxin2.imcore.database.api.IMFileConfigManager;
import com.lx.longxin2.testsupport.StandIns;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Test helper: users registered at the stand-in servers, and the app (started by LxApplication)
 * signed in as one of them the way the login and loading screens do it: login, gate address,
 * link, initial data, business configuration.
 */
public final class PhoneUsers {
    public static final String PASSWORD = "pw123456";
    private static int users = (int) (System.nanoTime() % 1000000);

    private PhoneUsers() {
    }

    /** A new user; returns his phone number. */
    public static String newUser(String nickname) {
        String phone = "139" + String.format("%08d", users++);
        StandIns.register(phone, nickname, PASSWORD);
        return phone;
    }

    /** Signs the app in; returns the user id. */
    public static long signIn(String phone) {
        Map<String, String> body = new LinkedHashMap<>();
        body.put("telephone", phone);
        body.put("devType", "1");
        body.put("password", StandIns.passwordHash(PASSWORD));
        body.put("devBrand", "test");
        JsonObject login = StandIns.post("loginSimple", body);
        IMFileConfigManager config = IMCore.getInstance().getImFileConfigManager();
        config.setAccessToken(login.get("authToken").getAsString());
        config.setSessionKey(login.get("sessionkey").getAsString());
        config.setUserId(login.get("userId").getAsInt());
        body.clear();
        body.put("userId", login.get("userId").getAsString());
        body.put("devType", "1");
        body.put("authToken", login.get("authToken").getAsString());
        JsonObject gate = StandIns.post("getGateAddr", body);
        config.setServerAddress(gate.get("gateIps").getAsJsonArray().get(0).getAsString());
        config.setServerPort(gate.get("gatePorts").getAsJsonArray().get(0).getAsString());
        config.setGateDomain(gate.get("gateDomain").getAsString());
        IMCore.getInstance().getImNetService().init();
        IMCore.getInstance().getMyInfoService().getInitializeInfo().blockingLast();
        JsonObject business = StandIns.post("queryBusinessConfig", body);
        config.setBusinessCode(business.get("businessCode").getAsString());
        config.setBusinessName(business.get("businessName").getAsString());
        return login.get("userId").getAsLong();
    }
}
