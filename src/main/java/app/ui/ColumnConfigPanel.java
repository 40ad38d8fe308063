/*
 * Builds a dialog for choosing which columns a diagram shows and how they are sorted, with a Show
 * tab and a Sort tab driven by two linked models. initialize builds the show model from the
 * diagram panel and the sort model from the show model, createBody puts both into tabs, and the
 * footer's Reset button reloads them. The static collectColumns gathers candidate columns from
 * stereotype attributes, use case properties and tagged values found on the diagram's elements,
 * then matches them against the diagram's persisted column definitions. Accept applies the models
 * before releasing resources, while Cancel only releases them.
 */
package app.ui;

import java.awt.Component;
import java.awt.FlowLayout;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;

import javax.swing.JButton;
import javax.swing.JPanel;
import javax.swing.JTabbedPane;
import javax.swing.SwingUtilities;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.DefaultTreeModel;
import javax.swing.tree.TreePath;

public class ColumnConfigPanel extends BaseDialog
{
   /**
    * Opens the panel in a 700 by 500 dialog attached to the diagram's root window, with a
    * localized title.
    */
   public static void show(DiagramPanel diagram)
   {
      DialogWindow dialog = DialogWindow.create(SwingUtilities.getRoot(diagram), true, 4);
      dialog.setContent(new ColumnConfigPanel(diagram));
      dialog.setSize(700, 500);
      dialog.setTitle(Messages.getInstance().get("Configure Columns"));
      dialog.open();
   }

   /**
    * Created in initialize; sortModel is built from showModel, so both must exist before reset,
    * createBody or applyChanges run.
    */
   ShowColumnsModel showModel;
   SortColumnsModel sortModel;
   JTabbedPane tabs;

   /**
    * The diagram is passed in the objects array, where initialize reads it as objs[0]; reset then
    * loads both models, which requires initialize to have built them.
    */
   public ColumnConfigPanel(DiagramPanel diagram)
   {
      super(null,null, DEFAULT_OPTION, new Object[] {diagram});

      reset();
   }

   @Override
   protected void initialize(Object[] objs)
   {
      super.initialize(objs);

      // Extract parameter
      DiagramPanel diagramPanel = (DiagramPanel)objs[0];

      showModel = new ShowColumnsModel(diagramPanel);
      sortModel = new SortColumnsModel(showModel);
   }

   @Override
   public Component createHeader()
   {
      return null;
   }

   @Override
   public Component createBody()
   {
      Messages messages = Messages.getInstance();

      tabs = new TabbedPanel();
      tabs.add(messages.get("Show"), showModel.getComponent());
      tabs.add(messages.get("Sort"), sortModel.getComponent());
      // Selecting the Sort tab copies the Show tab's current selection into the sort model.
      tabs.addChangeListener(new TabSelectionListener(this));
      return tabs;
   }

