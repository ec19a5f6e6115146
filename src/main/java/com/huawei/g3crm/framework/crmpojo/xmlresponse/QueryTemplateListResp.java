/*
 * Reads a SOAP reply's crset element into a list of Template beans, each holding templateid,
 * mainprodid, templatename and templaterefee strings. parse gives the receiver's Crset a fresh
 * list, attaches that same Crset to a new response, and then appends one Template for each crset
 * child, so the receiver and the result share the rows. A later parse on the same receiver swaps
 * in a new list that earlier results also see.
 */
package com.huawei.g3crm.framework.crmpojo.xmlresponse;

import org.ksoap2.serialization.SoapObject;

import java.util.ArrayList;
import java.util.List;

public class QueryTemplateListResp extends BaseResponse {

	/**
	 * Created eagerly and reused by parse rather than replaced.
	 */
	private Crset crset = new Crset();

	public final Crset getCrset() {
		return crset;
	}

	public final void setCrset(Crset crset) {
		this.crset = crset;
	}

	@Override
	public QueryTemplateListResp parse(SoapObject obj) {
		// An empty reply returns null before the receiver's list is replaced, so the rows from an
		// earlier parse stay in place.
		if (obj.getPropertyCount() == 0) {
			return null;
		}
		// 声明子对象
		SoapObject crset = (SoapObject) obj.getProperty("crset");
		// 声明根对象
		QueryTemplateListResp obj1 = new QueryTemplateListResp();

		// The list is set before the null check, so a missing crset still yields an empty,
		// non-null template list.
		List<Crset.Template> templatelist = new ArrayList<Crset.Template>();
		this.crset.setTemplate(templatelist);
		obj1.setCrset(this.crset);

		if (crset != null) {
			int count = crset.getPropertyCount();

			// Children are read by position; for example, a crset with two children gives a list
			// of two Templates in document order. Each child must be a nested SoapObject, or the
			// cast throws.
			for (int i = 0; i < count; i++) {
				SoapObject item = (SoapObject) crset.getProperty(i);

				Crset.Template template = new Crset.Template();
				template.setTemplateid(anyTypeToEmpty(item.getPropertyAsString("templateid")));
				template.setMainprodid(anyTypeToEmpty(item.getPropertyAsString("mainprodid")));
				template.setTemplatename(anyTypeToEmpty(item.getPropertyAsString("templatename")));
				template.setTemplaterefee(anyTypeToEmpty(item.getPropertyAsString("templaterefee")));
				templatelist.add(template);
			}
		}

		return obj1;
	}

	/**
	 * Holds the template rows; the list is null until setTemplate or parse sets it.
	 */
	public static final class Crset {

		public List<Template> getTemplate() {
			return template;
		}

		public void setTemplate(List<Template> template) {
			this.template = template;
		}

		private List<Template> template;

		public static final class Template {

			private String templateid;

			private String mainprodid;

			private String templatename;

			private String templaterefee;

			public String getMainprodid() {
				return mainprodid;
			}

			public String getTemplateid() {
				return templateid;
			}

			public String getTemplatename() {
				return templatename;
			}

			public String getTemplaterefee() {
				return templaterefee;
			}

			public void setMainprodid(String mainprodid) {
				this.mainprodid = mainprodid;
			}

			public void setTemplateid(String templateid) {
				this.templateid = templateid;
			}

			public void setTemplatename(String templatename) {
				this.templatename = templatename;
			}

			public void setTemplaterefee(String templaterefee) {
				this.templaterefee = templaterefee;
			}

		}
	}

}
