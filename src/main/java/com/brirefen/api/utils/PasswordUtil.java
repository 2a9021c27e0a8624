/*
 * Encrypts a string with AES in CBC mode with PKCS5 padding and returns Base64 text with the
 * random IV placed in front of the ciphertext. The key is read from the public static field on
 * each call, so changing that field affects later calls. Checked cryptography exceptions are
 * rethrown wrapped in RuntimeException.
 */
package com.brirefen.api.utils;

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

public class PasswordUtil {
    /**
     * 秘钥
     */
    public static String secretKey = "YOUR_AES_KEY_16B";

    /**
     * 使用AES加密，结果为 Base64(IV + 密文)
     */
    public static String encryptAES(String password) {
        try {
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
            // The key is the UTF-8 bytes of secretKey, which must come to 16, 24 or 32 bytes or
            // init throws InvalidKeyException.
            SecretKeySpec keySpec = new SecretKeySpec(secretKey.getBytes(StandardCharsets.UTF_8), "AES");

            // A fresh 16-byte IV, the AES block size, on each call makes equal inputs give
            // different outputs.
            byte[] iv = new byte[16];
            new SecureRandom().nextBytes(iv);
            cipher.init(Cipher.ENCRYPT_MODE, keySpec,new IvParameterSpec(iv));

            // A null password throws NullPointerException here, which is not caught.
            byte[] encryptedBytes = cipher.doFinal(password.getBytes(StandardCharsets.UTF_8));
            // Layout is IV then ciphertext, so a 5-byte input pads to one 16-byte block, giving 32
            // bytes and 44 Base64 characters.
            byte[] combinedBytes  = new byte[iv.length + encryptedBytes.length];
            System.arraycopy(iv, 0, combinedBytes , 0, iv.length);
            System.arraycopy(encryptedBytes, 0, combinedBytes , iv.length, encryptedBytes.length);

            return Base64.getEncoder().encodeToString(combinedBytes );
        } catch (NoSuchAlgorithmException | NoSuchPaddingException | InvalidAlgorithmParameterException | IllegalBlockSizeException |
                 BadPaddingException | InvalidKeyException e) {
            throw new RuntimeException(e);
        }
    }

}