   /**
    * Fills rows with attribute, use case, standard, derived and computed candidates and columns
    * with tagged-value candidates, then adds one config for each persisted definition to allCols.
    * Most additions skip an entry already present, checked with contains.
    */
   public static void collectColumns(Collection rows, Collection columns, Collection allCols, DiagramPanel diagramPanel)
   {
      ColumnDefinition[] colDefs = diagramPanel.getColumnDefs();

      // Maps each column element's path ID to its pinned flag and its position in the layout's
      // name list, e.g. names [a, b] where b is a pinned column element gives b's ID mapped to
      // (pinned, 1).
      Map tagLocations = new HashMap(); // from column ID to ColumnLocation objects
      if (diagramPanel.getValue() instanceof ColumnLayout) {
         ModelContext2 mc = diagramPanel.getContext();
         String[] names = ((ColumnLayout)diagramPanel.getValue()).getColumnNames();
         int count = names == null ? 0 : names.length;
         for (int i = 0; i < count; i++) {
            ModelElement node = mc.getDiagramContext().getElementById(names[i]);
            if (node instanceof ColumnElement) {
               ColumnElement tag = (ColumnElement)node;
               tagLocations.put(PathUtils.toId(tag.getPath()), new ColumnLocation(tag.isPinned(), i));
            }
         }
      }

      // The stereotype names used on the diagram decide which attribute groups and special columns
      // are offered.
      StereotypeNameSet definitionStereotypesSet = new StereotypeNameSet(diagramPanel.getStereotypeNames());
      StereotypeDefinition[] scs = null;
      if (definitionStereotypesSet != null) {
         // Look up the definition of every stereotype named on the diagram
         Collection c = new ArrayList();
         Iterator k = definitionStereotypesSet.iterator();
         while (k.hasNext()) {
            // Names with no registered definition are dropped, so scs may be shorter than the name
            // set.
            StereotypeDefinition sc = DefinitionRegistry.getInstance().findStereotype((String)k.next());
            if (sc != null)
               c.add(sc);
         }
         scs = (StereotypeDefinition[])c.toArray(new StereotypeDefinition[c.size()]);
      }

      AttributeLabels attributeNames = new AttributeLabels(definitionStereotypesSet,scs);
      String[] useCaseNames = null;

      // Attributes that are never offered as columns
      Collection excludeSet = new HashSet();
      excludeSet.add("taggedValues");
      excludeSet.add("UseCase.preConditions");
      excludeSet.add("UseCase.postConditions");
      excludeSet.add("UseCase.useCaseID");
      excludeSet.add("Actor.actorID");
      excludeSet.add("Requirement.requirementID");
      excludeSet.add("BusinessRule.ruleId");
      excludeSet.add("bpmnId");
      excludeSet.add("userIDLastNumericValue");
      excludeSet.add("userIDParent");
      excludeSet.add("Actor.goals");
      excludeSet.add("UseCase.rank");
      excludeSet.add("Requirement.useCases");

      // Sort attributes by qualified name
      AttributeEntry[] attributes = flattenAttributes(scs);
      // Sorting by the string ModelNames.qualify builds from class and attribute name fixes the
      // order in which rows are added.
      if (attributes.length > 1)
         Arrays.sort(attributes, new EntryComparator());
      for (int i = 0; i < attributes.length; i++) {
         String className = attributes[i].className;
         String attName = attributes[i].attribute.getName();
         // An attribute is skipped when either its bare name or its Class.name form is excluded,
         // e.g. goals is skipped for Actor only.
         if (!excludeSet.contains(attName) && !excludeSet.contains(className + "." + attName)) {
            // userID is offered only where user IDs are enabled for that class in the diagram's
            // context.
            if (!("userID".equals(attName)) || UserIdSettings.getInstance().isEnabled(diagramPanel.getContext(),className)) {
               String niceAttName = attributeNames.labelFor(attName);
               // Requirement's text attribute is shown under the label of source.
               if (className.equals("Requirement") && attributes[i].attribute.getName().equals("text"))
                  niceAttName = attributeNames.labelFor("source");

               ColumnConfig col = ColumnConfig.forAttribute(className, attributes[i].attribute, niceAttName);
               if (!rows.contains(col))
                  rows.add(col);
            }
         }
      }


      // These Requirement attributes are added by name whenever Requirement is on the diagram;
      // contains prevents a second copy of any already added from the definitions above.
      if (definitionStereotypesSet.contains("Requirement")) {
         String[] requirementAttributes = {"source", "kind", "verifyMethod", "risk", "status"};
         for (int i = 0; i < requirementAttributes.length; i++) {
            String attName = requirementAttributes[i];
            ColumnConfig col = ColumnConfig.forAttribute("Requirement", attName, attributeNames.labelFor(attName));
            if (!rows.contains(col))
               rows.add(col);
         }
      }

      // Uses only the first Stereotype element named UseCase whose metamodel base class is also
      // UseCase; each child of its properties node becomes a row labelled P, and the names are
      // kept in useCaseNames so collectTaggedValues can exclude them.
      if (definitionStereotypesSet.contains("UseCase")) {
         Iterator k = Arrays.asList(diagramPanel.getContext().getDiagramContext().getElementsByType("Stereotype")).iterator();
         while (k.hasNext()) {
            ModelElement se = (ModelElement)k.next();
            if (!"UseCase".equals(se.getName()))
               continue;
            // Use the use cases declared in the stereotype's metamodel element
            StereotypeElement me = (StereotypeElement)se.getMetaModelElement();
            if (!"UseCase".equals(me.getBaseClass()))
               continue;
            ModelElement[] ucs = null;
            ModelElement uc = me.getPropertiesNode();
            if (uc != null) {
               ucs = uc.getChildren();
            }

            int count = 0;
            if (ucs != null)
               count = ucs.length;
            // Without a properties node useCaseNames becomes an empty array rather than staying
            // null.
            useCaseNames = new String[count];

            for (int j = 0; j < count; j++) {
               useCaseNames[j] = ucs[j].getName();
               ColumnConfig col = ColumnConfig.forUseCase(useCaseNames[j], attributeNames.useCaseCategory());
               col.setLabel("P");
               if (!rows.contains(col))
                  rows.add(col);
            }

            break;
         }
      }

      // Iterate through tagged values for all elements from all packages and modules in this diagram
      Map taggedValuesFound = new HashMap();
      Map taggedValuesEx = new HashMap();


      // Each diagram element is scanned with a resolver obtained from the cache for its own
      // project; tag names go into taggedValuesFound, or into taggedValuesEx when excluded.
      ProjectCache cache = new ProjectCache();
      DiagramShape[] entries = diagramPanel.getDiagram().getElements();
      int count = entries == null ? 0 : entries.length;
      for (int i = 0; i < count; i++) {
         ModelContext2 mc = entries[i].getDiagram().getProject();
         ValueResolver vr = cache.getResolver(mc);
         collectTaggedValues(entries[i].getModel(), vr, mc.getDiagramContext(), taggedValuesFound, taggedValuesEx, useCaseNames);
      }

      // Add the tags found, sorted, each under its category
      TagInfo[] tags2 = (TagInfo[])taggedValuesFound.values().toArray(new TagInfo[taggedValuesFound.values().size()]);
      int length = tags2.length;
      // Arrays.sort uses TagInfo's natural ordering.
      if (length > 1)
         Arrays.sort(tags2);

      for (int i =0; i<length; i++)
      {
         TagInfo tag = tags2[i];
         String category;
         if (tag != null) {
            // A tag seen with differing stereotypes goes under the any-stereotype category;
            // otherwise it is grouped under its single stereotype as <<name>>, or under no
            // stereotype.
            if (tag.anyStereotype)
               category = ColumnCategories.ANY_STEREOTYPE;
            else
               if (tag.getStereotype() == null)
                  category = ColumnCategories.NO_STEREOTYPE;
               else
                  category = "<<" + tag.getStereotype() + ">>";
         } else
            category = ColumnCategories.UNDEFINED; // the tag was not even defined

         ColumnConfig col = ColumnConfig.forUseCase(tag.getName(),category);
         if (!columns.contains(col))
            columns.add(col);
      }

      // Standard, derived and computed entries are appended without a contains check.
      if (DiagramUtils.supportsStandardColumns((Iterable)definitionStereotypesSet))
      {
         rows.add(ColumnConfig.standard(ColumnCategories.STANDARD));
      }

      if (DiagramUtils.supportsDerivedColumns(definitionStereotypesSet))
         rows.add(ColumnConfig.derived(ColumnCategories.DERIVED));

      if (DiagramUtils.supportsComputedColumns(definitionStereotypesSet))
         rows.add(ColumnConfig.computed(ColumnCategories.STANDARD));

      // Now select columns as specified by the diagram's persisted column definitions
      if (colDefs != null) {
         for (int i = 0; i < colDefs.length; i++) {
            Collection col;
            String category;
            String niceAttName = null;
            // The kind chooses which candidate collection the definition is matched against and
            // its category. Kind 1 looks the tag up first among found tags, then among excluded
            // ones; a tag with UseCase model type and UseCase stereotype is matched against rows
            // instead, under the use case category with label P.
            switch (colDefs[i].getKind()) {
               case 0:
                  col = rows;
                  category = attributeNames.labelFor(colDefs[i].getKey());
                  break;
               case 1:
                  col = columns;
                  TagInfo tag = (TagInfo)taggedValuesFound.get(colDefs[i].getKey());
                  if (tag == null)
                     tag = (TagInfo)taggedValuesEx.get(colDefs[i].getKey());
                  if (tag != null) {
                     if ("UseCase".equals(tag.modelType) && "UseCase".equals(tag.stereotype)) {
                        category = attributeNames.useCaseCategory();
                        niceAttName = "P";
                        col = rows;
                     } else  if (tag.anyStereotype)
                        category = ColumnCategories.ANY_STEREOTYPE;
                     else
                        if (tag.getStereotype() == null)
                           category = ColumnCategories.NO_STEREOTYPE;
                        else
                           category = "<<" + tag.getStereotype() + ">>";
                  } else
                     category = ColumnCategories.UNDEFINED; // the tag was not even defined
                  break;
               case 2:
                  col = rows;
                  category = ColumnCategories.STANDARD;
                  break;
               case 3:
                  col = rows;
                  category = ColumnCategories.DERIVED;
                  break;
               case 4:
                  col = rows;
                  category = ColumnCategories.STANDARD;
                  break;
               default:
                  col = rows;
                  category = ColumnCategories.UNDEFINED;
                  break;
            }

            // Section: 0 = no stored location, 1 = pinned, 2 = not pinned
            ColumnLocation location = (ColumnLocation)tagLocations.get(colDefs[i].getId());
            int section = 0;
            int index = -1;
            if (location != null) {
               if (location.pinned)
                  section = 1;
               else
                  section = 2;
               index = location.index;
            }

            ColumnConfig cfg = ColumnConfig.fromDefinition(colDefs[i], category, section, index, definitionStereotypesSet);
            if (niceAttName != null)
               cfg.setLabel(niceAttName);

            // A definition equal to a candidate removes that candidate from its collection; one
            // without a match is kept but deselected. Each definition is added to allCols either
            // way.
            if (!col.contains(cfg)) {
               cfg.setSelected(false);
            } else
               col.remove(cfg);
            allCols.add(cfg);
         }
      }
   }

