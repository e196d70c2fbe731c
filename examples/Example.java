/*
 * Encodes "hello" and "world" with each decoder class's own key, decodes them back through
 * StringDecoder and Decoder, then prints both classes' results for one hex string. The key given
 * to encode must match the one later passed to the decoder.
 */
import com.velmetec.modmenu.Decoder;
import com.velmetec.modmenu.StringDecoder;

public class Example {
    public static void main(String[] args) {
        System.out.println(StringDecoder.decodeShorts(encode("hello", StringDecoder.getKey()), 0, 5, StringDecoder.getKey()));
        System.out.println(Decoder.decodeChars(encode("world", Decoder.key()), 0, 5, Decoder.key()));
        // the digit table is random, so these differ from run to run
        System.out.println(StringDecoder.decodeHexXor("0f1f4f") + " " + Decoder.decode("0f1f4f"));
    }

    // XOR-encodes a word with key, one short per char
    static short[] encode(String word, int key) {
        short[] data = new short[word.length()];
        for (int i = 0; i < data.length; i++) {
            // The int XOR keeps only its low 16 bits after the short cast, so key bits above 15
            // never reach the stored value.
            data[i] = (short) (word.charAt(i) ^ key);
        }
        return data;
    }
}
