/*
 * A Swing look and feel built on BasicLookAndFeel whose colors, fonts, icons and UI delegates come
 * from a ThemeScheme chosen in the constructor. The constructor records the instance and the
 * scheme and passes the scheme to ResourceLoader. Later, when Swing asks for the defaults,
 * BasicLookAndFeel calls the class, system color and component hooks. Here those hooks register
 * the Linux UI delegate classes, copy the scheme's color table into system colors and run every
 * contributor registered in DefaultsRegistry.
 */
package app.ui;

import java.awt.Color;

import javax.swing.UIDefaults;
import javax.swing.plaf.ColorUIResource;
import javax.swing.plaf.basic.BasicLookAndFeel;

public class LinuxLookAndFeel extends BasicLookAndFeel {

	private static final long serialVersionUID = 1111303529037249163L;

	public static final String NAME = "Acme Linux Look And Feel";
	public static final String ID = "com.vp.ui.VPLinuxLookAndFeel";
	public static final String DESCRIPTION = "The Acme look and feel for linux platform";

	/**
	 * Static reference to the most recently constructed instance; it is null until one is built.
	 */
	private static LinuxLookAndFeel instance;
	private ThemeScheme themeScheme;

	public LinuxLookAndFeel() {
		instance = this;

		// The scheme must exist before any defaults hook runs, because each hook reads it. Those
		// hooks run after construction, from getDefaults.
		themeScheme = ThemeSchemeFactory.createScheme();

		ResourceLoader.setThemeScheme(themeScheme);
	}

	protected void initComponentDefaults(UIDefaults defaults) {

		// Basic's component defaults are loaded first so the contributors' entries overwrite them;
		// reversing the two calls would let Basic's values win.
		super.initComponentDefaults(defaults);
		DefaultsRegistry.apply(themeScheme, defaults);
	}

	/**
	 * 
	 * @param defaults
	 */
	protected void initSystemColorDefaults(UIDefaults defaults) {

		Object[] uiDefs = null;
		ColorScheme colorScheme = themeScheme.getColorScheme();

		// Alternating key and color entries, 26 pairs in all, which the loop below reads two at a
		// time.
		uiDefs = new Object[] { "desktop", colorScheme.getDesktopColor(),
				"activeCaption", colorScheme.getActiveCaptionColor(),
				"activeCaptionText", colorScheme.getActiveCaptionTextColor(),
				"activeCaptionBorder",
				colorScheme.getActiveCaptionBorderColor(), "inactiveCaption",
				colorScheme.getInactiveCaptionColor(), "inactiveCaptionText",
				colorScheme.getInactiveCaptionTextColor(),
				"inactiveCaptionBorder",
				colorScheme.getInactiveCaptionBorderColor(), "window",
				colorScheme.getWindowColor(), "windowBorder",
				colorScheme.getWindowBorderColor(), "windowText",
				colorScheme.getWindowTextColor(), "menu",
				colorScheme.getMenuColor(), "menuText",
				colorScheme.getMenuTextColor(), "text",
				colorScheme.getTextColor(), "textText",
				colorScheme.getTextTextColor(), "textHighlight",
				colorScheme.getTextHighlightColor(), "textHighlightText",
				colorScheme.getTextHighlightTextColor(),
				"textInactiveText", colorScheme.getTextInactiveTextColor(),
				"control", colorScheme.getControlColor(), "controlText",
				colorScheme.getControlTextColor(), "controlHighlight",
				colorScheme.getControlHighlightColor(), "controlLtHighlight",
				colorScheme.getControlLtHighlightColor(), "controlShadow",
				colorScheme.getControlShadowColor(), "controlDkShadow",
				colorScheme.getControlDkShadowColor(), "scrollbar",
				colorScheme.getScrollbarColor(), "info",
				colorScheme.getInfoColor(), "infoText",
				colorScheme.getInfoTextColor(), };

		for (int i = 0; i < uiDefs.length; i = i + 2) {

			Object key = uiDefs[i];
			Object value = null;
			Color c;

			if (uiDefs[i + 1] == null || uiDefs[i + 1] instanceof Color) {
				c = (Color) uiDefs[i + 1];
			} else {
				c = Color.decode(uiDefs[i + 1].toString());
			}

			// A null color from the scheme becomes black, and every value is wrapped in
			// ColorUIResource. Because super is not called, Basic's own system colors are not
			// loaded, and these 26 keys are the only ones this method puts.
			value = new ColorUIResource(c == null ? Color.BLACK : c);
			defaults.put(key, value);
		}
		
	}