   @Override
   protected Component createFooter()
   {
      Messages messages = Messages.getInstance();
      // Reset reloads both models through ColumnConfigResetListener.
      JButton b = new JButton(messages.get("Reset"));

      b.setMnemonic('r');
      b.addActionListener(new ColumnConfigResetListener(this));

      // The "Reset" button is aligned left
      JPanel p = new JPanel(new FlowLayout(FlowLayout.LEFT));
      p.add(b);


      ButtonBarLayout manager = new ButtonBarLayout();
      manager.register(b);
      manager.setMinimumButtonWidth(75);
      return p;
   }

   @Override
   protected void onAccept()
   {
      super.onAccept();

      applyChanges();
      disposeResources();
   }

   @Override
   protected void onCancel() {
      // Cancel skips applyChanges, so only Accept writes the edits back.
      super.onCancel();
      disposeResources();
   }

   @Override
   protected void applyChanges()
   {
      super.applyChanges();

      showModel.apply(sortModel);
   }

   /**
    * Called from the constructor and by the Reset button's listener; it needs both models already
    * built by initialize.
    */
   final void reset()
   {
      // Reload the show and sort models
      showModel.load(sortModel);
   }

   // Collects the tagged value names of an element into tagsMap, or into tagsEx when excluded.
   public static void collectTaggedValues(ModelElement element, ValueResolver vr, ModelContext3 mo, Map tagsMap, Map tagsEx, String[] useCaseNames)
   {
      // Keys are a stereotype nickname and a tag name joined by a dot, matched in addTaggedValue;
      // each use case name adds UseCase.<name>, so use case properties already offered as rows are
      // not listed again as tag columns.
      Collection excludeSet = new HashSet();
      excludeSet.add("requirement.ID");
      excludeSet.add("requirement.Text");
      excludeSet.add("requirement.source");
      excludeSet.add("requirement.kind");
      excludeSet.add("requirement.verifyMethod");
      excludeSet.add("requirement.risk");
      excludeSet.add("requirement.status");

      int count = useCaseNames == null ? 0 : useCaseNames.length;
      for (int i = 0; i < count; i++)
         excludeSet.add("UseCase." + useCaseNames[i]);


      // Instances read tag names from their resolved taggedValues JSON array and take each tag's
      // stereotype from its JSON references; other elements read the TaggedValue children declared
      // in their metamodel's taggedValues property and use the stereotype of each tag's
      // definition.
      if (element instanceof InstanceElement) {
         JsonValue tvp = vr.resolve(element).get("taggedValues");
         if (tvp != null && tvp.isValid()) {
            Object[] taggedValues = tvp.asObjectArray();
            count = taggedValues == null ? 0 : taggedValues.length;
            for (int i = 0; i < count; i++)
               if (taggedValues[i] instanceof JsonObject) {
                  JsonObject jo = (JsonObject)taggedValues[i];
                  String tagValueName = jo.getName();
                  ModelElement tagStereotype = findTagStereotype(jo, mo);
                  // The instance's own model type is recorded here, while the metamodel branch
                  // records the metamodel's type.
                  addTaggedValue(element.getModelType(), tagValueName, tagStereotype, tagsMap, tagsEx, excludeSet);
               }
         }
      } else {
         ModelElement me = element.getMetaModelElement();
         if (me != null) {
            ModelElement validTagsMe = me.getModelPropertyAsCompositeMetaModelElement("taggedValues");
            if (validTagsMe != null) {
               ModelElement[] taggedValues = validTagsMe.toChildrenArray("TaggedValue");
               count = taggedValues == null ? 0 : taggedValues.length;
               for (int i = 0; i < count; i++)
               {
                  TaggedValue tvme = (TaggedValue)taggedValues[i];
                  String tagValueName = tvme.getName();
                  ModelElement tagStereotype = tvme.getDefinition() == null ? null : stereotypeOf(tvme.getDefinition());
                  addTaggedValue(me.getModelType(), tagValueName, tagStereotype, tagsMap, tagsEx, excludeSet);
               }

            }
         }
      }
   }

