/*
 * Checks under Robolectric how GameSdkConfig handles the unique id and last unique id, the
 * advertising id, the login id and the session fields. It also checks how persisted values act as
 * a fallback and which values resetUserInfo clears or keeps. Each test hands the application
 * context to SdkCoreData before calling GameSdkConfig.
 */
package com.bytedance.ttgame.sdk.module.core.internal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import g.main.UniqueIdManager;

import java.lang.reflect.Field;
import java.util.UUID;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * GameSdkConfig keeps static state that survives from one test to the next, so each test sets
 * what it reads.
 */
@RunWith(RobolectricTestRunner.class)
public class GameSdkConfigTest {

    @Before
    public void handInContext() {
        SdkCoreData.getInstance().setAppContext(RuntimeEnvironment.getApplication());
    }

    @Test
    public void setUniqueIdStoresPersistsAndRefreshesTheManager() {
        // A non-empty id makes setUniqueId return true, and the id must then reach three places:
        // the current id, the last id and UniqueIdManager's copy.
        assertTrue(GameSdkConfig.setUniqueId("open-1"));

        assertEquals("open-1", GameSdkConfig.getUniqueId());
        assertEquals("open-1", GameSdkConfig.getsUniqueIdLast());
        assertEquals("open-1", UniqueIdManager.getUniqueId());
    }

    @Test
    public void emptyUniqueIdReturnsFalseAndKeepsTheLastId() {
        GameSdkConfig.setUniqueId("open-2");

        // An empty id returns false but still replaces the current id with ""; the last id keeps
        // "open-2" from the call above.
        assertFalse(GameSdkConfig.setUniqueId(""));

        assertEquals("", GameSdkConfig.getUniqueId());
        assertEquals("open-2", GameSdkConfig.getsUniqueIdLast());
    }

    @Test
    public void setAdidStoresTheAdvertisingId() {
        GameSdkConfig.setAdid("ad-1");

        assertEquals("ad-1", GameSdkConfig.getAdid());
    }

    @Test
    public void adidAndLastUniqueIdFallBackToWhatWasPersisted() throws Exception {
        GameSdkConfig.setAdid("ad-2");
        GameSdkConfig.setUniqueId("open-3");
        // A new process starts with the in-memory values empty.
        setStatic("adid", "");
        // The two fields are cleared in different ways, adid to "" and uniqueIdLast to null, so
        // the fallback is checked for both the empty case and the null case.
        setStatic("uniqueIdLast", null);

        // Both getters must find the values that setAdid and setUniqueId wrote above, because the
        // fields alone no longer hold them.
        assertEquals("ad-2", GameSdkConfig.getAdid());
        assertEquals("open-3", GameSdkConfig.getsUniqueIdLast());
    }

    @Test
    public void resetUserInfoClearsTheSessionAndKeepsTheRest() {
        GameSdkConfig.setUniqueId("open-4");
        GameSdkConfig.setAdid("ad-3");
        GameSdkConfig.setLoginId();
        // Saved before the reset so the assertion below can show that the login id survives it.
        String loginId = GameSdkConfig.getLoginId();
        GameSdkConfig.setAccessToken("token");
        GameSdkConfig.setsUserId(42L);
        GameSdkConfig.setLoginWay("phone");
        GameSdkConfig.setsIsVerify(true);
        GameSdkConfig.setAwemeName("aweme");
        GameSdkConfig.setUserCreateTime("2026-01-01");

        // The assertions below split into fields reset to empty, zero, null or false and fields
        // that keep their values.
        GameSdkConfig.resetUserInfo();

        assertEquals("", GameSdkConfig.getUniqueId());
        assertEquals("", GameSdkConfig.getAccessToken());
        assertEquals(0L, GameSdkConfig.getsUserId());
        assertEquals(null, GameSdkConfig.getLoginWay());
        assertFalse(GameSdkConfig.getsIsVerify());
        assertEquals("ad-3", GameSdkConfig.getAdid());
        assertEquals("open-4", GameSdkConfig.getsUniqueIdLast());
        assertEquals(loginId, GameSdkConfig.getLoginId());
        assertEquals("aweme", GameSdkConfig.getAwemeName());
        assertEquals("2026-01-01", GameSdkConfig.getUserCreateTime());
    }

    @Test
    public void setLoginIdMakesAFreshUuidEachCall() {
        GameSdkConfig.setLoginId();
        String first = GameSdkConfig.getLoginId();
        GameSdkConfig.setLoginId();
        String second = GameSdkConfig.getLoginId();

        // UUID.fromString throws on text that is not a UUID, and comparing its toString with the
        // input also rejects non-canonical forms.
        assertEquals(first, UUID.fromString(first).toString());
        // Two different results show that each call makes a new id instead of reusing the first
        // one.
        assertNotEquals(first, second);
    }

    /**
     * Writes a private static String field of GameSdkConfig by reflection; the target is null
     * because the field is static, and a wrong name throws NoSuchFieldException.
     */
    private static void setStatic(String name, String value) throws Exception {
        Field field = GameSdkConfig.class.getDeclaredField(name);
        field.setAccessible(true);
        field.set(null, value);
    }
}
