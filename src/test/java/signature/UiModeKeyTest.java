/*
 * Checks that two UiModeKeys match in equals, hashCode and disk-cache digest only when both the UI
 * mode value and the wrapped ObjectKey match.
 */
package signature;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;

import com.bumptech.glide.signature.ObjectKey;

import org.junit.Test;

import java.security.MessageDigest;
import java.util.Arrays;

public class UiModeKeyTest {

    /**
     * Feeds the key into a fresh SHA-256 digest, so keys can be compared by the bytes they write
     * for the disk cache.
     */
    private static byte[] digest(UiModeKey key) throws Exception {
        MessageDigest digest = MessageDigest.getInstance("SHA-256");
        key.updateDiskCacheKey(digest);
        return digest.digest();
    }

    @Test
    public void equalOnlyForTheSameVersionAndUiMode() throws Exception {
        UiModeKey day = new UiModeKey(0x10, new ObjectKey("7"));
        UiModeKey sameDay = new UiModeKey(0x10, new ObjectKey("7"));
        UiModeKey night = new UiModeKey(0x20, new ObjectKey("7"));
        UiModeKey newVersion = new UiModeKey(0x10, new ObjectKey("8"));
        assertEquals(day, sameDay);
        assertEquals(day.hashCode(), sameDay.hashCode());
        // Arrays.toString turns both digests into strings, because assertEquals on two arrays
        // would compare identity, not contents.
        assertEquals(Arrays.toString(digest(day)), Arrays.toString(digest(sameDay)));
        assertNotEquals(day, night);
        assertNotEquals(day, newVersion);
        assertFalse(Arrays.equals(digest(day), digest(night)));
        assertFalse(Arrays.equals(digest(day), digest(newVersion)));
    }
}
