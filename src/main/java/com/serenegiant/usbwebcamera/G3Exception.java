/*
 * A runtime exception that can link to an earlier G3Exception, with each link keeping a class
 * name, a method and a message. traceBack walks from this instance through each previous link and
 * writes one numbered block per level, joined by the separator it is given. Two static helpers
 * turn a Throwable's stack trace into a string.
 */
package com.serenegiant.usbwebcamera;

import java.io.PrintWriter;
import java.io.StringWriter;

public class G3Exception extends RuntimeException {

	private String classname;
	private String method;
	private String message;
	private G3Exception previous = null;
	private String separator = "\u201cn";
	private static final long serialVersionUID = 1L;

	public G3Exception() {
		this("");
	}

	public static String getErrorStack(Exception ex) {
		StringWriter writer = new StringWriter();
		PrintWriter printWriter = new PrintWriter(writer);
		ex.printStackTrace(printWriter);

		return writer.toString();
	}

	/**
	 * Prints tr's trace and then the trace of each getCause() in turn until null. Since
	 * printStackTrace already writes Caused by sections, nested causes can appear more than once.
	 */
	public static String getExceptionMsg(Throwable tr) {
		StringWriter stringWriter = new StringWriter();
		PrintWriter printWriter = new PrintWriter(stringWriter);

		tr.printStackTrace(printWriter);
		Throwable tr2 = tr.getCause();
		while (tr2 != null) {
			tr2.printStackTrace(printWriter);
			tr2 = tr2.getCause();
		}

		printWriter.close();
		return stringWriter.toString();
	}

	public String traceBack() {
		return traceBack("\n");
	}

	public G3Exception(String message) {
		this("", "", message, null);
	}

	public String traceBack(String local_separator) {
		int level = 0;
		// Overwrites the field, so the separator last passed here is kept.
		separator = local_separator;

		StringBuilder retMessage = new StringBuilder("Calling sequence (top to bottom)").append(separator);

		G3Exception temp = this;
		while (temp != null) {
			// Levels count from 1 at this instance, so a chain of three links yields levels 1, 2
			// and 3.
			retMessage.append("--level ").append(++level).append("----").append(separator);
			retMessage.append("Class/Method: " + temp.classname + "/" + temp.method).append(separator);
			retMessage.append("Message : " + temp.message).append(separator);
			temp = temp.previous;
		}

		return retMessage.toString();
	}

	/**
	 * previous may be null, which ends the traceBack chain at this link.
	 */
	public G3Exception(String classname, String method, String message, G3Exception previous) {
		super(message);
		this.classname = classname;
		this.method = method;
		this.message = message;
		this.previous = previous;
	}

}
