package com.velmetec.modmenu;

import java.io.ByteArrayOutputStream;

public class StringDecoder {
    // XORs each element of data[offset .. offset + length) with key and returns the resulting chars.
    public static String decodeShorts(short[] data, int offset, int length, int key) {
        // A zero length returns an empty string, and offset + length must not exceed data.length.
        char[] chars = new char[length];
        for (int i = 0; i < length; i++) {
            // The char cast keeps only the low 16 bits, so key bits above 15 have no effect; e.g.
            // 0x41 ^ 0x10020 gives 0x0061, 'a'.
            chars[i] = (char) (data[offset + i] ^ key);
        }
        return new String(chars);
    }

    public static int getKey() {
        return adrt.KeyTable.lookup((Object) "\u06e3\u06df\u06e0") ^ 0x1ab601;
    }

    // Hex-decodes the input and XORs the bytes with a randomly generated digit table.
    public static String decodeHexXor(String encrypted) {
        String hexAlphabet = "";
        String xorTable = "";

        for (int i = 0; i < 16; i++) {
            hexAlphabet += Integer.toHexString(i);
            xorTable += (i ^ (int) (Math.random() * 10));
        }

        ByteArrayOutputStream temp = new ByteArrayOutputStream(encrypted.length() / 2);
        for (int i = 0; i < encrypted.length(); i += 2) {
            // Each byte takes two characters, high nibble first, so the input length must be even
            // or charAt(i + 1) throws.
            temp.write((hexAlphabet.indexOf(encrypted.charAt(i)) << 4) | hexAlphabet.indexOf(encrypted.charAt(i + 1)));
        }

        byte[] cipher = temp.toByteArray();
        int len = cipher.length;
        int xorLen = xorTable.length();
        for (int i = 0; i < len; i++) {
            cipher[i] ^= xorTable.charAt(i % xorLen);
        }

        return new String(cipher);
    }

    public static boolean enabled = false;
}
