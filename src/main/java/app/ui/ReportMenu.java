/*
 * Report submenu with one menu item per report action whose configuration path is visible, in the
 * order HTML, PDF, Word, report writer. The built items are kept in reportItems so isEnabled can
 * copy each action's enabled state onto its item every time the menu's enabled state is read.
 */
package app.ui;

import javax.swing.JMenuItem;

public class ReportMenu extends ActionMenu {

    private JMenuItem[] reportItems = null;

    public ReportMenu() {
        super(Messages.getInstance().getString("Report"));
        setIcon(IconLoader.load("icons/VPUML/toolbar/GenerateReport.png")); //NOI18N

        setMenuMnemonic('R');

        // Raw list of JMenuItem; each element added here is a non-null item wrapping its action.
        java.util.List menuItems = new java.util.ArrayList();

        MenuConfig config = MenuConfig.getInstance(true);
        if (config.isVisible("Menu/Tools/Report/Generate HTML Report")) {
            menuItems.add(new JMenuItem(new GenerateHtmlReportAction()));
        }
        if (config.isVisible("Menu/Tools/Report/Generate PDF Report")) {
            menuItems.add(new JMenuItem(new GeneratePdfReportAction()));
        }
        if (config.isVisible("Menu/Tools/Report/Generate Word Report")) {
            menuItems.add(new JMenuItem(new GenerateWordReportAction()));
        }
        if (config.isVisible("Menu/Tools/Report/Report Writer")) {
            menuItems.add(new JMenuItem(new ReportWriterAction()));
        }

        java.util.List store = new java.util.ArrayList();
        int menuLen = menuItems.size();
        JMenuItem[] items = new JMenuItem[menuLen]; // separators are not stored with the actual items
        menuItems.toArray(items);

        for (int i = 0; i < menuLen; i++) {
            JMenuItem item = items[i];
            if (item != null) {
                store.add(item);
                add(item);
            } else {
                addSeparator();
            }
        }

        // reportItems ends up holding exactly the items added to the menu, in the same order.
        int size = store.size();
        reportItems = new JMenuItem[size];
        store.toArray(reportItems);
    }

    public boolean isEnabled() {
        int size = (reportItems == null) ? 0 : reportItems.length;
        for (int i = 0; i < size; i++) {
            // Each item was built from an action, so getAction returns that action here.
            reportItems[i].setEnabled(reportItems[i].getAction().isEnabled());
        }

        return super.isEnabled();
    }
}
