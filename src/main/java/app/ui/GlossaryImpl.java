package app.ui;

import com.vp.plugin.model.IAlias;
import com.vp.plugin.model.IGlossary;
import com.vp.plugin.model.IGlossaryLabel;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * The plug-in wrapper of a glossary term (model type "Glossary"): its aliases are its children of
 * type "Alias", its labels its children of type "GlossaryLabel".
 */
public class GlossaryImpl extends BaseModelElement implements IGlossary {

  public static final String MODEL_TYPE = "Glossary";

  private final ModelElement element;

  public GlossaryImpl(final ModelElement element) {
    this.element = element;
  }

  @Override
  public ModelElement getElement() {
    return element;
  }

  public IAlias[] toAliaseArray() {
    final List<IAlias> aliases = new ArrayList<IAlias>();
    for (final ModelElement child : element.getChildren()) {
      if ("Alias".equals(child.getModelType())) {
        // Each alias reads the child's nickname when asked, not a copy taken now.
        aliases.add(child::getNickname);
      }
    }
    // A term with no aliases gives an empty array, never null.
    return aliases.toArray(new IAlias[aliases.size()]);
  }

  /**
   * Raw Iterator over a new list each call, so removing through it leaves the children unchanged.
   */
  public Iterator labelIterator() {
    final List<IGlossaryLabel> labels = new ArrayList<IGlossaryLabel>();
    for (final ModelElement child : element.getChildren()) {
      if ("GlossaryLabel".equals(child.getModelType())) {
        labels.add(child::getNickname);
      }
    }
    return labels.iterator();
  }
}
