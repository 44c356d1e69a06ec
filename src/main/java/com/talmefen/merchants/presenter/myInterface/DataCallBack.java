package com.talmefen.merchants.presenter.myInterface;

/**
 * T is the payload type; dataTag is the request order number used to match a response to its
 * request.
 */
public interface DataCallBack<T> {
    void dataBack(T result, int dataTag);

    void dataBack(T msg, int dataCode, T object);

    void errorBack(String msg);

    void failBack(T obj, int dataTag);

    /**
     * Called after either success or error, used for cleanup.
     */
    void finishBack();

    void exitLogin();
}
