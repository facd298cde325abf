/* Stand-in for the installer's panel API, which can't be had here. */
package com.ibm.cic.agent.core.custompanel.api;

import java.util.ArrayList;
import java.util.List;

public class TemplateWidgetContainer {
    public static class Label {
        private final String text;
        private TemplateConstants.LabelStyle style = TemplateConstants.LabelStyle.NONE;

        Label(String text) {
            this.text = text;
        }

        public Label style(TemplateConstants.LabelStyle labelStyle) {
            style = labelStyle;
            return this;
        }

        public String getText() {
            return text;
        }

        public TemplateConstants.LabelStyle getStyle() {
            return style;
        }
    }

    /* The labels and radio groups, in the order they were created */
    private final List<Object> widgets = new ArrayList<>();

    public Label createLabel(String text) {
        Label label = new Label(text);
        widgets.add(label);
        return label;
    }

    public TemplateRadioGroup createRadioGroup(TemplateCustomPanel.UserData userData) {
        TemplateRadioGroup group = new TemplateRadioGroup(userData);
        widgets.add(group);
        return group;
    }

    public List<Object> getWidgets() {
        return widgets;
    }
}
