/*
 * Declares the native bank-card reader calls. They are backed by a library that is loaded once
 * when the class initializes, and they return int codes and fill byte arrays the caller passes in.
 */
package com.cmcc.nativepackage;

/**
 * 封装银行卡读取接口
 */
public class BankCard {
	public static int osType = 1;
	
	static {
		System.loadLibrary("CMCC_UNITDEVICE_SUNNADA_M86");
	}
	public native int openBankCard(int deviceType,String keyboardPort,String baudRate);
	
	public native int closeBankCard();
	
	public native int getBankCardInfo(byte[] resultInfo,byte[] ret_cardName,byte[] unicode);
		
	public native int getBankCardVersion(byte[] resultInfo);
	
	public native int initialBankCard();
}
