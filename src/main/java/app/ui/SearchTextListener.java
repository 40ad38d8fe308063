/*
 * Stores the lowercased keyword for NicknameFilter, clears both selections, then refreshes both
 * filtered models so each list shows only matching entries.
 */
package app.ui;

class SearchTextListener implements SearchListener {
    final AttachDiagramDialog dialog;

    SearchTextListener(AttachDiagramDialog dialog) {
        super();
        this.dialog = dialog;
    }

    /**
     * 当用户在搜索框输入了新的关键词，且这段文字产生变化时
     */
    public void onSearchChanged(String keyword) {
        dialog.filterText = keyword.toLowerCase();
        dialog.elementList.clearSelection();
        dialog.diagramList.clearSelection();
        dialog.elementModel.refresh();
        dialog.diagramModel.refresh();
    }
}
