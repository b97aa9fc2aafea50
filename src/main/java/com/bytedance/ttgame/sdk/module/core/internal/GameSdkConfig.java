/*
 * Keeps the SDK's login and session state in static fields, which are read and written through
 * static getters and setters with no instance. Most values live only in memory. The advertising id
 * and the last non-empty unique id are also written to preferences through the app context from
 * SdkCoreData. Their getters fall back to those stored values when the in-memory copy is null or
 * empty. resetUserInfo clears the account identity fields on logout and leaves role, server,
 * timing and flag fields as they were.
 */
package com.bytedance.ttgame.sdk.module.core.internal;

import android.text.TextUtils;

import com.bytedance.ttgame.framework.module.util.StringUtil;

import g.main.PreferenceUtil;
import g.main.UniqueIdManager;

import java.util.UUID;

public class GameSdkConfig {

    //外服appID，不要随意修改
    public static final int OVERSEA_AID = 1782;
    //内服appID
    public static final int DOMESTIC_AID = 1781;
    //游戏分配的APPID
    public static final int DOMESTIC_SDK_APP_ID = 2292;
    public static final int OVERSEA_SDK_APP_ID = 2293;
    //海外版sdk版本
    public static final String GLOBAL_SDK_VERSION = "2.9.0-alpha60";
    //内版sdk版本
    public static final String SDK_VERSION = "2.9.0-alpha60";

    /**
     * Action string for the logout broadcast. The open id travels in that broadcast as an extra
     * under the key LOGOUT_BROADCAST_DATA_SDKOPENID.
     */
    public static final String LOGOUT_BROADCAST_ACTION =  "com.bytedance.ttgame.module.account.LOGOUT";

    //Data key for gsdk_sdk_open_id in LOGOUT_BROADCAST_ACTION broadcast
    public static final String LOGOUT_BROADCAST_DATA_SDKOPENID = "gsdk_sdk_open_id";

    /**
     * Starts as an empty string rather than null, so getUniqueId returns "" before any login, and
     * resetUserInfo restores that same value.
     */
    private static String uniqueId = "";
    private static String accessToken = "";
    private static String adid = "";
    /**
     * Starts null and is set only by saveUniqueIdLast, so after a process restart getsUniqueIdLast
     * reads the persisted copy until a new non-empty id arrives.
     */
    private static String uniqueIdLast;
    private static long userId;
    private static String loginWay;
    private static String awemeName;
	
    /**
     * These public fields are assigned directly by other code, and resetUserInfo does not clear
     * them.
     */
    public static String serverID = "";
    public static String roleId = "";
    public static String roleName = "";
    private static String userCreateTime = "";

    // 用户是否实名，默认是false
    private static boolean isVerify = false;

    private static String gmPatchVersion = "";

    private static String loginId = "";

    private static int uiFlag = 0;

    public static String sourceToActivation = "";

    public static String boeHeader;

    /**
     * Independent flags that only callers set; nothing in this class resets them.
     */
    private static boolean isSwitchLogout = false;
    private static boolean isExitLogout = false;


    public static boolean isIsSwitchLogout() {
        return isSwitchLogout;
    }

    public static void setIsSwitchLogout(boolean isSwitchLogout) {
        GameSdkConfig.isSwitchLogout = isSwitchLogout;
    }

    public static boolean isIsExitLogout() {
        return isExitLogout;
    }

    public static void setIsExitLogout(boolean isExitLogout) {
        GameSdkConfig.isExitLogout = isExitLogout;
    }

    //是否创建游客账号
    private static boolean isCreateVisitor = false;


    private static String loginType;
    private static String phoneLoginType;
    /**
     * Stored exactly as the caller passes them, with no unit conversion; each defaults to 0.
     */
    private static long startSendLoginCallTime;
    private static long authPassportLoginResDuration;
    private static long firstLoginShowTime;


    /**
     * A non-empty id is stored, persisted as the last id, followed by a UniqueIdManager.refresh
     * call, and true is returned. A null or empty id still overwrites the current one, but it
     * leaves the persisted last id alone and returns false. For example, calling setUniqueId("")
     * after a login makes getUniqueId return "" while getsUniqueIdLast still returns the earlier
     * id.
     */
    public static boolean setUniqueId(String uniqueIdNew) {
        boolean isUniqueIdSet = false;
        if (!TextUtils.isEmpty(uniqueIdNew)) {
            uniqueId = uniqueIdNew;
            saveUniqueIdLast(uniqueId);
            isUniqueIdSet = true;
            UniqueIdManager.refresh();
        } else {
            uniqueId = uniqueIdNew;
        }
        return isUniqueIdSet;
    }

    public static String getUniqueId() {
        return uniqueId;
    }

    public static String getAccessToken() {
        return accessToken;
    }

    public static void setAccessToken(String accessToken) {
        GameSdkConfig.accessToken = accessToken;
    }

    public static void setAdid(String adid) {
        GameSdkConfig.adid = adid;
        // Persisted even when null or empty. getAdid treats an empty in-memory copy as missing and
        // reads the stored value.
        PreferenceUtil.put("adid", adid, SdkCoreData.getInstance().getAppContext());
    }