   /**
    * Tags are keyed by name alone, so one name seen under several stereotypes becomes a single
    * any-stereotype entry: cost first seen under Part and then under Asset is marked
    * any-stereotype, and so is a tag with no stereotype seen after the same name with one.
    */
   private static void addTaggedValue(String kind, String name, ModelElement tagStereotype, Map tagsMap, Map tagsEx, Collection excludeSet)
   {
      String tagStereotypeName = tagStereotype == null ? null : tagStereotype.getNickname();
      boolean exclude;
      // Without a stereotype the key is the name with only a leading dot.
      if (tagStereotypeName == null)
         exclude = excludeSet.contains("." + name);
      else
         exclude = excludeSet.contains(tagStereotypeName + "." + name);

      // Once a name is in tagsMap, later excluded occurrences are ignored; a name first recorded
      // as excluded is still added to tagsMap if a non-excluded occurrence follows, and repeated
      // excluded occurrences overwrite the tagsEx entry.
      if (tagsMap.containsKey(name)) {
         if (!exclude) {
            TagInfo tag = (TagInfo)tagsMap.get(name);
            if (!tag.isAnyStereotype()) {
               // If the stereotypes are the same, keep the same tag values.
               // If the stereotypes differ, change category to Any stereotypes.
               if (tagStereotypeName == null) {
                  if (tag.getStereotype() != null)
                     tag.markAnyStereotype();
               } else if (!tagStereotypeName.equals(tag.getStereotype()))
                  tag.markAnyStereotype();
            }
         }
      } else {
         if (!exclude)
            tagsMap.put(name, new TagInfo(kind, name, tagStereotypeName));
         else
            tagsEx.put(name, new TagInfo(kind, name, tagStereotypeName));
      }
   }

