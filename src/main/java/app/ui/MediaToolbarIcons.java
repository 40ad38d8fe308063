/*
 * Holds resource paths for the playback and voice toolbar images as interface constants, which are
 * implicitly public static final. The playback paths are written out in full, while each voice
 * path joins the shared folder prefix with a file name.
 */
package app.ui;

/**
 * The Animacian and Voice tool bar's icon interface.
 */
public interface MediaToolbarIcons {
	
	/** The voice toolbar's icons directory */
	String directory = "icons/VPUML/toolbar/voice/";
	
	// Animacian
	String playIcon				= "icons/VPUML/toolbar/animacian/Play.png";
	/**
	 * Each playback action has a normal image and a Pressed variant in the same folder, and none
	 * of these use directory, so moving that folder means editing every literal.
	 */
	String playPressedIcon		= "icons/VPUML/toolbar/animacian/PlayPressed.png";
	String nextIcon				= "icons/VPUML/toolbar/animacian/Next.png";
	String nextPressedIcon		= "icons/VPUML/toolbar/animacian/NextPressed.png";
	String pauseIcon			= "icons/VPUML/toolbar/animacian/Pause.png";
	String pausePressedIcon		= "icons/VPUML/toolbar/animacian/PausePressed.png";
	String previousIcon			= "icons/VPUML/toolbar/animacian/Previous.png";
	String previousPressedIcon	= "icons/VPUML/toolbar/animacian/PreviousPressed.png";
	String stopIcon				= "icons/VPUML/toolbar/animacian/Stop.png";
	String stopPressedIcon		= "icons/VPUML/toolbar/animacian/StopPressed.png";
	
	// Voice
	String recordingIcon					= directory + "Recording.png";
	String recordPressedIcon 				= directory + "RecordPressed.png";
	/**
	 * This path is identical to recordPressedIcon, so both names show the same image unless one of
	 * them is pointed at another file.
	 */
	String recordPressedAltIcon 			= directory + "RecordPressed.png";
	String clearIcon 						= directory + "Clear.png";
	String clearPressedIcon 				= directory + "ClearPressed.png";	
	String voiceIcon 						= directory + "Voice.png";	
	String voiceFileIcon 					= directory + "VoiceFile.png";
	String recordVoiceIcon 					= directory + "RecordVoice.png";
	String manageVoiceIcon					= directory + "ManageVoice.png";
}
