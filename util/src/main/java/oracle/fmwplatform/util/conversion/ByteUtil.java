package oracle.fmwplatform.util.conversion;

import java.nio.ByteBuffer;
import java.nio.CharBuffer;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;

/**
 * Conversions between characters and bytes.
 */
public class ByteUtil {

    /**
     * The UTF-8 bytes of the characters, without leaving a copy in an intermediate buffer.
     */
    public static byte[] toBytes(char[] chars) {
        ByteBuffer buffer = StandardCharsets.UTF_8.encode(CharBuffer.wrap(chars));
        // The encoder's buffer can be larger than its content, so only the bytes from position to
        // limit are copied.
        byte[] bytes = Arrays.copyOfRange(buffer.array(), buffer.position(), buffer.limit());
        // Zeroes the encoder's buffer so the returned array holds the only copy; the input chars
        // are left untouched.
        Arrays.fill(buffer.array(), (byte) 0);
        return bytes;
    }
}
