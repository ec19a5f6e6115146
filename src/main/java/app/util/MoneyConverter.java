/*
 * Converts fen to yuan: "12345" divided by 100 gives "123.45", rounded half up.
 */
package app.util;

import java.math.BigDecimal;

/**
 * 类<code>MoneyConverter</code>提供提供货币金额之间的转换
 */
public class MoneyConverter {
	/**
	 * 分转换元
	 * @return
	 */
	public static String toYuan(String value){
		return new BigDecimal(value).divide(new BigDecimal(100)).setScale(2, BigDecimal.ROUND_HALF_UP).toString();
	}

}
