/*
 * Holds share parameters as public mutable fields, filled by one of two constructors.
 */
package com.chinamobile.outbound.model;

public class ShareBean {
	public boolean isImgShare;
	public String title;
	public String titleUrl;
	public String url;
	public String text;
	public String imgUrl;
	public String site;
	public String siteUrl;
	public String comment;
	public boolean silent;

	public ShareBean(String title, String titleUrl, String text, String imgUrl) {
		// Shorthand constructor: titleUrl is used for both titleUrl and url, site, siteUrl and
		// comment become empty strings, and silent is false. For example, ("T", "u", "x", "i")
		// gives url "u".
		this(title, titleUrl, titleUrl, text, imgUrl, "", "", "", false);
	}

	@Override
	public String toString() {
		// isImgShare is left out of this text. Neither constructor sets it, so it stays false
		// unless assigned directly.
		return "ShareBean [title=" + title + ", titleUrl=" + titleUrl + ", url=" + url + ", text=" + text + ", imgUrl="
				+ imgUrl + ", site=" + site + ", siteUrl=" + siteUrl + ", comment=" + comment + ", silent=" + silent
				+ "]";
	}

	public ShareBean(String title, String titleUrl, String url, String text, String imgUrl, String site, String siteUrl,
					 String comment, boolean silent) {
		this.title = title;
		this.titleUrl = titleUrl;
		this.url = url;
		this.text = text;
		this.imgUrl = imgUrl;
		this.site = site;
		this.siteUrl = siteUrl;
		this.comment = comment;
		this.silent = silent;
	}
}
