/*
 * Turns error codes that arrive as strings into Chinese messages for the user, with one method per
 * operation because the same code means different things per call: "2" is an unregistered number
 * at login but an expired or wrong SMS code at registration. Any code a method does not list is
 * returned unchanged, so the caller can still show it. A null code makes the string switch throw
 * NullPointerException.
 */
package com.lx.longxin2.main.main.utils;

public class PromptStrUtil {

    /**
     * Codes "2" through "6" are mapped; "6" asks the user to wait five minutes or switch to quick
     * login.
     */
    public static String loginFailureStr(String errorNO) {
        switch (errorNO) {
            case "2":
                errorNO = "该手机号未注册";
                break;
            case "3":
                errorNO = "账号或密码错误";
                break;
            case "4":
                errorNO = "登录太频繁";
                break;
            case "5":
                errorNO = "传入的参数有列的值为空";
                break;
            case "6":
                errorNO = "您账号密码存在泄露风险，请5分钟后再尝试，或使用快捷登录！";
                break;
        }
        return errorNO;
    }

    public static String registerFailureStr(String errorNO) {
        switch (errorNO) {
            case "2":
                errorNO = "短信验证码过期或错误";
                break;
            case "3":
                errorNO = "传入的参数有列的值为空";
                break;
            case "4":
                errorNO = "该手机号已经被使用了";
                break;
        }
        return errorNO;
    }

    public static String loginFailureStr4Fast(String errorNO) {
        switch (errorNO) {
            case "2":
                errorNO = "该手机号未注册";
                break;
            case "3":
                errorNO = "短信验证码过期或错误";
                break;
            case "4":
                errorNO = "登录太频繁";
                break;
            case "5":
                errorNO = "传入的参数有列的值为空";
                break;
        }
        return errorNO;
    }

    public static String retPassFailureStr(String errorNO) {
        switch (errorNO) {
            case "2":
                errorNO = "该手机号未注册";
                break;
            case "3":
                errorNO = "短信验证码过期或错误";
                break;
            case "4":
                errorNO = "传入的参数有列的值为空";
                break;
        }
        return errorNO;
    }

    /**
     * Here the codes start at "1" and say whether the number is registered rather than describing
     * a failure.
     */
    public static String checkTeleStr(String errorNO) {
        switch (errorNO) {
            case "1":
                errorNO = "该手机号未注册";
                break;
            case "2":
                errorNO = "该手机号已注册";
                break;
        }
        return errorNO;
    }

    /**
     * Codes "2" to "5" cover a signing failure, empty parameters, too-frequent SMS use and a
     * failed code request.
     */
    public static String sendSmsVerifyCodeFailureStr(String errorNO) {
        switch (errorNO) {
            case "2":
                errorNO = "签名失败";
                break;
            case "3":
                errorNO = "传入的参数列中存在为空的值";
                break;
            case "4":
                errorNO = "请不要频繁使用与短信有关的功能";
                break;
            case "5":
                errorNO = "验证码请求失败";
                break;
        }
        return errorNO;
    }

}
