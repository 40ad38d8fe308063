/*
 * Plain holder for a name, a title and an index. Until set, name and title are null and index is
 * 0.
 */
package app.ui;

public class NamedEntry {

    private String name;
    private String title;
    private int index;

    public void setName(String aName) {
        name = aName;
    }

    public String getName() {
        return name;
    }

    public void setTitle(String aTitle) {
        title = aTitle;
    }

    public String getTitle() {
        return title;
    }

    public void setIndex(int aIndex) {
        index = aIndex;
    }

    public int getIndex() {
        return index;
    }

}
