/* Stand-in for the installer's panel API, which can't be had here. */
package com.ibm.cic.agent.core.custompanel.api;

import java.util.ArrayList;
import java.util.List;

public class TemplateRadioGroup {
    public record RadioButton(String text, String value) {
    }

    private final TemplateCustomPanel.UserData userData;
    private final List<RadioButton> buttons = new ArrayList<>();

    TemplateRadioGroup(TemplateCustomPanel.UserData userData) {
        this.userData = userData;
    }

    public void createRadioButton(String text, String value) {
        buttons.add(new RadioButton(text, value));
    }

    public List<RadioButton> getButtons() {
        return buttons;
    }

    public TemplateCustomPanel.UserData getUserData() {
        return userData;
    }
}