   /**
    * Prefers the stereotype set directly on the tag definition, then the one on its group; returns
    * null when neither has one.
    */
   public static ModelElement stereotypeOf(TagDefinition tvme)
   {
      StereotypeElement tse = tvme.getStereotype();
      if (tse != null)
         return tse;
      TagDefinitionGroup tse2 = tvme.getGroup();
      if (tse2 != null) {
         StereotypeElement tse3 = tse2.getStereotype();
         if (tse3 != null)
            return tse3;
      }
      return null;
   }

   /**
    * An explicit tagDefinitionStereotype reference wins; otherwise the stereotype is resolved from
    * the path two PathUtils.parent steps above the tag definition's path. Returns null when
    * neither resolves.
    */
   public static ModelElement findTagStereotype(JsonObject tag, ModelContext3 mo)
   {
      JsonValue jsn = tag.get("tagDefinitionStereotype");
      if (jsn != null && jsn.isValid())
         return DiagramUtils.resolveElement(jsn.asReference() ,mo);

      jsn = tag.get("tagDefinition");
      if (jsn != null && jsn.isValid()) {
         String stereotypePath = PathUtils.parent(jsn.asReference().getPath());
         if (stereotypePath != null) {
            String stereotypeName = PathUtils.parent(stereotypePath);
            if (stereotypeName != null) {
               ModelElement se = DiagramUtils.resolveElement(new JsonReference(stereotypeName),mo);
               if (se != null)
                  return se;
            }
         }
      }
      return null;
   }

