/*
 * Holds the panel's localized strings as public static fields, which NLS fills once at class load
 * by matching each field name to a key in the messages bundle.
 */
package com.ibm.more.warning.panel.internal;

import org.eclipse.osgi.util.NLS;

public class Messages {
	private static final String BUNDLE_NAME = "com.ibm.more.warning.panel.internal.messages";
	public static String PanelName;
	public static String WarningHeading;
	public static String WarningMessage;
	public static String MoreInfoLink;
    public static String UserConfirmation;
    public static String HaveNotStopped;
    public static String ErrorMessage;

	static {
		// Runs when the class is first used, before any of these fields can be read.
		NLS.initializeMessages(BUNDLE_NAME, Messages.class);
	}

	private Messages() {
		// Cannot be instantiated
	}
}
