/*
 * Tests MoreWarningPanel through the example Installer, which gives the panel a profile listing
 * the given offering ids and draws its page into a widget container. The choose helper sets the
 * eclipse.commands property, draws the page, picks a value on the radio group at widget index 7
 * and runs validate. The tests then read the value and error from that same UserData. Skipping
 * depends on whether MORE's id is among the installed offerings.
 */
package com.ibm.more.warning.panel;

import static org.junit.Assert.*;

import com.ibm.cic.agent.core.custompanel.api.TemplateConstants.LabelStyle;
import com.ibm.cic.agent.core.custompanel.api.TemplateRadioGroup;
import com.ibm.cic.agent.core.custompanel.api.TemplateRadioGroup.RadioButton;
import com.ibm.cic.agent.core.custompanel.api.TemplateWidgetContainer.Label;
import com.ibm.more.warning.panel.internal.Messages;

import example.Installer;

import java.lang.reflect.Field;
import java.util.List;

import org.eclipse.core.runtime.NullProgressMonitor;
import org.junit.Test;

public class MoreWarningPanelTest {

    private static final String MORE = "com.ibm.websphere.MORE.v85";

    /* Sets eclipse.commands, shows the page, chooses the value (none if null) and validates */
    private static MoreWarningPanel.UserData choose(String commands, String value) throws Exception {
        // The property is set before the panel is built, and the static m_sEclipseCmd is nulled,
        // so that each call is judged on its own commands and not on what an earlier call left
        // there.
        System.setProperty("eclipse.commands", commands);
        Field cached = MoreWarningPanel.class.getDeclaredField("m_sEclipseCmd");
        cached.setAccessible(true);
        cached.set(null, null);
        MoreWarningPanel panel = Installer.panel(MORE);
        // Index 7 is where drawsWarningPageFromBundle expects the confirmation group, so adding or
        // removing an earlier widget breaks both tests.
        MoreWarningPanel.UserData confirmation = ((TemplateRadioGroup) Installer.page(panel).get(7)).getUserData();
        // With null, the value stays whatever the panel itself set, which is how the "-S" case
        // shows a value it picked unaided.
        if (value != null) {
            confirmation.setValue(value);
        }
        panel.validate(new NullProgressMonitor());
        return confirmation;
    }

    @Test
    public void showsPageOnlyWhenMoREIsInstalled() {
        // The page shows when MORE's id is in the list, here second after another id, and is
        // skipped for other ids or none.
        assertFalse(Installer.panel("com.ibm.other", MORE).shouldSkip());
        assertTrue(Installer.panel("com.ibm.other").shouldSkip());
        assertTrue(Installer.panel().shouldSkip());
        // No panel data, a profile that is null (46) and installed offerings that are null (48)
        // must all skip rather than fail.
        MoreWarningPanel panel = new MoreWarningPanel();
        assertTrue(panel.shouldSkip());
        panel.setCustomPanelData(() -> null);
        assertTrue(panel.shouldSkip());
        panel.setCustomPanelData(() -> () -> null);
        assertTrue(panel.shouldSkip());
    }

    @Test
    public void drawsWarningPageFromBundle() {
        MoreWarningPanel panel = Installer.panel(MORE);
        List<Object> widgets = Installer.page(panel);
        Label heading = (Label) widgets.get(0), link = (Label) widgets.get(5);
        assertEquals(List.of(Messages.WarningHeading, LabelStyle.BOLD), List.of(heading.getText(), heading.getStyle()));
        assertEquals(Messages.WarningMessage, ((Label) widgets.get(2)).getText());
        assertEquals(List.of(Messages.MoreInfoLink, LabelStyle.LINK), List.of(link.getText(), link.getStyle()));
        TemplateRadioGroup group = (TemplateRadioGroup) widgets.get(7);
        assertEquals("user.more.warning.confirmed", group.getUserData().getKey());
        assertEquals(List.of(new RadioButton(Messages.UserConfirmation, "confirmed"),
                new RadioButton(Messages.HaveNotStopped, "not_confirmed")), group.getButtons());
        // "NLS missing message" is the text Eclipse NLS puts in for a key with no entry in the
        // bundle, so its absence means every string resolved.
        assertFalse(String.join("", panel.getName(), Messages.WarningHeading, Messages.WarningMessage,
                Messages.MoreInfoLink, Messages.UserConfirmation, Messages.HaveNotStopped, Messages.ErrorMessage)
                .contains("NLS missing message"));
    }

    @Test
    public void refusesUntilConfirmed() throws Exception {
        // With empty commands, making no choice and choosing not_confirmed both set the error, and
        // only confirmed clears it.
        assertEquals(Messages.ErrorMessage, choose("", null).getError());
        assertEquals(Messages.ErrorMessage, choose("", "not_confirmed").getError());
        assertNull(choose("", "confirmed").getError());
    }

    @Test
    public void confirmsSilentNonConsoleInstallByItself() throws Exception {
        // With only "-S", a silent run per the test name, the panel confirms on its own with no
        // error.
        MoreWarningPanel.UserData confirmation = choose("-S", null);
        assertEquals("confirmed", confirmation.getValue());
        assertNull(confirmation.getError());
        // Commands are split by newlines here, and adding "-c", a console run per the test name,
        // stops the self-confirmation, so the error comes back.
        assertEquals(Messages.ErrorMessage, choose("-silent\n-c", null).getError());
    }
}
