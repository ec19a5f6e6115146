/*
 * Holds the result of an examination submission: a Tagset with the score and the total score.
 */
package com.huawei.channelmanage.common.xmlmate.xmlresp;

import com.huawei.g3crm.framework.crmpojo.xmlresponse.BaseResponse;

import org.ksoap2.serialization.SoapObject;

public class AddExamoptionResp extends BaseResponse{

	private Tagset tagset;
	
	public Tagset getTagset() {
		return tagset;
	}

	public void setTagset(Tagset tagset) {
		this.tagset = tagset;
	}

	@Override
	public BaseResponse parse(SoapObject parser) {
		return null;
	}

	public static class Tagset{
		/**
		 * Both values are kept as strings, so callers must convert them before doing any
		 * arithmetic or comparison.
		 */
		private String score;
		private String totalscore;
		public String getScore() {
			return score;
		}
		public String getTotalscore() {
			return totalscore;
		}
		public void setScore(String score) {
			this.score = score;
		}
		public void setTotalscore(String totalscore) {
			this.totalscore = totalscore;
		}
		
	}
}
