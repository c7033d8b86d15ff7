/*
 * Encrypts or decrypts a whole byte array in one step with AES in CBC mode and PKCS#5 padding. All
 * four public methods pass straight to run and differ only in the cipher mode; the EVO pair gives
 * exactly the same results as encrypt and decrypt.
 */
package com.zendaza.main.util;

import java.io.UnsupportedEncodingException;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class AES256Cipher {

    public static byte[] encrypt(byte[] iv, byte[] key, byte[] data) throws UnsupportedEncodingException, NoSuchAlgorithmException, NoSuchPaddingException, InvalidKeyException, InvalidAlgorithmParameterException, IllegalBlockSizeException, BadPaddingException {
        return run(Cipher.ENCRYPT_MODE, iv, key, data);
    }

    public static byte[] decrypt(byte[] iv, byte[] key, byte[] data) throws UnsupportedEncodingException, NoSuchAlgorithmException, NoSuchPaddingException, InvalidKeyException, InvalidAlgorithmParameterException, IllegalBlockSizeException, BadPaddingException {
        return run(Cipher.DECRYPT_MODE, iv, key, data);
    }

    public static byte[] encryptEVO(byte[] iv, byte[] key, byte[] data) throws UnsupportedEncodingException, NoSuchAlgorithmException, NoSuchPaddingException, InvalidKeyException, InvalidAlgorithmParameterException, IllegalBlockSizeException, BadPaddingException {
        return run(Cipher.ENCRYPT_MODE, iv, key, data);
    }

    public static byte[] decryptEVO(byte[] iv, byte[] key, byte[] data) throws UnsupportedEncodingException, NoSuchAlgorithmException, NoSuchPaddingException, InvalidKeyException, InvalidAlgorithmParameterException, IllegalBlockSizeException, BadPaddingException {
        return run(Cipher.DECRYPT_MODE, iv, key, data);
    }

    /**
     * The key must be 16, 24 or 32 bytes (AES-128, -192 or -256) or InvalidKeyException is thrown,
     * and the IV must be 16 bytes or InvalidAlgorithmParameterException is thrown.
     */
    private static byte[] run(int mode, byte[] iv, byte[] key, byte[] data) throws NoSuchAlgorithmException, NoSuchPaddingException, InvalidKeyException, InvalidAlgorithmParameterException, IllegalBlockSizeException, BadPaddingException {
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        cipher.init(mode, new SecretKeySpec(key, "AES"), new IvParameterSpec(iv));
        // Encryption pads up to the next 16-byte block and adds a full block when the input
        // already fits, so 20 bytes become 32 and 32 become 48; decrypting with a wrong key or IV
        // usually fails with BadPaddingException.
        return cipher.doFinal(data);
    }
}
