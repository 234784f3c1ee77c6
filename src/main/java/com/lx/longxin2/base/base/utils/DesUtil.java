package com.lx.longxin2.base.base.utils;

import java.util.Arrays;

import javax.crypto.Cipher;
import javax.crypto.SecretKey;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.DESedeKeySpec;
import javax.crypto.spec.IvParameterSpec;

/**
 * 3DES ("DESede/" + mode + "/" + padding). The key is made 24 bytes long: 16 bytes give K1K2K1,
 * 24 or more give the first 24, any other length is zero-padded. In CBC the IV is the first 8
 * bytes of that key. Returns null when the data can't be processed.
 */
public class DesUtil {
    public static byte[] tDesEncrypt(byte[] data, byte[] key, String mode, String padding) {
        return tDes(Cipher.ENCRYPT_MODE, data, key, mode, padding);
    }

    public static byte[] tDesDecrypt(byte[] data, byte[] key, String mode, String padding) {
        return tDes(Cipher.DECRYPT_MODE, data, key, mode, padding);
    }

    private static byte[] tDes(int opMode, byte[] data, byte[] key, String mode, String padding) {
        try {
            byte[] k = Arrays.copyOf(key, 24);
            if (key.length == 16) {
                System.arraycopy(key, 0, k, 16, 8);
            }
            SecretKey secretKey = SecretKeyFactory.getInstance("DESede").generateSecret(new DESedeKeySpec(k));
            Cipher cipher = Cipher.getInstance("DESede/" + mode + "/" + padding);
            if ("ECB".equalsIgnoreCase(mode)) {
                cipher.init(opMode, secretKey);
            } else {
                cipher.init(opMode, secretKey, new IvParameterSpec(Arrays.copyOf(k, 8)));
            }
            return cipher.doFinal(data);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}
