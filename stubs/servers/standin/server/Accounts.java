// Stand-in for the sign-in service's user store: accounts, SMS codes and sessions, in memory.
package standin.server;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

/** Shared by the HTTP service (register, log in) and the IM server (token check, session key). */
public class Accounts {
    public static class Account {
        public final int userId;
        public volatile String phone;
        public volatile String nickname;
        public volatile String password;
        public volatile String token;
        public volatile byte[] sessionKey;
        public volatile String payPassword;
        public volatile String idcard;
        public final String created = new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new java.util.Date());

        Account(int userId, String phone, String nickname, String password) {
            this.userId = userId;
            this.phone = phone;
            this.nickname = nickname;
            this.password = password;
        }
    }

    private final Map<Integer, Account> byId = new ConcurrentHashMap<>();
    private final Map<String, String> smsCodes = new ConcurrentHashMap<>();
    private final SecureRandom random = new SecureRandom();
    private int nextUserId = 10001;

    public Account byPhone(String phone) {
        for (Account a : byId.values()) {
            if (a.phone.equals(phone)) return a;
        }
        return null;
    }

    public Account byId(long userId) {
        return byId.get((int) userId);
    }

    public List<Account> all() {
        return new ArrayList<>(byId.values());
    }

    /** A new account, or null when the number is taken. */
    public synchronized Account register(String phone, String nickname, String password) {
        if (byPhone(phone) != null) return null;
        Account a = new Account(nextUserId++, phone, nickname, password);
        byId.put(a.userId, a);
        return a;
    }

    /** Opens a session: a new auth token and a new 24-byte session key. */
    public Account signIn(Account a) {
        byte[] key = new byte[24];
        random.nextBytes(key);
        a.sessionKey = key;
        a.token = UUID.randomUUID().toString().replace("-", "");
        return a;
    }

    /** "Sends" a fresh six-digit code to the phone: it is logged, as the phone would show it. */
    public String sendSms(String phone) {
        String code = String.format("%04d", random.nextInt(10000));
        smsCodes.put(phone, code);
        System.out.println("[sms] to " + phone + ": your code is " + code);
        return code;
    }

    /** The last code sent to the phone (what its owner would read), or null. */
    public String lastSms(String phone) {
        return smsCodes.get(phone);
    }

    /** True once for the code last sent to the phone. */
    public boolean useSms(String phone, String code) {
        return code != null && smsCodes.remove(phone, code);
    }
}
