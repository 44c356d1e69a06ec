package com.talmefen.merchants.presenter.myInterface;

/**
 * KcService接口
 */
public interface KcService {

}
