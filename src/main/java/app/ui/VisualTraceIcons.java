/*
 * Lists the paths of the trace images as constants built from one folder prefix. They cover the
 * tree-folder images for the two application kinds, the wizard step pictures, and a set of play,
 * pause and stop button images in several states and sizes.
 */
package app.ui;

/**
 * The VisualTraceIcons' icon interface. 
 */
public interface VisualTraceIcons extends ToolbarIcons {
	
	/** The VisualTrace's topic icons directory */
	String directory = "icons/VPUML/toolbar/VisualTrace/";
	
	/**
	 * Because directory is declared here, the simple name in these expressions means this folder
	 * even though ToolbarIcons is inherited. Each sum is a compile-time constant, so classes that
	 * read it hold the joined string, and a change here takes effect in them only after they are
	 * recompiled.
	 */
	String traceIcon 								= directory + "Trace.gif";
	String javaAppIcon								= directory + "JavaApplication.gif";
	String javaAppCloseFolderIcon					= directory + "JavaAppCloseFolder.gif";
	String javaAppOpenFolderIcon					= directory + "JavaAppOpenFolder.gif";
	String javaWebServerIcon						= directory + "JavaWebServer.gif";
	String javaWebServerCloseFolderIcon				= directory + "JavaWebServerCloseFolder.gif";
	String javaWebServerOpenFolderIcon				= directory + "JavaWebServerOpenFolder.gif";
	/**
	 * Step 0 has a single shared image, while steps 1 to 3 have separate images for the plain
	 * application path and the web application path.
	 */
	String wizardStep0Icon							= directory + "VisualTraceWizardsStep0.png";
	String javaAppWizardStep1Icon					= directory + "VisualTraceWizardsJavaAppStep1.png"; 
	String javaAppWizardStep2Icon					= directory + "VisualTraceWizardsJavaAppStep2.png";
	String javaAppWizardStep3Icon					= directory + "VisualTraceWizardsJavaAppStep3.png";
	String javaWebAppWizardStep1Icon				= directory + "VisualTraceWizardsJavaWebAppStep1.png"; 
	String javaWebAppWizardStep2Icon				= directory + "VisualTraceWizardsJavaWebAppStep2.png";
	String javaWebAppWizardStep3Icon				= directory + "VisualTraceWizardsJavaWebAppStep3.png";
	/**
	 * Play, pause and stop each get six paths: normal, Disabled and Pressed, each with and without
	 * the 48 suffix. For example, pause disabled at 48 is directory followed by
	 * PauseDisabledButton48.png.
	 */
	String playButton48Icon							= directory + "PlayButton48.png";
	String playButtonIcon							= directory + "PlayButton.png";
	String playDisabledButton48Icon					= directory + "PlayDisabledButton48.png";
	String playDisabledButtonIcon					= directory + "PlayDisabledButton.png";
	String playPressedButton48Icon					= directory + "PlayPressedButton48.png";
	String playPressedButtonIcon					= directory + "PlayPressedButton.png";
	String pauseButton48Icon						= directory + "PauseButton48.png";
	String pauseButtonIcon							= directory + "PauseButton.png";
	String pauseDisabledButton48Icon				= directory + "PauseDisabledButton48.png";
	String pauseDisabledButtonIcon					= directory + "PauseDisabledButton.png";
	String pausePressedButton48Icon					= directory + "PausePressedButton48.png";
	String pausePressedButtonIcon					= directory + "PausePressedButton.png";
	String stopButton48Icon							= directory + "StopButton48.png";
	String stopButtonIcon							= directory + "StopButton.png";
	String stopDisabledButton48Icon					= directory + "StopDisabledButton48.png";
	String stopDisabledButtonIcon					= directory + "StopDisabledButton.png";
	String stopPressedButton48Icon					= directory + "StopPressedButton48.png";
	String stopPressedButtonIcon					= directory + "StopPressedButton.png";
}
