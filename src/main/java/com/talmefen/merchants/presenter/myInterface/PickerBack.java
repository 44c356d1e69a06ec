/*
 * Receives picker results: a chosen name with one or two codes, a time value, or a cancellation.
 */
package com.talmefen.merchants.presenter.myInterface;

public interface PickerBack {
    void optionsBack(String name, int code);

    void optionsBack(String name1, int code1, int code2);

    void optionsTimeBack(long code);

    void optionsTimeBack(long code, int type);

    void optionCancel(int code);

}
