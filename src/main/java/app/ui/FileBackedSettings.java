/*
 * Holds named settings that carry a description, a secret, a label, a location and a FileSource.
 * getFile delegates to that source.
 */
package app.ui;

import java.io.File;

public class FileBackedSettings extends SettingsBase implements FileSettings {
	
	public FileBackedSettings(String name, String description) {
		setName(name);
		setDescription(description);
	}
	
	/**
	 * The array is stored and returned as given, not copied, so callers share and can change the
	 * same characters.
	 */
	private char[] secret;

	public char[] getSecret() {
		return secret;
	}
	
	public void setSecret(char[] value) {
		secret = value;
	}

	//------------------------------------------------------------------------
	// Label
	//------------------------------------------------------------------------

	private String label;

	public String getLabel() {
		return label;
	}

	public void setLabel(String value) {
		label = value;
	}
	
	//------------------------------------------------------------------------
	// Location and file source
	//------------------------------------------------------------------------

	private String location;
	
	public String getLocation() {
		return location;
	}
	
	public void setLocation(String value) {
		location = value;
	}

	private FileSource source;

	public void setSource(FileSource value) {
		source = value;
	}

	/**
	 * setSource must be called first; without a source this throws NullPointerException.
	 */
	public File getFile() {
		return source.getFile();
	}
	
}
