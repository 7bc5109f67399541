package oracle.fmwplatform.util.encoding;

/**
 * Base64 encoding of byte arrays into byte arrays.
 */
public class Base64 {

    public static byte[] encode(byte[] data) {
        // Standard alphabet with padding and no line breaks.
        return java.util.Base64.getEncoder().encode(data);
    }

    public static byte[] decode(byte[] data) {
        // Input that is not valid Base64 throws IllegalArgumentException.
        return java.util.Base64.getDecoder().decode(data);
    }
}
