package stark.common.basic.utils;

/** Stand-in for the maker's SDK helper: tells a tap that comes too soon after the last one. */
public class FastClickUtil {
    private static final long INTERVAL = 500;
    private static long lastClickTime;

    /**
     * True when this tap comes less than 500 ms after the previous one.
     */
    public static boolean isFastClick() {
        long now = System.currentTimeMillis();
        long elapsed = now - lastClickTime;
        lastClickTime = now;
        return elapsed >= 0 && elapsed < INTERVAL;
    }
}
