/*
 * Adds a persisted boolean duplicated property to a node. The property is saved only when true,
 * loaded with false as its default, exposed through the generic boolean property accessors, copied
 * on duplication, and reported as a change when it differs from a previously saved state.
 * setDuplicated is the single write path and fires a change event only when the value actually
 * changes.
 */
package app.ui;

import java.io.IOException;
import java.util.Collection;

public abstract class DuplicableElement extends NodeObject {
   public static final String DUPLICATED_PROPERTY = "duplicated";
   protected boolean duplicated;

   public DuplicableElement(String type) {
      super(type);
      this.duplicated = false;
   }

   @Override
   protected JsonObject save(SaveContext context) throws IOException {
      JsonObject data = super.save(context);
      // False is left out of the saved data, which is why load and collectChanges treat a missing
      // property as false.
      if (this.duplicated) {
         r_saveSetProperty(data, "duplicated", this.duplicated);
      }

      return data;
   }

   @Override
   protected void load(JsonObject data, LoadContext context) throws IOException, ModelLoadException {
      super.load(data, context);
      // Goes through the setter so a loaded true fires a change event. If the property is absent,
      // it is read as false.
      this.setDuplicated(r_loadGetPropertyAsBoolean(data, "duplicated", false));
   }

   @Override
   protected void collectProperties(Collection properties) {
      super.collectProperties(properties);
      properties.add(new ElementProperty(this, "duplicated", 'a'));
   }

   @Override
   public void setBooleanProperty(String name, boolean value) {
      if ("duplicated".equals(name)) {
         this.setDuplicated(value);
      } else {
         super.setBooleanProperty(name, value);
      }

   }

   @Override
   public boolean getBooleanProperty(String name) {
      return "duplicated".equals(name) ? this.isDuplicated() : super.getBooleanProperty(name);
   }

   @Override
   protected ProxyLink duplicate(ModelContext context, ModelContext3 targetContext, boolean deep) {
      ProxyLink copy = super.duplicate(context, targetContext, deep);
      ((DuplicableElement)copy).setDuplicated(this.isDuplicated());
      return copy;
   }

   public void setDuplicated(boolean duplicated) {
      if (duplicated != this.duplicated) {
         this.duplicated = duplicated;
         // The event fires inside a beginChange/endChange pair and only for a real change, so
         // setting the same value twice fires once.
         this.beginChange();
         this.firePropertyChanged("duplicated");
         this.endChange();
      }

   }

   public boolean isDuplicated() {
      return this.duplicated;
   }

   @Override
   protected void collectChanges(JsonObject previous, ChangeSet changes, DiffContext context) {
      super.collectChanges(previous, changes, context);
      // With no previous state, only a true value counts, and it is reported as an addition.
      if (previous == null) {
         if (this.duplicated) {
            PropertyChange change = new PropertyChange('a', "duplicated");
            change.setOwner(new ChangeOwnerRef(change, changes));
            change.setNewValue(this.duplicated);
            changes.add(change);
         }
      } else {
         JsonField stored = previous.getProperty("duplicated");
         // A stored boolean yields an update carrying both values only when it differs from the
         // current one; for stored false and current true, the old value is false and the new
         // value is true.
         if (stored != null && stored.isBoolean()) {
            boolean oldValue = stored.getBoolean();
            if (this.duplicated != oldValue) {
               PropertyChange change = new PropertyChange('u', "duplicated");
               change.setOwner(new ChangeOwnerRef(change, changes));
               change.setNewValue(this.duplicated);
               change.setOldValue(oldValue);
               changes.add(change);
            }
         } else if (this.duplicated) {
            PropertyChange change = new PropertyChange('u', "duplicated");
            change.setOwner(new ChangeOwnerRef(change, changes));
            change.setNewValue(this.duplicated);
            changes.add(change);
         }
      }

   }
}
