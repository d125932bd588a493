package signature;

import com.bumptech.glide.load.Key;

import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;

/**
 * The app-version keys of Glide signatures, one per package name.
 */
public class SignatureCache {
    public static final ConcurrentMap<String, Key> packageKeys = new ConcurrentHashMap<>();
}