	/**
	 * 
	 * @param defaults
	 */
	protected void initClassDefaults(UIDefaults defaults) {

		// Basic's delegate mapping is loaded first, then each listed component key is pointed at a
		// Linux delegate class name. Swing later loads that class by name and calls its static
		// createUI. Component kinds that are not listed keep Basic's delegate.
		super.initClassDefaults(defaults);

		defaults.put("MenuUI", LinuxMenuUI.class.getName());
		defaults.put("MenuItemUI", LinuxMenuItemUI.class.getName());
		defaults.put("RadioButtonMenuItemUI", LinuxRadioButtonMenuItemUI.class.getName());
		defaults.put("LabelUI", LinuxLabelUI.class.getName());
		defaults.put("TreeUI", LinuxTreeUI.class.getName());
		defaults.put("ButtonUI", LinuxButtonUI.class.getName());
		defaults.put("ToggleButtonUI", LinuxToggleButtonUI.class.getName());
		defaults.put("RadioButtonUI", LinuxRadioButtonUI.class.getName());
		defaults.put("CheckBoxUI", LinuxCheckBoxUI.class.getName());
		defaults.put("ColorChooserUI", LinuxColorChooserUI.class.getName());
		defaults.put("ComboBoxUI", LinuxComboBoxUI.class.getName());
		defaults.put("ListUI", LinuxListUI.class.getName());
		defaults.put("MenuBarUI", LinuxMenuBarUI.class.getName());
		defaults.put("CheckBoxMenuItemUI", LinuxCheckBoxMenuItemUI.class.getName());
		defaults.put("PopupMenuUI", LinuxPopupMenuUI.class.getName());
		defaults.put("OptionPaneUI", LinuxOptionPaneUI.class.getName());
		defaults.put("PanelUI", LinuxPanelUI.class.getName());
		defaults.put("ProgressBarUI", LinuxProgressBarUI.class.getName());
		defaults.put("ScrollPaneUI", LinuxScrollPaneUI.class.getName());
		defaults.put("ViewportUI", LinuxViewportUI.class.getName());
		defaults.put("SpinnerUI", LinuxSpinnerUI.class.getName());
		defaults.put("TabbedPaneUI", LinuxTabbedPaneUI.class.getName());
		defaults.put("TableUI", LinuxTableUI.class.getName());
		defaults.put("TableHeaderUI", LinuxTableHeaderUI.class.getName());
		defaults.put("TextFieldUI", LinuxTextFieldUI.class.getName());
		defaults.put("FormattedTextFieldUI", LinuxFormattedTextFieldUI.class.getName());
		defaults.put("PasswordFieldUI", LinuxPasswordFieldUI.class.getName());
		defaults.put("TextAreaUI", LinuxTextAreaUI.class.getName());
		defaults.put("TextPaneUI", LinuxTextPaneUI.class.getName());
		defaults.put("EditorPaneUI", LinuxEditorPaneUI.class.getName());
		defaults.put("ToolBarUI", LinuxToolBarUI.class.getName());
		defaults.put("InternalFrameUI", LinuxInternalFrameUI.class.getName());
		defaults.put("ScrollBarUI", LinuxScrollBarUI.class.getName());
		defaults.put("FileChooserUI", LinuxFileChooserUI.class.getName());
		defaults.put("SeparatorUI", LinuxSeparatorUI.class.getName());
		
	}

	public static LinuxLookAndFeel getInstance() {
		return instance;
	}

	public ThemeScheme getThemeScheme() {
		return themeScheme;
	}

	public String getName() {
		return NAME;
	}

	public String getID() {
		return ID;
	}

	public String getDescription() {
		return DESCRIPTION;
	}

	public boolean isNativeLookAndFeel() {
		return true;
	}

	public boolean isSupportedLookAndFeel() {
		// The OS name must equal "Linux" exactly. On any other system this returns false, and
		// UIManager.setLookAndFeel then refuses this look and feel with
		// UnsupportedLookAndFeelException.
		return "Linux".equals(System.getProperty("os.name"));
	}
	
}
