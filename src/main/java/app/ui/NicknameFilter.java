/*
 * Accepts entries whose name contains the search text, ignoring case. An empty or null search
 * accepts everything. Entries without a name, or of any other type, are always accepted.
 */
package app.ui;

class NicknameFilter implements ElementFilter {
    final AttachDiagramDialog dialog;

    NicknameFilter(AttachDiagramDialog dialog) {
        super();
        this.dialog = dialog;
    }

    public boolean accept(Object object) {
        String filter = dialog.filterText;
        if (filter == null || filter.length() == 0) {
            return true;
        }

        String name = null;
        if (object instanceof EditorTool) {
            name = ((EditorTool) object).getName();
        } else if (object instanceof ModelElement) {
            name = ((ModelElement) object).getNickname();
        } else if (object instanceof ModelContext2) {
            name = ((ModelContext2) object).getName();
        }

        return name == null || name.toLowerCase().indexOf(filter.toLowerCase()) >= 0;
    }
}
