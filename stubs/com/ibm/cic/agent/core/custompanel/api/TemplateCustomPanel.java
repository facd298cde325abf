/* Stand-in for the installer's panel API, which can't be had here. */
package com.ibm.cic.agent.core.custompanel.api;

import com.ibm.cic.agent.core.api.ICustomPanelData;

import org.eclipse.core.runtime.IProgressMonitor;

public abstract class TemplateCustomPanel {

    public static class UserData {
        private final String key;
        private String value;
        private String error;

        UserData(String key) {
            this.key = key;
        }

        public UserData defaultValue(String value) {
            this.value = value;
            return this;
        }

        public String getKey() {
            return key;
        }

        public String getValue() {
            return value;
        }

        public void setValue(String value) {
            this.value = value;
        }

        public void error(String message) {
            error = message;
        }

        public String getError() {
            return error;
        }
    }

    private final String name;
    private ICustomPanelData customPanelData;

    protected TemplateCustomPanel(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    /* The installer hands in its data before it shows the panel */
    public void setCustomPanelData(ICustomPanelData data) {
        customPanelData = data;
    }

    public ICustomPanelData getCustomPanelData() {
        return customPanelData;
    }

    protected UserData createUserData(String key, String description) {
        return new UserData(key);
    }

    public boolean shouldSkip() {
        return false;
    }

    public abstract void createWidgets(TemplateWidgetContainer container);

    public abstract void updateWidgets(UserData userData);

    public abstract void validate(IProgressMonitor monitor);
}
