package com.ibm.more.warning.panel;

import com.ibm.cic.agent.core.api.ICustomPanelData;
import com.ibm.cic.agent.core.api.IProfile;
import com.ibm.cic.agent.core.custompanel.api.TemplateConstants;
import com.ibm.cic.agent.core.custompanel.api.TemplateCustomPanel;
import com.ibm.cic.agent.core.custompanel.api.TemplateRadioGroup;
import com.ibm.cic.agent.core.custompanel.api.TemplateWidgetContainer;
import com.ibm.cic.common.core.model.IOffering;
import com.ibm.more.warning.panel.internal.Messages;

import org.eclipse.core.runtime.IProgressMonitor;

public class MoreWarningPanel extends TemplateCustomPanel {

    /* The offering ID for IBM MoRE as found in the IBM Install registry  */
    private static final String MORE_OFFERING_ID = "com.ibm.websphere.MORE";

    /* The confirmation user data */
    public static final String USER_DATA_CONFIRMED = "user.more.warning.confirmed";
    /**
     * Stored as the user data value. The default is not confirmed, so validation fails until the
     * user selects confirmed.
     */
    private static final String CONFIRMED_VALUE = "confirmed";
    private static final String NOT_CONFIRMED_VALUE = "not_confirmed";

    /* Command line parameters for silent install */
    private static final String[] S_SILENT_ARGS = { "-silent", "-s" };
    private static final String[] S_CONSOLE_ARGS = { "-console", "-c" };

    /* System property to get command line parameters from */
    private static final String S_ECLIPSE_COMMANDS = "eclipse.commands";

    /* Cached eclipse command string */
    private static String m_sEclipseCmd = null;

    /**
     * We only use the standard confirmation radio group.
     */
    private final TemplateCustomPanel.UserData confirmationData = createUserData(USER_DATA_CONFIRMED,
            "MoRE warning confirmation").defaultValue(NOT_CONFIRMED_VALUE);

    /**
     * Basic constructor for the MoreWarningPanel.
     */
    public MoreWarningPanel() {
        super(Messages.PanelName);
    }

    /**
     * Only show this panel when MoRE is installed.
     */
    @Override
    public boolean shouldSkip() {
        // Skip unless MoRE is installed
        return !isMoREInstalled();
    }

    /**
     * Checks if MoRE is installed according to the IBM Install Registry.
     *
     * @see IProfile
     * @return true if MoRE is installed, false otherwise.
     */
    public boolean isMoREInstalled() {

        // Get the custom panel data for more information about the IBM AI
        final ICustomPanelData data = getCustomPanelData();
        // With no panel data, profile or offerings, MoRE counts as not installed and the panel is
        // skipped.
        if (data == null) {
            return false;
        }

        // Get the profile. This gives us access to all installed features.
        final IProfile profile = data.getProfile();
        if (profile == null) {
            return false;
        }

        final IOffering[] offerings = profile.getInstalledOfferings();
        if (offerings == null || offerings.length == 0) {
            return false;
        }

        for (IOffering offering : offerings) {
            String id = offering.getIdentity().getId();
            // This is a substring match, not equality, so any installed offering whose ID contains
            // this text counts as MoRE.
            if (id != null && id.contains(MORE_OFFERING_ID)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Create the warning labels and the two radio buttons for confirmation
     */
    @Override
    public void createWidgets(TemplateWidgetContainer container) {
		container.createLabel(Messages.WarningHeading).style(TemplateConstants.LabelStyle.BOLD);
		container.createLabel("");
		container.createLabel(Messages.WarningMessage).style(TemplateConstants.LabelStyle.NONE);
		container.createLabel("_____________________________________________________________").style(TemplateConstants.LabelStyle.NONE);
		container.createLabel("");
		container.createLabel(Messages.MoreInfoLink).style(TemplateConstants.LabelStyle.LINK);
		container.createLabel("");
		// The radio values must be the same constants that validate compares against.
		TemplateRadioGroup group = container.createRadioGroup(confirmationData);
		group.createRadioButton(Messages.UserConfirmation, CONFIRMED_VALUE);
		group.createRadioButton(Messages.HaveNotStopped, NOT_CONFIRMED_VALUE);
		container.createLabel("");
    }

    @Override
    public void updateWidgets(UserData userData) {
        // NOP
    }

    /**
     * Add error to the confirmation user data if the user didn't select
     * "confirmed". A silent, non-console install is confirmed automatically.
     */
    @Override
    public void validate(IProgressMonitor progressMonitor) {
        // A silent install without console mode can't show the radio group, so the confirmation is
        // recorded automatically. A silent console install still has to be confirmed.
        if (isSilent() && !isConsole()) {
            confirmationData.setValue(CONFIRMED_VALUE);
            return;
        }
        // The constant is on the left so a null value fails the check instead of throwing.
        if (!CONFIRMED_VALUE.equals(confirmationData.getValue())) {
            confirmationData.error(Messages.ErrorMessage);
        }
    }

    /**
     * Determine whether we are in silent install mode from searching for "-s"
     * or "-silent" in the command string.
     */
    private static boolean isSilent() {
        // The command string is cached in a static field shared by both mode checks. If the
        // property is absent, it stays null and is read again on every call.
        if (m_sEclipseCmd == null)
            m_sEclipseCmd = System.getProperties().getProperty(S_ECLIPSE_COMMANDS);
        if (m_sEclipseCmd == null)
            return false;
        // Each separator character splits on its own, so runs of whitespace give empty tokens,
        // which never match. Matching ignores case, so "-S" also counts.
        String[] split = m_sEclipseCmd.split("[ \t\n\r]");
        for (String s : split)
            for (String t : S_SILENT_ARGS)
                if (t.equalsIgnoreCase(s.trim()))
                    return true;
        return false;
    }

    /**
     * Determine whether we are in console install mode from searching for "-c"
     * or "-console" in the command string.
     */
    private static boolean isConsole() {
        if (m_sEclipseCmd == null)
            m_sEclipseCmd = System.getProperties().getProperty(S_ECLIPSE_COMMANDS);
        if (m_sEclipseCmd == null)
            return false;
        String[] split = m_sEclipseCmd.split("[ \t\n\r]");
        for (String s : split)
            for (String t : S_CONSOLE_ARGS)
                if (t.equalsIgnoreCase(s.trim()))
                    return true;
        return false;
    }
}
