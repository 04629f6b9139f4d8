/*
 * Finds the memory offset of FileOutputStream's channel field through Unsafe, once, when the class
 * loads. The offset is -1 when the class cannot be loaded, when Unsafe is unavailable, or when the
 * lookup throws anything. Callers must check for -1 before using the offset.
 */
package unnamed;

import java.lang.reflect.Field;

import sun.misc.Unsafe;

public abstract class UnsafeChannelOffset {
    public static final long channelFieldOffset;
    public static final ThreadLocal threadLocalTmpArray = new ThreadLocal<>();
    public static final Class<?> fileOutputStreamClass;

    static {
        Class<?> outputStreamClass = null;
        try {
            outputStreamClass = Class.forName("java.io.FileOutputStream");
        } catch (ClassNotFoundException ex) {
            // FileOutputStream is unavailable; the offset falls back to -1.
        }
        fileOutputStreamClass = outputStreamClass;
        long offset;
        if (fileOutputStreamClass != null) {
            try {
                if (UnsafeAccess.isAvailable) {
                    Field channelField = fileOutputStreamClass.getDeclaredField("channel");
                    offset = ((Unsafe) UnsafeAccess.accessor.unsafe).objectFieldOffset(channelField);
                } else {
                    offset = -1L;
                }
            } catch (Throwable th) {
                offset = -1L;
            }
        } else {
            offset = -1L;
        }
        channelFieldOffset = offset;
    }
}
