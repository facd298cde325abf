/* Example that does the installer's part for MoreWarningPanel, on the stand-in API in stubs/. */
package example;

import com.ibm.cic.agent.core.custompanel.api.TemplateCustomPanel.UserData;
import com.ibm.cic.agent.core.custompanel.api.TemplateRadioGroup;
import com.ibm.cic.agent.core.custompanel.api.TemplateRadioGroup.RadioButton;
import com.ibm.cic.agent.core.custompanel.api.TemplateWidgetContainer;
import com.ibm.cic.common.core.model.IOffering;
import com.ibm.more.warning.panel.MoreWarningPanel;

import java.util.Arrays;
import java.util.List;
import java.util.Scanner;

import org.eclipse.core.runtime.NullProgressMonitor;

public final class Installer {

    /* Creates the panel and hands it the installed offerings */
    public static MoreWarningPanel panel(String... ids) {
        IOffering[] offerings = Arrays.stream(ids).map(id -> (IOffering) () -> () -> id).toArray(IOffering[]::new);
        MoreWarningPanel panel = new MoreWarningPanel();
        panel.setCustomPanelData(() -> () -> offerings);
        return panel;
    }

    /* Draws the panel's widgets, in the order it created them */
    public static List<Object> page(MoreWarningPanel panel) {
        TemplateWidgetContainer container = new TemplateWidgetContainer();
        panel.createWidgets(container);
        return container.getWidgets();
    }

    public static void main(String[] args) {
        MoreWarningPanel panel = panel(args);
        if (panel.shouldSkip()) {
            System.out.println("MoRE is not installed: the panel is skipped.");
            return;
        }
        System.out.println("== " + panel.getName() + " ==");
        TemplateRadioGroup group = null;
        for (Object widget : page(panel)) {
            if (widget instanceof TemplateWidgetContainer.Label label) {
                System.out.println("[" + label.getStyle() + "] " + label.getText());
            } else {
                group = (TemplateRadioGroup) widget;
                List<RadioButton> buttons = group.getButtons();
                for (int i = 0; i < buttons.size(); i++) {
                    System.out.println((i + 1) + ") " + buttons.get(i).text() + " [" + buttons.get(i).value() + "]");
                }
            }
        }

        System.out.println("Number of your choice (empty for none):");
        Scanner input = new Scanner(System.in);
        String line = input.hasNextLine() ? input.nextLine().trim() : "";
        UserData confirmation = group.getUserData();
        if (!line.isEmpty()) {
            confirmation.setValue(group.getButtons().get(Integer.parseInt(line) - 1).value());
        }
        panel.validate(new NullProgressMonitor());
        System.out.println("Confirmation: " + confirmation.getValue());
        if (confirmation.getError() != null) {
            System.out.println("Error: " + confirmation.getError());
        }
    }
}
