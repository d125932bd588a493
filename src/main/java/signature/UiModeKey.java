package signature;

import com.bumptech.glide.load.Key;

import java.nio.ByteBuffer;
import java.security.MessageDigest;

/**
 * A Glide signature of the UI-mode (night) bits and an app-version key: a change of either gives
 * another cache key.
 */
public class UiModeKey implements Key {
    private final int uiMode;
    private final Key versionKey;

    public UiModeKey(int uiMode, Key versionKey) {
        this.uiMode = uiMode;
        this.versionKey = versionKey;
    }

    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {
        versionKey.updateDiskCacheKey(messageDigest);
        messageDigest.update(ByteBuffer.allocate(4).putInt(uiMode).array());
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof UiModeKey && uiMode == ((UiModeKey) o).uiMode && versionKey.equals(((UiModeKey) o).versionKey);
    }

    @Override
    public int hashCode() {
        return 31 * versionKey.hashCode() + uiMode;
    }
}
