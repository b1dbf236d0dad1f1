package common.data;

// The hexadecimal digits, as bytes, read by the hex formatting loops (e.g. Config.getFileMd5).
public final class ByteConstants {
    public static final byte[] BYTES = {'0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'a', 'b', 'c', 'd', 'e', 'f'};

    private ByteConstants() {
    }
}
