/*
 * Static helpers for upgrade files. They decide whether an UpgradeInfo points at a usable patch,
 * build .apk and .patch paths under FileUtil2.attachDir, and compare file MD5 digests with
 * expected hex strings. Both MD5 checks go through computeMd5, which maps the whole file read-only
 * and hashes it.
 */
package com.huawei.gdesoptype.client.upgrade;

import com.huawei.gdesoptype.client.upgrade.UpgradeChecker.UpgradeInfo;
import com.huawei.gdesoptype.framework.util.FileUtil2;
import app.util.StringUtils;
import app.log.Logger;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.math.BigInteger;
import java.nio.MappedByteBuffer;
import java.nio.channels.FileChannel;
import java.security.MessageDigest;

/**
 * 升级工具类
 */
public class PatchApkUtil {

	public static final String TAG = "h";

	/**
	 * 是否升级可用
	 */
	public static boolean isUpgradeReady(UpgradeInfo upgradeInfo) {
		// A null info is never ready; otherwise the info's title is treated as the patch path.
		return upgradeInfo != null
				&& isValidPatch(upgradeInfo.getTitle(),
						upgradeInfo.isEnabled());
	}

	/**
	 * 是否可用的更新补丁
	 * 
	 * @param patchPath
	 *            补丁路径
	 * @param patchEnabled
	 *            是否可以使用patch
	 * @return true 返回可用标识
	 */
	public static boolean isValidPatch(String patchPath, boolean patchEnabled) {
		return StringUtils.isNotEmpty(patchPath) && patchEnabled;

	}

	/**
	 * md5检查
	 */

	public static boolean checkPatchMd5(String dirPatch, String patchmd5) {
		// Empty inputs are logged and rejected before any file is opened.
		if (StringUtils.isEmpty(dirPatch) || StringUtils.isEmpty(patchmd5)) {
			Logger.error("ANDLOG","Class:PatchApkUtil-----Method:checkPatchMd5\n"+ "dirPatch: "+dirPatch + ";patchmd5"
					+ patchmd5);
			return false;
		}
		try {
			Logger.info(TAG, "dirCurrent:dirPatch--" +dirPatch+"--"+ PatchApkUtil
					.computeMd5(new File(dirPatch)));
			Logger.info(TAG, "dirCurrentpatchmd5--" +patchmd5);
			// The comparison is case-sensitive against computeMd5's lowercase hex; a null digest
			// from a read error also yields false.
			return patchmd5
					.equals(PatchApkUtil.computeMd5(new File(dirPatch)));
		} catch (FileNotFoundException e) {
			Logger.error(TAG, "checkPatchMd5--" + e.getMessage());
			return false;
		}
	}

	/**
	 * 检测合并后的文件的md5
	 */
	public static boolean checkPkgMd5(String filePath, String fileMd5Status) {
		// Both arguments must be non-null, since there is no empty check here; a missing file
		// yields false.
		try {
			Logger.info(TAG, "dirCurrent:dirGenerated--" + filePath + "--" + PatchApkUtil
					.computeMd5(new File(filePath)));
			return fileMd5Status.equals(PatchApkUtil
					.computeMd5(new File(filePath)));
		} catch (FileNotFoundException e) {
			Logger.error(TAG, "checkPkgMd5--" + e.getMessage());
			return false;
		}
	}

	/**
	 * 生成一个应用包路径
	 * 
	 * @param file
	 *            文件名
	 * @return 目录无法创建时返回空串
	 */
	public static String getApkPath(String file) {
		File dir = new File(FileUtil2.attachDir);
		// The directory is created on demand, and an empty string is returned when it neither
		// exists nor can be made. For example, "pkg" gives attachDir + "/pkg.apk".
		if (!(dir.exists() || dir.mkdirs())) {
			return "";
		}
		return FileUtil2.attachDir + "/" + file + ".apk";
	}

	/**
	 * 补丁文件路径
	 * 
	 * @param file
	 *            文件名
	 * @return 目录无法创建时返回空串
	 */
	public static String getPatchPath(String file) {
		File dir = new File(FileUtil2.attachDir);
		// Same directory handling as getApkPath, with the .patch extension.
		if (!(dir.exists() || dir.mkdirs())) {
			return "";
		}
		return FileUtil2.attachDir + "/" + file + ".patch";
	}

	/**
	 * 计算文件MD5
	 * 
	 * @return 计算后的md5串
	 * @throws FileNotFoundException
	 */
	public static String computeMd5(File file) throws FileNotFoundException {

		// Opened outside the try, so a missing file reaches callers as FileNotFoundException;
		// other failures, such as a mapping error, return null.
		FileInputStream fis = new FileInputStream(file);
		String md5Value = "";
		try {
			MessageDigest md = MessageDigest.getInstance("MD5");

			MappedByteBuffer byteBuffer;

			byteBuffer = fis.getChannel().map(FileChannel.MapMode.READ_ONLY, 0,
					file.length());

			md.update(byteBuffer);
			// Signum 1 keeps the digest positive, and %032x pads to 32 lowercase hex digits. For
			// example, a digest whose first byte is 0x0f yields a string starting "0f".
			BigInteger bi = new BigInteger(1, md.digest());
			md5Value = String.format("%032x", bi);
		} catch (Exception e) {
			md5Value = null;
			e.printStackTrace();
		} finally {
			try {
				fis.close();
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
		return md5Value;
	}

	/**
	 * 判断文件是否是补丁
	 */
	public static boolean isPatchFile(String filePath) {
		// True only for non-empty paths ending in .patch, the extension DefaultUpgradeTask gives
		// patch downloads.
		return StringUtils.isNotEmpty(filePath)
				&& filePath.endsWith(".patch");
	}

}
