/*
 * Represents one table row that either wraps a Document or carries a translated label. A label row
 * may also record the rank or status it heads, and the comparators read that number to place it
 * among the document rows. Only rows built by ofRank or ofStatus carry such a number. Document
 * rows and the pending row leave both rank and status null.
 */
package app.ui;

/**
 * A table row holding either a {@link Document} or a group label for a rank or status.
 *
 */
public final class UseCaseRow {
  private final Document modelElement;
  private final String label;
  private Integer rank = null;
  private Integer status = null;


  /**
   * Construct a row containing a {@link Document}.
   * 
   * @param contents the {@link Document} to contain
   */
  public UseCaseRow(Document contents) {
    modelElement = contents;
    label = null;
  }
  
  public static UseCaseRow pending() {
    return new UseCaseRow(Messages.getInstance().translate("Pending"));
  }
  
  public static UseCaseRow ofRank(int rank) {
    String rankDesc = ResourceLookup.lookup("UseCase", "ucRank", rank);
    // The rank's resource label is wrapped in angle brackets with the word Ranking and then
    // translated, giving the header text.
    String translation =  Messages.getInstance().translate("<" + rankDesc + " Ranking>");
    UseCaseRow row = new UseCaseRow(translation);
    row.rank = rank;
    return row;
  }
  
  public static UseCaseRow ofStatus(int status) {
    String taskDesc = ResourceLookup.lookup("UseCase", "status", status);
    String translation =  Messages.getInstance().translate(taskDesc);
    UseCaseRow row = new UseCaseRow(translation);
    row.status = status;
    return row;
  }

  private UseCaseRow(String value) {
    modelElement = null;
    label = value;
  }
  
  public Document getModelElement() {
    return modelElement;
  }

  public String getLabel() {
    return label;
  }
  
  public Integer getRank() {
    return rank;
  }
  
  public Integer getStatus() {
    return status;
  }

  @Override
  public String toString() {
    // A document row shows its nickname, or the translated placeholder when the nickname is null
    // or empty; a label row shows its label.
    if (modelElement != null) {
      String name = modelElement.getNickname();
      if (name == null || name.length() == 0) {
        name = Messages.getInstance().translate("Unnamed");
      }
      return name;
    }
    return label;
  }
}
