package com.serenegiant.cameracommon;

/**
 * ライセンスチェッカー: startCheck() asks for a licence check, destroy() ends the checker.
 */
public interface ILVLChecker {
	void startCheck();

	void destroy();
}
