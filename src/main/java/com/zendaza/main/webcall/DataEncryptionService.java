package com.zendaza.main.webcall;

import android.util.Base64;

import java.security.SecureRandom;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class DataEncryptionService {

    private static final DataEncryptionService dataEncryptionService = new DataEncryptionService();

    public static DataEncryptionService getSingleInstance(){
        return dataEncryptionService;
    }

    private DataEncryptionService(){}

    public EncriptionRequestModel encriptString(String myOriginalText)
    {
        String key = "YOUR_AES_KEY_PLACEHOLDER_32BYTES";
        String iV = generateSecureIv();

        String bodyEncrypteStr = encryptNew(myOriginalText, key, iV);
        EncriptionData encriptionToSend = new EncriptionData();
        encriptionToSend.setBody(bodyEncrypteStr);
        encriptionToSend.setIv(iV);

        EncriptionRequestModel encReq = new EncriptionRequestModel();
        encReq.setData(encriptionToSend);

        return encReq;
    }
    public String decriptString(EncriptionData encriptedObj)
    {
        String key = "YOUR_AES_KEY_PLACEHOLDER_32BYTES";

        return decrypt(encriptedObj,key);
    }
    public String encryptNew (String value, String key, String iv) {
        String encrypted = "";
        try {
            // Convert IV from Base64 to byte array
            byte[] ivBytes = Base64.decode(iv.getBytes(), Base64.DEFAULT);

            // Create IvParameterSpec object
            IvParameterSpec ivParameterSpec = new IvParameterSpec(ivBytes);

            // Create SecretKeySpec object using the key
            SecretKeySpec secretKeySpec = new SecretKeySpec(key.getBytes(), "AES");

            // Create Cipher object and initialize it with encryption mode
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
            cipher.init(Cipher.ENCRYPT_MODE, secretKeySpec, ivParameterSpec);

            // Encrypt the data
            byte[] encryptedBytes = cipher.doFinal(value.getBytes("UTF-8"));

            // Convert encrypted data to Base64 string
            encrypted = Base64.encodeToString(encryptedBytes, Base64.DEFAULT);

        } catch (Exception e) {
        }

        return encrypted;
    }
    public String decrypt(EncriptionData encriptedObj,String key)
    {
        String decriptedString = "";

        if(encriptedObj.getIv() == null || encriptedObj.getBody() == null || encriptedObj.getIv() == "" || encriptedObj.getBody() == "")
        {
            return decriptedString;
        }
       byte[] data = Base64.decode(encriptedObj.getBody(), Base64.DEFAULT);

        byte[] iv;

       try {
           iv = Base64.decode(encriptedObj.getIv(), Base64.DEFAULT);

           // Create IvParameterSpec object
           IvParameterSpec ivSpec = new IvParameterSpec(iv);

           // Create SecretKeySpec object
           SecretKeySpec secretKeySpec = new SecretKeySpec(key.getBytes(), "AES");

           // Create Cipher object using PKCS7 padding in Java
           Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5PADDING");
           cipher.init(Cipher.DECRYPT_MODE, secretKeySpec, ivSpec);

           // Perform decryption
           byte[] decryptedData = cipher.doFinal(data);

           // Convert decrypted bytes to string
            decriptedString = new String(decryptedData);

       }
       catch (Exception es)
       {
           throw new IllegalStateException("Decryption failed", es);
       }

      return  decriptedString;
    }
    private String generateSecureIv() {
        // Create a SecureRandom instance
        SecureRandom secureRandom = new SecureRandom();

        // Create a byte array to store the IV bytes
        byte[] ivBytes = new byte[16];

        // Generate random bytes and fill the byte array
        secureRandom.nextBytes(ivBytes);

        // Encode the IV bytes to a Base64 string for ease of transmission or storage
        return Base64.encodeToString(ivBytes, Base64.DEFAULT);
    }
}
