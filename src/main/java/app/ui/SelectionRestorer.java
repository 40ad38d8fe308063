/*
 * Reapplies a saved text selection to the menu's search field once it runs later on the event
 * thread.
 */
package app.ui;

class SelectionRestorer implements Runnable {
  final int selStart;
  final int selEnd;
  final ElementSelectionMenu menu;

  SelectionRestorer(ElementSelectionMenu menu, int start, int end) {
    this.menu = menu;
    selStart = start; selEnd = end;
  }

  public void run()
  {
    menu.searchField.getTextComponent().select(selStart, selEnd);
  }
}
