/*
 * Contract for holders of composite-state children: add, remove and list them.
 */
package app.ui;

public interface ChildHolder {
	void addChild(ChildElement child);

	void removeChild(ChildElement child);

	ChildElement[] getChildren();
}
