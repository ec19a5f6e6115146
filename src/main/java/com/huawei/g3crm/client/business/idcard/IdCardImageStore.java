/*
 * Tracks up to three image files: positive.jpg and negative.jpg under the attachment directory and
 * sfz.jpg under external storage. Each ImageFile deletes any existing file with its name when
 * built, so initImages starts a clean set. initImages must run before getExistingPaths, which
 * reads the first two fields directly.
 */
package com.huawei.g3crm.client.business.idcard;

import java.io.File;
import java.util.List;

import com.huawei.gdesoptype.framework.util.FileUtil2;
import com.huawei.gdesoptype.core.collection.ListFactory;

public class IdCardImageStore {
	public static class ImageFile {
		String dir;
		String fileName;
		File file;
		int hash;

		public ImageFile(String path, String name) {
			dir = path;
			fileName = name;
			file = new File(path, name);
			// 已存在的旧文件先删除
			if (file.exists()) {
				file.delete();
			}
			// Keeps the low 16 bits of the name's hash, which gives a value from 0 to 65535.
			hash = name.hashCode() & 0xFFFF;
		}

		public String getPath() {
			return dir + "/" + fileName;
		}

		public boolean isMissing() {
			return !file.exists();
		}
	}

	ImageFile positiveImage;
	ImageFile negativeImage;
	ImageFile sfzImage;

	/**
	 * 0 gives positiveImage, 1 negativeImage, 2 sfzImage; any other index gives null.
	 */
	public ImageFile getImage(int index) {
		if (index == 0) {
			return positiveImage;
		}
		if (index == 1) {
			return negativeImage;
		}
		if (index == 2) {
			return sfzImage;
		}
		return null;
	}

	/**
	 * Lists only positiveImage and negativeImage, in that order and only when their files exist;
	 * sfzImage is never included.
	 */
	public List<String> getExistingPaths() {
		List<String> paths = ListFactory.newList();
		if (positiveImage.file.exists()) {
			paths.add(positiveImage.getPath());
		}
		if (negativeImage.file.exists()) {
			paths.add(negativeImage.getPath());
		}
		return paths;
	}

	public void initImages() {
		positiveImage = new ImageFile(FileUtil2.attachDir,
				"positive.jpg");
		negativeImage = new ImageFile(
				FileUtil2.attachDir, "negative.jpg");
		sfzImage = new ImageFile(FileUtil2.externalStoragePath,
				"sfz.jpg");
	}
}
