/*
 * Abstract JTextField base that also carries the EditableValue contract and adds no members.
 */
package app.ui;

import javax.swing.JTextField;

public abstract
class BaseTextField extends JTextField implements EditableValue
{

}
