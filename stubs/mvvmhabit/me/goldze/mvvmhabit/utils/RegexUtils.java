// Stand-in for me.goldze.mvvmhabit.utils.RegexUtils (MVVMHabit fork): phone number and password checks.
package me.goldze.mvvmhabit.utils;

public final class RegexUtils {
    private static final String REGEX_MOBILE_EXACT = "^1[3-9]\\d{9}$";
    /** 6 to 16 characters, letters and digits only, at least one of each. */
    private static final String REGEX_PASSWORD = "^(?=.*\\d)(?=.*[A-Za-z])[A-Za-z\\d]{6,16}$";

    private RegexUtils() {
    }

    /** An 11-digit mainland mobile number. */
    public static boolean isMobileExact(CharSequence input) {
        return input != null && input.toString().matches(REGEX_MOBILE_EXACT);
    }

    /** The number as typed, without spaces, dashes or a leading +86 / 0086. */
    public static String formatPhoneNum(String phone) {
        if (phone == null) {
            return "";
        }
        String digits = phone.replaceAll("[\\s-]", "");
        if (digits.startsWith("+86")) {
            digits = digits.substring(3);
        } else if (digits.startsWith("0086")) {
            digits = digits.substring(4);
        }
        return digits;
    }

    public static boolean isConformityRulePwd(String password) {
        return password != null && password.matches(REGEX_PASSWORD);
    }
}
