/*
 * Static helpers turn encoded data into strings by XOR, either over a slice of a short array with
 * an int key or over hex-parsed bytes with a repeating key string.
 */
package com.velmetec.modmenu;

import java.io.ByteArrayOutputStream;

public class Decoder {

    public static boolean ready = false;

    // XORs len values of data, starting at offset, with key into a string
    public static String decodeChars(short[] data, int offset , int len , int key) {
        char[] chars;

        chars = new char[len];
        for (int i = 0; i < len; i++){
            // Only the low 16 bits of each XOR result survive the char cast, and offset plus len
            // must not pass data.length.
            chars[i] = (char) (data[offset + i] ^ key);
        }

        return new String(chars);
    }

    public static String decode(String s){
        // build the hex alphabet and a random key
        String enc = "";
        String key = "";
        for(int i = 0; i < 16; i++) {
            enc = enc + Integer.toHexString(i);
            key = key + ((int) (Math.random() * 10) ^ i);
        }

        // load encoded data to byte array
        final ByteArrayOutputStream bo = new ByteArrayOutputStream(s.length() / 2);
        while (s.length() > 0) {
            // Each pair of hex digits becomes one byte, high digit first, so s needs an even
            // length; "a3" gives 10<<4|3 = 163.
            bo.write(enc.indexOf(s.charAt(0)) << 4 | enc.indexOf(s.charAt(1)));
            s = s.substring(2);
        }

        // crypt the data
        byte[] bytes = bo.toByteArray();
        int len = bytes.length;
        int keyLen = key.length();
        for (int i = 0; i < len; i++){
            // The key string repeats every keyLen characters.
            bytes[i] ^= key.charAt(i % keyLen);
        }
        return new String(bytes);
    }

    public static int key(){
        // XORs the provider's value with a fixed mask.
        return 0xFFE54272 ^ adrt.KeyProvider.keyFor("\u06e5\u06df\u06e1");
    }
}
