package app.ui;

import com.vp.postmania.model.TWKPostmaniaRefreshResultData;

/**
 * Content shown below the panel header; the content object is handed from one mode to the next
 * when the mode switches.
 */
public interface PanelMode {

   /**
    * Set some content from the previous panel mode.
    * 
    * @param newContent the content object. May be null.
    */
   public void setContent(Object newContent);
   
   /**
    * Get some content to be passed to another panel mode.
    * 
    * @return the content object. May be null.
    */
   public Object getContent();
   
   /**
    * Refresh the panel mode with new data.
    * 
    * @param result the refresh result. May be null.
    */
   public void refresh(TWKPostmaniaRefreshResultData result);

}
