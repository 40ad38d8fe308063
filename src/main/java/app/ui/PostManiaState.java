/*
 * Holds a closed PostMania panel's diagram id, last refresh time and topic list; fields are set
 * once and the list is kept as the passed reference, so later changes to it show through.
 */
package app.ui;

import java.util.ArrayList;

class PostManiaState {
   private String diagramId;
   private Long time;
   private ArrayList topics;

   public PostManiaState(final String diagramId, final Long time, final ArrayList topics) {
      this.diagramId = diagramId;
      this.time = time;
      this.topics = topics;
   }

   public String getDiagramId() {
      return this.diagramId;
   }

   public Long getTime() {
      return this.time;
   }

   public ArrayList getTopics() {
      return this.topics;
   }
}
