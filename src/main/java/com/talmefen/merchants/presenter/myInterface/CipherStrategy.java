package com.talmefen.merchants.presenter.myInterface;

import com.talmefen.merchants.mode.utils.Base64Util;

/**
 * 加密策略
 */
public abstract class CipherStrategy {

    /**
     * Charset name intended for turning text into bytes before encryption.
     */
    public static final String CHARSET = "UTF-8";

    /**
     * 进行加密
     */
    public abstract String encrypt(String text);

    /**
     * 进行解密
     */
    public abstract String decrypt(String encryptText);

    /**
     * 将给定的byte[] 转换成单一的字符串
     *
     * @param bytes byte[]
     * @return 字符串
     */
    protected String encodeConvert(byte[] bytes) {

        // Base64 keeps the cipher output in text form, so it can be carried in strings.
        return Base64Util.encode(bytes);

    }

    /**
     * 将给定的字符串转换成byte[](编码处理)
     *
     * @param text 给定的字符串
     * @return byte[]
     */
    protected byte[] decodeConvert(String text) {

        // Must reverse encodeConvert, so decrypt receives the exact cipher bytes.
        return Base64Util.decode(text);

    }
}
