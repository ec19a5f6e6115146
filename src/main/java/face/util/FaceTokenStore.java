/*
 * Reads and writes a face token in private SharedPreferences named after this class's package. The
 * key is built from the app id plus the user id and transaction type of the given FaceBaseInfo.
 * Each call rebuilds the key, so changes to the info object take effect on the next call.
 */
package face.util;

import app.log.Logger;
import android.content.Context;
import android.content.SharedPreferences;

import com.valmeza.etasface.bean.FaceBaseInfo;

public class FaceTokenStore {
	private String prefsName = FaceTokenStore.class.getPackage().getName();
	private SharedPreferences prefs;
	private FaceBaseInfo baseInfo;
	private String lastKey;
	
	public FaceTokenStore(FaceBaseInfo baseInfo) {
		this.baseInfo=baseInfo;
		
		prefs = baseInfo.getContext().getSharedPreferences(prefsName, Context.MODE_PRIVATE);
	}
	
	/**
	 * 
	 * @param key
	 * @param value
	 * @return boolean 保存成功时返回true，失败返回false
	 */
	private boolean putString(String key, String value) {
		SharedPreferences.Editor editor = prefs.edit();
		editor.putString(key, value);
	
		// commit writes synchronously and returns whether the write succeeded.
		return editor.commit();
	}
	
	public String getFaceToken(){
		// The parts are concatenated without separators; the method returns null when no token was
		// saved under this key.
		this.lastKey = "KEY_FACE_TOKEN_"+FaceCommonUtils.getAppId(baseInfo.getContext())+this.baseInfo.getUserId()+this.baseInfo.getTransactionType();
		return prefs.getString(lastKey,null);
	}
	
	public boolean saveFaceToken(String token){
		this.lastKey = "KEY_FACE_TOKEN_"+FaceCommonUtils.getAppId(baseInfo.getContext())+this.baseInfo.getUserId()+this.baseInfo.getTransactionType();
		boolean ret=this.putString(lastKey, token);
		if (!ret) Logger.error("faceToken 保存失败")	;
		return ret;
	}
	
}
