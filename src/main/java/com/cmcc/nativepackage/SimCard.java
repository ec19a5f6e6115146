package com.cmcc.nativepackage;

/**
 * @ClassName: SimCard
 * @Description:(模块的调用类) 
 *
 */
public class SimCard{

	/**
	 * @Title: GetICCIDData
	 * @Description:(读ICCID)
	 * @param Data
	 * @return int
	 */
	public native static int GetICCIDData(char[] Data);

	/**
	 * @Title: GetCardInfo
	 * @Description:(读空白卡信息)
	 * @param Data
	 * @return int 
	 */
	public native static int GetCardInfo(char[] Data);

	/**
	 * @Title: GetCardSN
	 * @Description:(直接获取空白卡SN)
	 * @param ReturnSN
	 * @return int
	 */
	public native static int GetCardSN(char[] ReturnSN);

	/**
	 * @Title: WriteCard
	 * @Description:(写卡)
	 * @param PinCode
	 * @param PssCode
	 * @return int
	 */
	public native static int WriteCard(char[] PinCode,char[] PssCode);
	
	/**
	 * @Title: GetOPSVersion
	 * @Description:(获取当前系统版本信息)
	 * @param Date
	 * @return int
	 */
	public native static int GetOPSVersion(char[] Date);
	
	/**
	 * @Title: ConfigReader
	 * @Description:(配置读卡器)
	 * @param ModID
	 * @param In
	 * @param Key
	 * @return int
	 */	
	public native static int ConfigReader(int ModID,char[] In,char[] Key);
	
	/**
	 * @Title: GetOPSErrorMsg
	 * @Description:(获取错误信息)
	 * @param ErrNum
	 * @param Out
	 * @return int 
	 */
	public native static int GetOPSErrorMsg(int ErrNum,char[] Out);

	/**
	 * @Title: cbBtClose
	 * @Description:(底层Bt关闭) 
	 * @return void
	 */
	public native static void cbBtClose();
}
