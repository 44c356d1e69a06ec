package com.talmefen.merchants.mode.utils;

import com.talmefen.merchants.presenter.myInterface.CipherStrategy;

import java.io.ByteArrayOutputStream;
import java.nio.charset.Charset;
import java.security.Key;
import java.security.KeyFactory;
import java.security.interfaces.RSAKey;
import java.security.spec.PKCS8EncodedKeySpec;
import java.security.spec.X509EncodedKeySpec;

import javax.crypto.Cipher;

/*
 *@类 说明：RSA加解密
 * Keys are Base64 text: the public key in X.509 form, the private key in PKCS#8 form.
 * encrypt uses the public key and gives Base64 text; decrypt takes that text and uses the private
 * key. RSA/ECB/PKCS1Padding, in blocks, so text longer than one block works too.
 * Without a usable key, or on bad input, the result is null and the error is logged.
 */
public class RSAManager extends CipherStrategy {
    private static final String ALGORITHM = "RSA";
    private static final String TRANSFORMATION = "RSA/ECB/PKCS1Padding";
    //PKCS1填充占用的字节数
    private static final int PADDING_SIZE = 11;

    private Key publicKey;
    private Key privateKey;

    //初始化公钥，key为空或无效时公钥置空
    public void initPublicKey(String key) {
        // Cleared first, so a failed init leaves no key from an earlier call.
        publicKey = null;
        try {
            publicKey = KeyFactory.getInstance(ALGORITHM).generatePublic(new X509EncodedKeySpec(decodeConvert(key)));
        } catch (Exception e) {
            Debug.logE("RSAManager", "公钥无效：" + e.getMessage());
        }
    }

    //初始化私钥，key为空或无效时私钥置空
    public void initPrivateKey(String key) {
        // Cleared first, so a failed init leaves no key from an earlier call.
        privateKey = null;
        try {
            privateKey = KeyFactory.getInstance(ALGORITHM).generatePrivate(new PKCS8EncodedKeySpec(decodeConvert(key)));
        } catch (Exception e) {
            Debug.logE("RSAManager", "私钥无效：" + e.getMessage());
        }
    }

    @Override
    public String encrypt(String text) {
        if (publicKey == null || text == null) {
            Debug.logE("RSAManager", "加密失败：没有公钥或内容为空");
            return null;
        }
        try {
            int blockSize = getKeyBytes(publicKey) - PADDING_SIZE;
            // The text is turned into bytes with CHARSET, and decrypt reads the result with the
            // same CHARSET.
            byte[] result = doFinal(Cipher.ENCRYPT_MODE, publicKey, text.getBytes(Charset.forName(CHARSET)), blockSize);
            // Each block encrypts to a full modulus length, so 300 bytes of text give 2 blocks of
            // 256 bytes.
            return encodeConvert(result);
        } catch (Exception e) {
            Debug.logE("RSAManager", "加密失败：" + e.getMessage());
            return null;
        }
    }

    @Override
    public String decrypt(String encryptText) {
        if (privateKey == null || encryptText == null) {
            Debug.logE("RSAManager", "解密失败：没有私钥或内容为空");
            return null;
        }
        try {
            // Encrypted blocks are modulus-sized, so decrypt steps by the whole key length and the
            // input must be a multiple of it.
            int blockSize = getKeyBytes(privateKey);
            byte[] result = doFinal(Cipher.DECRYPT_MODE, privateKey, decodeConvert(encryptText), blockSize);
            return new String(result, Charset.forName(CHARSET));
        } catch (Exception e) {
            Debug.logE("RSAManager", "解密失败：" + e.getMessage());
            return null;
        }
    }

    //密钥模长的字节数
    private int getKeyBytes(Key key) {
        // Bits rounded up to bytes: 2048 bits give 256, 1023 bits give 128.
        return (((RSAKey) key).getModulus().bitLength() + 7) / 8;
    }

    //分段加解密
    private byte[] doFinal(int mode, Key key, byte[] data, int blockSize) throws Exception {
        // One cipher serves every block, because doFinal resets it for the next one.
        Cipher cipher = Cipher.getInstance(TRANSFORMATION);
        cipher.init(mode, key);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // Empty input skips the loop and gives zero bytes.
        for (int offset = 0; offset < data.length; offset += blockSize) {
            out.write(cipher.doFinal(data, offset, Math.min(blockSize, data.length - offset)));
        }
        return out.toByteArray();
    }
}
