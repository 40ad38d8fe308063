/*
 * Reacts to two property names: a status change refreshes the pages registered as e85 and e87, and
 * a count change stores the new count in NoticeStatus, then refreshes e88 and e86. Any other
 * property is ignored.
 */
package app.ui;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

/**
 * Refreshes the notice pages when the PostMania status or
 * notice count changes.
 */
class NoticePagesListener implements PropertyChangeListener {
	private final ApplicationController project;

	NoticePagesListener(ApplicationController owner) {
		project = owner;
	}

	public void propertyChange(PropertyChangeEvent evt) {
		String property = evt.getPropertyName();

		if("0PostManiaStatus".equals(property)) {
			Page p = project.pageRegistry.getPage("e85");
         if(p instanceof NoticePage)
         	((NoticePage)p).refresh();

         p = project.pageRegistry.getPage("e87");
         if(p instanceof NoticePage) {
         	((NoticePage)p).refresh();
         }
			
		} else if("1PostManiaNoticeCount".equals(property)) {
			// The count is stored before the refreshes, so pages reading NoticeStatus show the new
			// number.
			NoticeStatus.setNoticeCount(project.workspace.getPostMania().getNoticeCount());

			Page p = project.pageRegistry.getPage("e88");
         if(p instanceof NoticePage)
         	((NoticePage)p).refresh();

			p = project.pageRegistry.getPage("e86");
         if(p instanceof NoticePage)
         	((NoticePage)p).refresh();

		}
	}
}
