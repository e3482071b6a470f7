/*
 * Hashes the UTF-8 bytes of a string with MD5 and hex-encodes the digest; a null input throws
 * NullPointerException.
 */
package com.ixvoro.dduser.util.encryption;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * 功能描述 : MD5（32 位小写十六进制）
 */
public class MD5Util {

    public static String getMD5(String str) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(str.getBytes(StandardCharsets.UTF_8));
            StringBuilder sb = new StringBuilder();
            for (byte b : digest) {
                // Masking with 0xff turns a byte of -1 into 255, printed as "ff", and %02x pads 5
                // to "05".
                sb.append(String.format("%02x", b & 0xff));
            }
            return sb.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
