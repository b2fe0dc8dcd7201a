// Stand-in for the app's hidden-string decoder: it decodes nothing. Each key gives a stable,
// non-secret token made from the key itself, usable as a header name or value.
package text.codec.strings;

public class StringDecoder {
    public static String decode(long key) {
        return "k" + Long.toHexString(key);
    }
}
