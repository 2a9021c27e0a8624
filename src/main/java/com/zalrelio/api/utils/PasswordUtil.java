/*
 * Encrypts a string with AES in CBC mode using the shared secretKey. A fresh random IV is prefixed
 * on each call, so the same input gives a different result each time. The Base64 output decodes to
 * 16 IV bytes followed by the ciphertext.
 */
package com.zalrelio.api.utils;

import java.nio.charset.StandardCharsets;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.util.Base64;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * 自定义加密规则
 */

public class PasswordUtil {
    public static String secretKey = "YOUR_AES_KEY_16B";

    /**
     * AES/CBC 加密，输出为 Base64(随机IV + 密文)
     */
    public static String encryptAES(String input) {
        try {
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
            // The key is the UTF-8 bytes of secretKey, which must come to 16, 24 or 32 bytes, or
            // init throws InvalidKeyException, rethrown unchecked below.
            SecretKeySpec secretKeySpec = new SecretKeySpec(secretKey.getBytes(StandardCharsets.UTF_8), "AES");
            byte[] iv = new byte[16];
            SecureRandom random = new SecureRandom();
            random.nextBytes(iv);
            cipher.init(Cipher.ENCRYPT_MODE, secretKeySpec, new IvParameterSpec(iv));
            byte[] encrypted = cipher.doFinal(input.getBytes(StandardCharsets.UTF_8));
            // PKCS5 padding rounds up to whole 16-byte blocks: a 5-byte input encrypts to 16
            // bytes, so the result is 32 bytes and 44 Base64 characters.
            byte[] result = new byte[16 + encrypted.length];
            System.arraycopy(iv, 0, result, 0, 16);
            System.arraycopy(encrypted, 0, result, 16, encrypted.length);
            return Base64.getEncoder().encodeToString(result);
        } catch (NoSuchAlgorithmException | NoSuchPaddingException | InvalidAlgorithmParameterException |
                 IllegalBlockSizeException | BadPaddingException | InvalidKeyException e) {
            // Every checked failure is wrapped unchecked, so callers handle no declared
            // exceptions; a null input throws NullPointerException before this point.
            throw new RuntimeException(e);
        }
    }

}
