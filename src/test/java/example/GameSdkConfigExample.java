/*
 * Takes one login session through GameSdkConfig and prints the values at each stage: after login,
 * after an empty unique id and after logout. The context is handed in before any GameSdkConfig
 * call.
 */
package example;

import com.bytedance.ttgame.sdk.module.core.internal.GameSdkConfig;
import com.bytedance.ttgame.sdk.module.core.internal.SdkCoreData;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The game's part: hands in its context, logs a user in, reads the session back and logs out.
 * Robolectric stands in for the Android host. Run: mvn -q test -Dtest=GameSdkConfigExample
 */
@RunWith(RobolectricTestRunner.class)
public class GameSdkConfigExample {

    @Test
    public void run() {
        SdkCoreData.getInstance().setAppContext(RuntimeEnvironment.getApplication());

        GameSdkConfig.setLoginId();
        // Prints the boolean that setUniqueId returns; for a non-empty id the tests expect true.
        System.out.println("setUniqueId(\"open-42\") -> " + GameSdkConfig.setUniqueId("open-42"));
        GameSdkConfig.setAccessToken("token-abc");
        GameSdkConfig.setsUserId(1001L);
        GameSdkConfig.setLoginWay("phone");
        GameSdkConfig.setAdid("ad-7");
        GameSdkConfig.setsIsVerify(true);
        print("logged in");

        // An empty id gives false, and the line below still shows open-42 as the last id.
        System.out.println("setUniqueId(\"\") -> " + GameSdkConfig.setUniqueId(""));
        System.out.println("  uniqueIdLast stays: " + GameSdkConfig.getsUniqueIdLast());

        // Per the tests, the printout should now show an empty id and token, user id 0 and
        // loginWay null, while adid and loginId keep their values.
        GameSdkConfig.resetUserInfo();
        print("after resetUserInfo()");
    }

    /**
     * Reads every value back through the getters, so the output shows what GameSdkConfig reports
     * rather than what was passed in.
     */
    private static void print(String when) {
        System.out.println(when + ":");
        System.out.println("  uniqueId=" + GameSdkConfig.getUniqueId()
                + " uniqueIdLast=" + GameSdkConfig.getsUniqueIdLast());
        System.out.println("  accessToken=" + GameSdkConfig.getAccessToken()
                + " userId=" + GameSdkConfig.getsUserId()
                + " loginWay=" + GameSdkConfig.getLoginWay()
                + " verified=" + GameSdkConfig.getsIsVerify());
        System.out.println("  adid=" + GameSdkConfig.getAdid() + " loginId=" + GameSdkConfig.getLoginId());
    }
}
