/*
 * Turns diagram selection events into TopicPanel.setSelection calls, reacting only to one property
 * whose new value is an ElementChange.
 */
package app.ui;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

class ModelSelectionListener implements PropertyChangeListener {

   final TopicPanel topicPanel;

   ModelSelectionListener(TopicPanel topicPanel) {
      this.topicPanel = topicPanel;
   }

   public void propertyChange(PropertyChangeEvent evt) {
      if ("9SlMdCg".equals(evt.getPropertyName())) {
         Object src = evt.getNewValue();
         if (src instanceof ElementChange) {
            ModelElement[] protos = ((ElementChange) src).elements;
            // A null element array counts as nothing selected, which clears the selection.
            int selectedNum = protos != null ? protos.length : 0;
            // A single element sets its type code and id only when getAddToRepository returns 1;
            // otherwise the selection is cleared.
            if (selectedNum == 1) {
               ModelElement model = protos[0];
               if (model.getAddToRepository() == 1) {   
                  topicPanel.setSelection(Integer.valueOf(topicPanel.toModelType(model.getModelType())), new String[]{model.getId()});
               }
               else {
                  topicPanel.setSelection((Integer) null, (String[]) null);
               }
            }
            else if (selectedNum > 1) {
               // Several elements keep the first one's type with a single empty id; for example,
               // two selected operations give setSelection(9, [""]).
               topicPanel.setSelection(Integer.valueOf(topicPanel.toModelType(protos[0].getModelType())), new String[]{""});
            }
            else { // if selectedNum < 1
               topicPanel.setSelection(null, null);
            }
         }
      }
   }
}
