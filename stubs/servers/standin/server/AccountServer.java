// Stand-in for the account / sign-in HTTP service, its configuration calls and the wallet (billing: answers unpaid).
package standin.server;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.lx.longxin2.base.base.utils.MyBase64;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.Function;

import javax.crypto.Cipher;

/**
 * One JSON POST per call, the path being the client's RegService method name ("/loginSimple"...).
 * Account replies carry result codes as strings, wallet replies returnCode/returnMsg/businessCode.
 * The session key of a login is RSA-encrypted with this server's private key; the client opens it
 * with {@link #publicKey()} (setting lx.sessionKeyPublicKey).
 */
public class AccountServer {
    private final HttpServer server;
    private final Accounts accounts;
    private final KeyPair keyPair;
    private final int gatePort;
    private final String fileServiceUrl;
    private final Map<String, Function<JsonObject, Map<String, Object>>> calls = new HashMap<>();
    private final Map<String, Accounts.Account> walletTokens = new ConcurrentHashMap<>();

    public AccountServer(int port, Accounts accounts, int gatePort, String fileServiceUrl) throws IOException {
        this.accounts = accounts;
        this.gatePort = gatePort;
        this.fileServiceUrl = fileServiceUrl;
        try {
            KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA");
            generator.initialize(1024);
            keyPair = generator.generateKeyPair();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
        accountCalls();
        walletCalls();
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    public int port() {
        return server.getAddress().getPort();
    }

    public String url() {
        return "http://127.0.0.1:" + port();
    }

    /** Base64 of the X.509 public key that opens the session keys. */
    public String publicKey() {
        return MyBase64.encode(keyPair.getPublic().getEncoded());
    }

    public void stop() {
        server.stop(0);
    }

    private void handle(HttpExchange ex) throws IOException {
        try {
            Function<JsonObject, Map<String, Object>> call = calls.get(ex.getRequestURI().getPath().substring(1));
            if (call == null || !"POST".equals(ex.getRequestMethod())) {
                ex.sendResponseHeaders(404, -1);
                return;
            }
            JsonElement body = new JsonParser().parse(new String(FileStore.readAll(ex.getRequestBody()), "UTF-8"));
            byte[] reply = new Gson().toJson(call.apply(body.isJsonObject() ? body.getAsJsonObject() : new JsonObject())).getBytes("UTF-8");
            ex.getResponseHeaders().set("Content-Type", "application/json;charset=UTF-8");
            ex.sendResponseHeaders(200, reply.length);
            ex.getResponseBody().write(reply);
        } catch (RuntimeException e) {
            e.printStackTrace();
            ex.sendResponseHeaders(500, -1);
        } finally {
            ex.close();
        }
    }

    private void accountCalls() {
        calls.put("systemConfigInfo", in -> {
            Map<String, Object> out = result("1");
            out.put("gateIps", new String[]{"127.0.0.1"});
            out.put("gatePorts", new String[]{String.valueOf(gatePort)});
            out.put("gateDomain", "127.0.0.1");
            for (String key : Arrays.asList("smsUrl", "aboutH5Url", "gateAddrUrl", "appIndexH5Url", "ssoUrl", "walletUrl")) {
                out.put(key, url());
            }
            out.put("fileServiceUrl", fileServiceUrl);
            out.put("fileValidTime", "7");
            out.put("videoLen", 15);
            out.put("audioLen", 60);
            out.put("roomCount", 100);
            out.put("roomVipCount", 300);
            out.put("roomUserCount", 100);
            out.put("roomVipUserCount", 300);
            return out;
        });
        calls.put("getGateAddr", in -> {
            if (signedIn(in) == null) return result("2");
            Map<String, Object> out = result("1");
            out.put("gateIps", new String[]{"127.0.0.1"});
            out.put("gatePorts", new String[]{String.valueOf(gatePort)});
            out.put("gateDomain", "127.0.0.1");
            return out;
        });
        calls.put("queryBusinessConfig", in -> {
            Map<String, Object> out = result("1");
            out.put("businessCode", "10000");
            out.put("businessName", "工作");
            out.put("businessUrl", url() + "/");
            out.put("bussinessIconCheckedPicUrl", "");
            out.put("bussinessIconNoCheckedPicUrl", "");
            return out;
        });
        // 1 sent, 3 no number
        calls.put("sendSmCode", in -> {
            if (str(in, "telephone").isEmpty()) return result("3");
            accounts.sendSms(str(in, "telephone"));
            return result("1");
        });
        // 1 free, 2 registered
        calls.put("verifyPhone", in -> result(accounts.byPhone(str(in, "telephone")) == null ? "1" : "2"));
        // 1 ok, 2 wrong code, 3 empty field, 4 number taken
        calls.put("registerPhone", in -> {
            String phone = str(in, "telephone");
            if (phone.isEmpty() || str(in, "password").isEmpty() || str(in, "nickname").isEmpty()) return result("3");
            if (accounts.byPhone(phone) != null) return result("4");
            if (!accounts.useSms(phone, str(in, "verifyCode"))) return result("2");
            return accounts.register(phone, str(in, "nickname"), str(in, "password")) == null ? result("4") : result("1");
        });
        // 1 ok, 2 not registered, 3 wrong password, 5 empty field
        calls.put("loginSimple", in -> {
            if (str(in, "telephone").isEmpty() || str(in, "password").isEmpty()) return result("5");
            Accounts.Account a = accounts.byPhone(str(in, "telephone"));
            if (a == null) return result("2");
            if (!a.password.equals(str(in, "password"))) return result("3");
            return session(accounts.signIn(a));
        });
        // 1 ok, 2 not registered, 3 wrong code
        calls.put("loginQuick", in -> {
            Accounts.Account a = accounts.byPhone(str(in, "telephone"));
            if (a == null) return result("2");
            if (!accounts.useSms(a.phone, str(in, "verifyCode"))) return result("3");
            return session(accounts.signIn(a));
        });
        // 1 ok, 2 not registered, 3 wrong code, 4 empty field
        calls.put("reSetPass", in -> {
            if (str(in, "newPwd").isEmpty()) return result("4");
            Accounts.Account a = accounts.byPhone(str(in, "telephone"));
            if (a == null) return result("2");
            if (!accounts.useSms(a.phone, str(in, "verifyCode"))) return result("3");
            a.password = str(in, "newPwd");
            return result("1");
        });
        // 1 ok, 2 no such user, 3 wrong old password, 4 empty field, 5 new equals old
        calls.put("changePw", in -> {
            Accounts.Account a = user(in);
            if (a == null) return result("2");
            if (str(in, "oldPwd").isEmpty() || str(in, "newPwd").isEmpty()) return result("4");
            if (!a.password.equals(str(in, "oldPwd"))) return result("3");
            if (a.password.equals(str(in, "newPwd"))) return result("5");
            a.password = str(in, "newPwd");
            return result("1");
        });
        // 1 ok, 2 wrong code (the code went to the user's current number)
        calls.put("verifyTelephone", in -> {
            Accounts.Account a = user(in);
            return result(a != null && accounts.useSms(a.phone, str(in, "verifyCode")) ? "1" : "2");
        });
        // 1 ok, 2 wrong code, 5 number taken (the code went to the new number)
        calls.put("modTelephone", in -> {
            Accounts.Account a = user(in);
            String phone = str(in, "telephone");
            if (a == null || phone.isEmpty()) return result("2");
            if (accounts.byPhone(phone) != null) return result("5");
            if (!accounts.useSms(phone, str(in, "verifyCode"))) return result("2");
            a.phone = phone;
            return result("1");
        });
        // 1 ok, 2 no such user, 3 incomplete, 5 ID card used by another account
        calls.put("modCertificationInfo", in -> {
            Accounts.Account a = signedIn(in);
            if (a == null) return result("2");
            String idcard = str(in, "idcard");
            if (idcard.isEmpty() || str(in, "idcardName").isEmpty()) return result("3");
            for (Accounts.Account other : accounts.all()) {
                if (other != a && idcard.equals(other.idcard)) return result("5");
            }
            a.idcard = idcard;
            return result("1");
        });
    }

    private void walletCalls() {
        calls.put("auth", in -> {
            Accounts.Account a = signedIn(in);
            if (a == null) return notAuthorized();
            String jwt = UUID.randomUUID().toString();
            walletTokens.put(jwt, a);
            Map<String, Object> out = paid(1);
            out.put("jwtToken", jwt);
            out.put("acctId", "A" + a.userId);
            out.put("acctCreateTime", a.created);
            out.put("hasPassword", a.payPassword == null ? 0 : 1);
            return out;
        });
        calls.put("queryBalance", wallet((a, in) -> {
            Map<String, Object> out = paid(1);
            out.put("amount", 0.0);
            return out;
        }));
        calls.put("queryBillList", wallet((a, in) -> {
            Map<String, Object> out = paid(1);
            out.put("totalOutAmt", 0.0);
            out.put("totalInAmt", 0.0);
            out.put("total", 0);
            out.put("list", Collections.emptyList());
            return out;
        }));
        calls.put("queryBillDetail", wallet((a, in) -> paid(9999)));
        Function<JsonObject, Map<String, Object>> statistics = wallet((a, in) -> {
            Map<String, Object> out = paid(1);
            out.put("totalCount", 0);
            out.put("totalAmt", 0.0);
            out.put("totalAmount", 0.0);
            out.put("list", Collections.emptyList());
            return out;
        });
        calls.put("queryMBillStatistics", statistics);
        calls.put("queryYBillStatistics", statistics);
        calls.put("queryBillType", wallet((a, in) -> {
            Map<String, Object> out = paid(1);
            out.put("list", Collections.emptyList());
            return out;
        }));
        calls.put("setPayPassword", wallet((a, in) -> {
            if (str(in, "payPwd").isEmpty()) return paid(9999);
            a.payPassword = str(in, "payPwd");
            return paid(1);
        }));
        // 2 wrong old pay password
        calls.put("modifyPayPassword", wallet((a, in) -> {
            if (a.payPassword == null) return paid(1007);
            if (!a.payPassword.equals(str(in, "oldPayPwd"))) return paid(2);
            a.payPassword = str(in, "payPwd");
            return paid(1);
        }));
        calls.put("queryPdtList", wallet((a, in) -> {
            List<Map<String, Object>> list = new ArrayList<>();
            int[][] products = {{1, 1, 10}, {2, 6, 60}, {3, 30, 300}};
            for (int[] p : products) {
                Map<String, Object> item = new LinkedHashMap<>();
                item.put("pdtId", p[0]);
                item.put("price", (double) p[1]);
                item.put("coinNum", p[2]);
                list.add(item);
            }
            Map<String, Object> out = paid(1);
            out.put("list", list);
            return out;
        }));
        calls.put("querySystemConfigList", wallet((a, in) -> {
            Map<String, Object> out = paid(1);
            out.put("cfg_val", "0.1");
            return out;
        }));
        // The order is opened but never paid here: 5 unknown channel
        calls.put("perRecharge", wallet((a, in) -> {
            if (!Arrays.asList("01", "02").contains(str(in, "rechargeType"))) return paid(5);
            Map<String, Object> out = paid(1);
            out.put("orderString", "");
            out.put("rechargeSn", str(in, "srcTradeNo"));
            return out;
        }));
        // rechargeState -1: still unpaid
        calls.put("queryRecharge", wallet((a, in) -> {
            Map<String, Object> out = paid(1);
            out.put("rechargeState", -1);
            out.put("rechargeSn", str(in, "srcTradeNo"));
            return out;
        }));
    }

    private Map<String, Object> session(Accounts.Account a) {
        Map<String, Object> out = result("1");
        out.put("authToken", a.token);
        out.put("userId", String.valueOf(a.userId));
        try {
            Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
            cipher.init(Cipher.ENCRYPT_MODE, keyPair.getPrivate());
            out.put("sessionkey", MyBase64.encode(cipher.doFinal(a.sessionKey)));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
        return out;
    }

    private interface WalletCall {
        Map<String, Object> apply(Accounts.Account account, JsonObject in);
    }

    private Function<JsonObject, Map<String, Object>> wallet(WalletCall call) {
        return in -> {
            Accounts.Account a = walletTokens.get(str(in, "jwtToken"));
            if (a == null) return notAuthorized();
            return call.apply(a, in);
        };
    }

    private static Map<String, Object> notAuthorized() {
        Map<String, Object> out = new LinkedHashMap<>();
        out.put("returnCode", "FAIL");
        out.put("returnMsg", "TOKEN_AUTH_FAIL");
        return out;
    }

    private static Map<String, Object> paid(int businessCode) {
        Map<String, Object> out = new LinkedHashMap<>();
        out.put("returnCode", "SUCCESS");
        out.put("returnMsg", "OK");
        out.put("businessCode", businessCode);
        return out;
    }

    private static Map<String, Object> result(String code) {
        Map<String, Object> out = new LinkedHashMap<>();
        out.put("result", code);
        return out;
    }

    private Accounts.Account user(JsonObject in) {
        try {
            return accounts.byId(Integer.parseInt(str(in, "userId")));
        } catch (NumberFormatException e) {
            return null;
        }
    }

    /** The account whose auth token the body carries (userId or baseUserId with authToken). */
    private Accounts.Account signedIn(JsonObject in) {
        String id = str(in, "userId").isEmpty() ? str(in, "baseUserId") : str(in, "userId");
        for (Accounts.Account a : accounts.all()) {
            if (String.valueOf(a.userId).equals(id) && a.token != null && a.token.equals(str(in, "authToken"))) return a;
        }
        return null;
    }

    private static String str(JsonObject in, String key) {
        JsonElement e = in.get(key);
        return e == null || e.isJsonNull() ? "" : e.getAsString().trim();
    }
}
