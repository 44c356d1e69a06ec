/*
 * Lazily creates one KProgressImpl and hands it out as the shared DialogInter, using
 * double-checked locking.
 */
package com.talmefen.merchants.mode.utils;

import com.talmefen.merchants.presenter.impl.KProgressImpl;
import com.talmefen.merchants.presenter.myInterface.DialogInter;

/*
 *@类 说明：获取dialog工具类
 */
public class DialogUtil {

    private DialogUtil() {
    }

    /**
     * Declared volatile so that the object built inside the lock is seen by threads reading it
     * outside the lock.
     */
    private static volatile DialogInter dialogInter = null;

    public static DialogInter getInstance() {
        if (dialogInter == null) {
            synchronized (DialogUtil.class) {
                if (dialogInter == null) {
                    dialogInter = new KProgressImpl();
                }
            }
        }
        return dialogInter;
    }
}