   /**
    * Returns null when the tagDefinition reference is absent, invalid or does not resolve.
    */
   public static ModelElement findTagDefinition(JsonObject tag, ModelContext3 mo)
   {
      JsonValue jsn = tag.get("tagDefinition");
      if (jsn != null && jsn.isValid()) {
         ModelElement tagDefinition = DiagramUtils.resolveElement(jsn.asReference() ,mo);
         if (tagDefinition != null)
            return tagDefinition;
      }
      return null;
   }

   /**
    * Places col under the child of rootNode whose user object equals its category, creating that
    * category node when absent, and returns the root, category and leaf path. Only a new category
    * node is reported to treeModel, and only when treeModel is not null; the leaf is added without
    * notification.
    */
   static TreePath insertPath(DefaultMutableTreeNode rootNode, ColumnConfig col, DefaultTreeModel treeModel)
   {
      String rootUserObject = col.getCategory();
      DefaultMutableTreeNode match = null;

      // See if root node exists
      Enumeration e = rootNode.children();
      // The loop does not stop at a match, so with duplicate category nodes the last one is used.
      while (e.hasMoreElements()) {
         DefaultMutableTreeNode n = (DefaultMutableTreeNode)e.nextElement();
         if (rootUserObject.equals(n.getUserObject()))
            match = n;
      }

      if (match == null) {
         match = new DefaultMutableTreeNode(rootUserObject);
         rootNode.add(match);
         if (treeModel != null)
            treeModel.nodesWereInserted(rootNode, new int[] { rootNode.getIndex(match) });
      }

      DefaultMutableTreeNode n = new DefaultMutableTreeNode(col);
      match.add(n);

      TreePath path = new TreePath(new Object[] { rootNode, match, n });

      return path;
   }

   /**
    * Pairs every attribute with its definition's class name; a null array, or a definition without
    * attributes, contributes nothing.
    */
   private static AttributeEntry[] flattenAttributes(StereotypeDefinition[] scs)
   {
      Collection l = new ArrayList();
      if (scs != null) {
         int sscc = scs.length;
         for (int ssc = 0; ssc < sscc; ssc++) {
            String className = scs[ssc].getClassName();
            AttributeDefinition[] as = scs[ssc].getAttributes();
            if (as != null) {
               int ascc = as.length;
               for (int asc = 0; asc < ascc; asc++)
                  l.add(new AttributeEntry(className, as[asc]));
            }
         }
      }
      return (AttributeEntry[])l.toArray(new AttributeEntry[l.size()]);
   }

}
