/*
 * Runs every input through both StringDecoder and Decoder so the two stay in step. Two forms are
 * covered: XOR decoding of a slice of a short array with an int key, and hex-string decoding. The
 * hex results are checked only by length and digit range, never by exact text.
 */
package com.velmetec.modmenu;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

class DecoderTest {
    static short[] encode(String text, int key) {
        short[] data = new short[text.length()];
        for (int i = 0; i < data.length; i++) {
            data[i] = (short) (text.charAt(i) ^ key);
        }
        return data;
    }

    @Test
    void xorSliceDecodesOnlyItsSlice() {
        // The 0x7f sentinels sit outside the slice that starts at offset 1 with length 3, and the
        // expected "cat" shows they are left out.
        short[] data = {0x7f, 'c' ^ 3, 'a' ^ 3, 't' ^ 3, 0x7f};
        assertEquals("cat", StringDecoder.decodeShorts(data, 1, 3, 3));
        assertEquals("cat", Decoder.decodeChars(data, 1, 3, 3));
    }

    @Test
    void xorKeyBitsAbove15HaveNoEffect() {
        short[] data = {0x41};
        // 0x41 ^ 0x20 gives 0x61, which is 'a', so the extra 0x10000 bit in the key must change
        // nothing.
        assertEquals("a", StringDecoder.decodeShorts(data, 0, 1, 0x10020));
        assertEquals("a", Decoder.decodeChars(data, 0, 1, 0x10020));
    }

    @Test
    void xorZeroLengthIsEmptyAndPastTheEndThrows() {
        short[] data = {1, 2};
        // An offset equal to the array length is allowed when the count is 0, and gives an empty
        // string.
        assertEquals("", StringDecoder.decodeShorts(data, 2, 0, 7));
        assertEquals("", Decoder.decodeChars(data, 2, 0, 7));
        // Offset 1 with count 2 needs index 2, one past the end of a two-element array.
        assertThrows(ArrayIndexOutOfBoundsException.class, () -> StringDecoder.decodeShorts(data, 1, 2, 7));
        assertThrows(ArrayIndexOutOfBoundsException.class, () -> Decoder.decodeChars(data, 1, 2, 7));
    }

    @Test
    void keyFromTheTableDecodesWhatItEncoded() {
        // The keys are fetched at run time, so this round trip holds whatever value getKey() and
        // key() return.
        assertEquals("menu", StringDecoder.decodeShorts(encode("menu", StringDecoder.getKey()), 0, 4, StringDecoder.getKey()));
        assertEquals("menu", Decoder.decodeChars(encode("menu", Decoder.key()), 0, 4, Decoder.key()));
    }

    @Test
    void hexPairsWithFNibblesXorToDigits() {
        byte[] bytes = {0x0f, 0x1f, 0x4f};
        for (String text : new String[] {StringDecoder.decodeHexXor("0f1f4f"), Decoder.decode("0f1f4f")}) {
            assertEquals(3, text.length());
            for (int i = 0; i < 3; i++) {
                // Each output char XORed with its input byte must fall in '0'..'9', so only that
                // range is asserted.
                int digit = text.charAt(i) ^ bytes[i];
                assertTrue(digit >= '0' && digit <= '9');
            }
        }
    }

    @Test
    void hexEmptyIsEmptyAndOddLengthThrows() {
        assertEquals("", StringDecoder.decodeHexXor(""));
        assertEquals("", Decoder.decode(""));
        // An odd length leaves a single nibble without a pair, and both decoders must throw rather
        // than drop it.
        assertThrows(StringIndexOutOfBoundsException.class, () -> StringDecoder.decodeHexXor("0f1"));
        assertThrows(StringIndexOutOfBoundsException.class, () -> Decoder.decode("0f1"));
    }
}