    public static String getAdid() {
        if(!StringUtil.isNullOrEmpty(adid)){
            return adid;
        }
        // Reached after a process restart, when the field is back to "" and only the preference
        // holds the id. Returns "" if nothing was stored.
        return PreferenceUtil.get("adid", SdkCoreData.getInstance().getAppContext(), "");
    }

    public static String getsUniqueIdLast() {
        if (!StringUtil.isNullOrEmpty(uniqueIdLast)) {
            return uniqueIdLast;
        }
        // Reached when no non-empty id has been set in this process. Returns "" if none was ever
        // persisted.
        return PreferenceUtil.get("unique_id_last", SdkCoreData.getInstance().getAppContext(), "");
    }

    /**
     * Called only from setUniqueId with a non-empty value, so this class never blanks the stored
     * last id.
     */
    private static void saveUniqueIdLast(String uniqueIdLast) {
        GameSdkConfig.uniqueIdLast = uniqueIdLast;
        PreferenceUtil.put("unique_id_last", uniqueIdLast, SdkCoreData.getInstance().getAppContext());
    }
    
    public static long getsUserId() {
        return userId;
    }

    public static void setsUserId(long userId) {
        GameSdkConfig.userId = userId;
    }

    public static String getLoginWay() {
        return loginWay;
    }

    public static void setLoginWay(String loginWay) {
        GameSdkConfig.loginWay = loginWay;
    }

    public static String getAwemeName() {
        return awemeName;
    }

    public static void setAwemeName(String awemeName) {
        GameSdkConfig.awemeName = awemeName;
    }

    /**
     * 获取用户创建时间
     */
    public static String getUserCreateTime() {
        return userCreateTime;
    }

    public static void setUserCreateTime(String userCreateTime) {
        GameSdkConfig.userCreateTime = userCreateTime;
    }

    /**
     * 获取用户是否实名
     * @return isVerify true--已实名  false--未实名
     */
    public static boolean getsIsVerify() {
        return isVerify;
    }

    public static void setsIsVerify(boolean isVerify) {
        GameSdkConfig.isVerify = isVerify;
    }

    public static void setGMPatchVersion(String version){
        gmPatchVersion = version;
    }

    public static String getGMPatchVersion(){
        return gmPatchVersion;
    }

    public static String getLoginId() {
        return loginId;
    }

    /**
     * Each call replaces loginId with a fresh random UUID. No setter takes a value, so an earlier
     * id cannot be put back.
     */
    public static void setLoginId() {
        GameSdkConfig.loginId = UUID.randomUUID().toString();
    }

    public static int getUiFlag() {
        return uiFlag;
    }

    public static void setUiFlag(int uiFlag) {
        GameSdkConfig.uiFlag = uiFlag;
    }

    public static boolean isIsCreateVisitor() {
        return isCreateVisitor;
    }

    public static void setIsCreateVisitor(boolean isCreateVisitor) {
        GameSdkConfig.isCreateVisitor = isCreateVisitor;
    }

    public static void setLoginType(String loginTypeStr) {
        loginType = loginTypeStr;
    }

    public static String getLoginType() {
        return loginType;
    }

    /**
     *获取手机号登录类型
     * @return phoneLoginType
     */
    public static String getPhoneLoginType() {
        return phoneLoginType;
    }

    /**
     * 设置手机号登录类型
     */
    public static void setPhoneLoginType(String type) {
        phoneLoginType = type;
    }

    /**
     * 获取统一登录发起请求时间
     * @return startSendLoginCallTime
     */
    public static long getStartSendLoginCallTime() {
        return startSendLoginCallTime;
    }

    /**
     * 设置统一登录发起请求时间
     */
    public static void setStartSendLoginCallTime(long startSendLoginCallTime) {
        GameSdkConfig.startSendLoginCallTime = startSendLoginCallTime;
    }

    /**
     * 获取统一登录耗时
     * @return authPassportLoginResDuration
     */
    public static long getAuthPassportLoginResDuration() {
        return authPassportLoginResDuration;
    }

    /**
     * 设置统一登录耗时
     */
    public static void setAuthPassportLoginResDuration(long authPassportLoginResDuration) {
        GameSdkConfig.authPassportLoginResDuration = authPassportLoginResDuration;
    }

    /**
     * 获取首页弹出时间
     * @return firstLoginShowTime
     */
    public static long getFirstLoginShowTime() {
        return firstLoginShowTime;
    }

    /**
     * 设置首页弹出时间
     */
    public static void setFirstLoginShowTime(long firstLoginShowTime) {
        GameSdkConfig.firstLoginShowTime = firstLoginShowTime;
    }

    /**
     * Clears only the account identity. uniqueIdLast, adid, their stored preferences, role and
     * server info, loginType, awemeName, userCreateTime, uiFlag and both logout flags keep their
     * values. loginWay returns to null, while the other fields go back to "", 0 or false.
     */
    public static void resetUserInfo() {
        uniqueId = "";
        userId = 0;
        accessToken = "";
        loginWay = null;
        isVerify = false;
	}

}
