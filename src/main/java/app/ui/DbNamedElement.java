/*
 * Shape for a named database element that turns off stereotypes, tagged values, documentation,
 * compartments, icons and the other standard decorations. It labels itself from the model
 * element's names.
 */
package app.ui;

public class DbNamedElement extends ModelShapeElement {
   @Override
   public boolean showsStereotypes() {
      return false;
   }

   @Override
   public boolean showsTaggedValues() {
      return false;
   }

   @Override
   public boolean showsTemplateParameters() {
      return false;
   }

   @Override
   public boolean showsDocumentation() {
      return false;
   }

   @Override
   public boolean showsOwnerName() {
      return false;
   }

   @Override
   public boolean showsParentModel() {
      return false;
   }

   @Override
   public boolean showsCompartment(int compartment) {
      return false;
   }

   @Override
   public boolean showsIcon() {
      return false;
   }

   @Override
   public boolean showsConstraints() {
      return false;
   }

   @Override
   public boolean showsReferences() {
      return false;
   }

   @Override
   public boolean showsSubdiagramIndicator() {
      return false;
   }

   @Override
   public boolean showsComments() {
      return false;
   }

   @Override
   public String getLabel() {
      ModelElement element = this.getModelElement();
      if (element instanceof DbNamedModelElement) {
         DbNamedModelElement named = (DbNamedModelElement)element;
         String displayName = named.getDisplayName();
         // A display name that is blank after trimming is skipped, so "  " falls through to the
         // qualified name.
         if (displayName != null && displayName.trim().length() > 0) {
            return displayName;
         }

         // Without a usable display name, the qualified name is formatted using the tool. Elements
         // that are not named database elements, or that have neither name, use the inherited
         // label.
         QualifiedName qualifiedName = named.getQualifiedName();
         if (qualifiedName != null) {
            return formatQualifiedName(qualifiedName, this.getTool());
         }
      }

      return super.getLabel();
   }
}
