/*
 * Keeps a static copy of GameSdkConfig's unique id; the copy changes only when refresh() runs.
 */
package g.main;

import com.bytedance.ttgame.sdk.module.core.internal.GameSdkConfig;

/**
 * Keeps the SDK's copy of the current unique id.
 */
public class UniqueIdManager {

    /**
     * Null until refresh() first runs.
     */
    private static String uniqueId;

    /**
     * Reloads the copy from GameSdkConfig.
     */
    public static void refresh() {
        uniqueId = GameSdkConfig.getUniqueId();
    }

    public static String getUniqueId() {
        return uniqueId;
    }
}
