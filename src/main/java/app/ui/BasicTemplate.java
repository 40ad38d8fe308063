/*
 * A template taking all of its behaviour from TemplateBase, with no members of its own.
 */
package app.ui;

public class BasicTemplate extends TemplateBase implements Template {

}
