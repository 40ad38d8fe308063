/*
 * Connects the host workbench to the integration. Settings move field by field between a LoginInfo
 * and the workbench's username, URL and password, and the parent component is the workbench
 * window. Diagram export finds a diagram by ID, renders it and writes it as PNG under the
 * integration's folder prefix in the project's resource store.
 */
package app.ui;

import java.awt.Image;
import java.awt.image.RenderedImage;
import java.io.OutputStream;

import javax.imageio.ImageIO;

class A3HostAdapter implements HostCallbacks {

	final AbstractA3Integration owner;
	
	/**
	 * Creates new object.
	 * @param owner the owning integration
	 */
	A3HostAdapter( AbstractA3Integration owner ){
		this.owner = owner;
	}
	
	/**
	 * Applies the settings to the host.
	 * @param loginInfo the info
	 */
	public void applySettings(LoginInfo loginInfo) {
        Workbench workbench = AppContext.getInstance().getWorkbench();
        workbench.setUsername(loginInfo.getUsername());
        workbench.setUrl(loginInfo.getUrl());
        workbench.setPassword(loginInfo.getPassword());
	}
	
	/**
	 * Gets the parent component
	 */
	public java.awt.Component getComponent() {
		return AppContext.getInstance().getWorkbench().getWindow();
	}

	/**
	 * Gets the host settings.
	 */
	public LoginInfo getSettings() {
		LoginInfo info = new LoginInfo();
		
		Workbench workbench = AppContext.getInstance().getWorkbench();
		info.setUsername(workbench.getUsername());
		info.setUrl(workbench.getUrl());
		info.setPassword(workbench.getPassword());
		
		return info;
	}

	public StoredResource exportDiagramImage(String diagramId) {
		StoredResource result = null;
		
		final String folderPrefix = AbstractA3Integration.folderPrefix;
		ModelContext2 modelContext = AppContext.getInstance().getWorkbench().getProjectContext();
		DiagramManager manager = modelContext.getDiagramManager();

		EditorTool tool = manager.findDiagram(diagramId);
		if (tool != null) {
			Image image = manager.renderImage(tool, true, true, 6);
			if (image != null) {
				// With prefix "a3/" and diagram ID "d1" this yields "a3/diagramImages/d1".
				String sbPath = new StringBuffer(folderPrefix).append("diagramImages/").append(diagramId).toString();
				ResourceStore store = modelContext.getResourceStore();
				StoredResource imgResource = store.getResource(sbPath);
				// An existing resource at that path is reused, so repeated exports overwrite it;
				// it is created only on first export.
				if (imgResource == null) {
					imgResource = store.createResource(sbPath);
				}
				try {
					OutputStream imgOut = imgResource.openOutputStream();
					if (imgOut != null) {
						try {
							// The cast needs the rendered Image to be a RenderedImage; otherwise
							// the ClassCastException is caught below.
							ImageIO.write((RenderedImage) image, "png", imgOut);
						} finally {
							// Closing in finally releases the stream even when the write throws.
							imgOut.close();
						}
					}
					result = imgResource;
				} catch (Exception e) {
					// Failures are logged, not thrown, so the caller gets null.
					ErrorLog.log(e);
				}
			}
		}
		// Null when the diagram is not found, rendering returns null, or writing fails.
		return result;

	}
	
}
