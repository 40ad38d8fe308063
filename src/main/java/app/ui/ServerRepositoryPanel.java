/*
 * Swing panel that collects connection settings for one of several server strategies chosen in a
 * combo, showing only the fields the chosen strategy needs. The constructor builds every field
 * once, fills them from the dialog's stored connection, then runs updateVisibility. That method
 * hides all type-specific fields, records the selected strategy as activeStrategy and lets it
 * activate. Combo and web-server checkbox changes rerun updateVisibility through listeners, and
 * toggles of the credentials panel trigger a later relayout on the event thread. getServerInfo
 * turns the fields back into a connection object through the active strategy, so updateVisibility
 * must have run before it, getRepositoryType, onShow or onLoginResult are called.
 */
package app.ui;

import java.awt.Component;
import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import javax.swing.ButtonGroup;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JPasswordField;
import javax.swing.JRadioButton;
import javax.swing.JTextField;
import javax.swing.filechooser.FileFilter;

public class ServerRepositoryPanel extends JPanel implements RepositoryPanel {
	private ServerCombo serverCombo;
	private JLabel hostLabel;
	private JTextField hostField;
	private JLabel portColonLabel;
	private JTextField portField;
	private JLabel urlLabel;
	/**
	 * Package-private because UrlFocusListener reads and selects its text.
	 */
	JTextField urlField;
	private JLabel accountLabel;
	private JTextField accountField;
	private ProxySettingsPanel credentialsPanel;
	private JCheckBox webServerCheckBox;
	private JPanel webServerPanel;
	private JLabel repositoryLabel;
	private JTextField repositoryField;
	private JLabel svnPathLabel;
	private JTextField svnPathField;
	private JComponent svnBrowseButton;
	private JLabel cvsPathLabel;
	private JTextField cvsPathField;
	private JComponent cvsBrowseButton;
	private JLabel connectionTypeLabel;
	private JComboBox connectionTypeCombo;
	private JLabel serverHostLabel;
	private JTextField serverHostField;
	private JLabel repositoryPathLabel;
	private JTextField repositoryPathField;
	private JLabel portLabel;
	private JRadioButton defaultPortRadio;
	/**
	 * Package-private because PortDocumentListener selects it when a port is typed.
	 */
	JRadioButton customPortRadio;
	private JTextField portNumberField;
	private JPanel portPanel;
	private JLabel perforcePathLabel;
	private JTextField perforcePathField;
	private JComponent perforceBrowseButton;
	private JLabel perforceHostLabel;
	private JTextField perforceHostField;
	private JLabel perforcePortColonLabel;
	private JTextField perforcePortField;
	private JLabel viewLocationLabel;
	private JTextField viewLocationField;
	private JComponent viewLocationBrowseButton;
	private JLabel cleartoolPathLabel;
	private JTextField cleartoolPathField;
	private JComponent cleartoolBrowseButton;
	private JLabel userNameLabel;
	private JTextField userNameField;
	private JLabel passwordLabel;
	private JPasswordField passwordField;
	private JCheckBox rememberPasswordBox;
	/**
	 * The owning dialog: it supplies the stored connection, the mode flags, the login manager and
	 * the resize requests.
	 */
	private LoginDialog settings;
	/**
	 * Stays null until the first updateVisibility call, which the constructor makes.
	 */
	private ServerStrategy activeStrategy;
	
	ServerRepositoryPanel(LoginDialog settings){
		this.settings=settings;
		buildComponents();
		// Fields must exist before loading, and loading must come before updateVisibility, so the
		// combo already holds the matching strategy when activeStrategy is taken from it.
		loadConnection(settings.getServerInfo());
		updateVisibility();
		// Listeners are attached only after the initial load and visibility pass, so the
		// selections made by loadConnection do not trigger extra passes; without other
		// repositories, the type and web-server choice stay fixed.
		if(settings.showsOtherRepositories()){
			serverCombo.addItemListener(new ServerTypeListener(this));
			webServerCheckBox.addItemListener(new WebServerListener(this));
		}else{
			serverCombo.setEnabled(false);
			webServerCheckBox.setEnabled(false);
		}
	}
	
	/**
	 * load settings from server info. choose the appropriate server type.
	 * @param connection
	 */
	final void loadConnection(RepositoryInfo connection){
		// Starts at the first item, the fallback when connection is null or no strategy type matches
		// the connection's repository type, so the combo always has a selection.
		ServerComboItem activeItem=(ServerComboItem)serverCombo.getItemAt(0);
		LoginDialog settings=this.settings;
		if(connection!=null){
			// The password is copied only when remembering is on or the loaded user name is empty;
			// e.g. remember false with user name "bob" leaves the password field unchanged.
			boolean remember=connection.isRememberPassword();
			rememberPasswordBox.setSelected(remember);
			userNameField.setText(connection.getUserName());
			if(remember|| userNameField.getText().length()==0){
				passwordField.setText(connection.getPassword());
			}
			// Selecting the whole user name lets typing replace it at once.
			userNameField.selectAll();
			int n=serverCombo.getItemCount();
			// Every strategy loads the connection, not only the matching one; if several
			// strategies share the connection's type, the last one in combo order is chosen.
			for(int i=0;i<n;i++){
				ServerComboItem item=(ServerComboItem)serverCombo.getItemAt(i);
				item.strategy.loadConnection(connection,settings.getLoginManager());
				if(item.strategy.getType()==connection.getRepositoryType()){
					activeItem=item;
				}
			}
			// The checkbox is only ever set here, never cleared, so any other connection leaves
			// its prior state.
			if(connection instanceof ServerRepositoryInfo){
				ServerRepositoryInfo serverInfo=(ServerRepositoryInfo)connection;
				if(serverInfo.getServerType()==ServerType.WebServer){
					webServerCheckBox.setSelected(true);
				}
			}
		}
		// Once the constructor has attached ServerTypeListener, a change of selection here also
		// reruns updateVisibility.
		serverCombo.setSelectedItem(activeItem);
	}
	
	/**
	 * build all components.
	 */
	private void buildComponents(){
		// Header shown centered above the field grid, in row 0 of this panel.
		JLabel label=HeaderLabels.create(RepositoryTypePanel.createOtherItem());
		Messages translator=Messages.getInstance();
		
		/*
		 * server combo
		 */
		if(settings.isSingleMode()){
			// Teamwork comes first in both lists, so it is item 0, the fallback that
			// loadConnection selects when no type matches.
			serverCombo=new ServerCombo(new ServerStrategy[]{
				new TeamworkStrategy(this),
				new SvnStrategy(this),
				new CvsStrategy(this),
				new PerforceStrategy(this),
				new ClearCaseStrategy(this)
			});
		}else{
			serverCombo=new ServerCombo(new ServerStrategy[]{
				new TeamworkStrategy(this),
			});
		}
		
		/*
		 * server name
		 */
		JLabel serverLabel=new JLabel(translator.translate("Server:"));
		serverLabel.setDisplayedMnemonic('s');
		serverLabel.setLabelFor(serverCombo);

		/*
		 * host
		 */
		hostField=new JTextField();
		JLabel hostLabel=new JLabel(translator.translate("Host:"));
		this.hostLabel=hostLabel;
		hostLabel.setDisplayedMnemonic('t');
		hostLabel.setLabelFor(hostField);
		// Pinning the minimum size to the preferred size keeps four columns, so GridBagLayout
		// cannot shrink the port field when the row is narrow.
		portField=new PortTextField();
		portField.setColumns(4);
		portField.setMinimumSize(portField.getPreferredSize());
		portColonLabel=new JLabel(translator.translate(":"));
		
		
		/*
		 * url
		 */
		urlField=new JTextField();
		JLabel urlLabel=new JLabel(translator.translate("URL:"));
		this.urlLabel=urlLabel;
		urlLabel.setDisplayedMnemonic('u');
		urlLabel.setLabelFor(urlField);

		/*
		 * password
		 */
		passwordField = new JPasswordField();
		JLabel initialPasswordLabel = new JLabel(translator.translate("Password:"));
		initialPasswordLabel.setDisplayedMnemonic('w');
		initialPasswordLabel.setLabelFor(passwordField);

		/*
		 * remember password
		 */
		rememberPasswordBox = new JCheckBox();
		rememberPasswordBox.setText(translator.translate("Remember password"));
		rememberPasswordBox.setMnemonic('r');
		
		/*
		 * account name
		 */
		accountField = new JTextField();
		accountLabel = new JLabel(translator.translate("sAMAccountName(optional):"));
		accountLabel.setDisplayedMnemonic('l');
		accountLabel.setLabelFor(accountField);
		
		credentialsPanel=new ProxySettingsPanel();
		
		/*
		 * dynamic visibility
		 */
		urlLabel.setVisible(false);
		urlField.setVisible(false);
		// Toggling the credentials panel queues refreshLayout on the event thread instead of
		// laying out inside the toggle event.
		credentialsPanel.addToggleListener(new CredentialsListener(this));
		// Focus on the URL field selects its host part.
		urlField.addFocusListener(new UrlFocusListener(this));

		/*
		 * web server
		 */
		webServerCheckBox=new JCheckBox(translator.translate("We host Teamwork Server in our own web server"));
		webServerCheckBox.setMnemonic('s');
		// Left-aligned with no gaps; this panel is not added to the field grid below but is handed
		// out by getBottomComponent.
		webServerPanel=new JPanel(new FlowLayout(FlowLayout.LEFT,0,0));
		webServerPanel.add(webServerCheckBox);
		
		/*
		 * repository and paths
		 */
		repositoryField=new JTextField();
		repositoryLabel=new JLabel(translator.translate("Repository:"));
		repositoryLabel.setDisplayedMnemonic('t');
		repositoryLabel.setLabelFor(repositoryField);
		svnPathField=new JTextField();
		svnPathLabel=new JLabel(translator.translate("SVN path:"));
		svnPathLabel.setDisplayedMnemonic('p');
		svnPathLabel.setLabelFor(svnPathField);
		// SVN, CVS, Perforce and cleartool paths use createBrowseButton, which adds an executable
		// filter on Windows.
		svnBrowseButton=createBrowseButton(svnPathField);
		cvsPathField=new JTextField();
		cvsPathLabel=new JLabel(translator.translate("CVS path:"));
		cvsPathLabel.setDisplayedMnemonic('p');
		cvsPathLabel.setLabelFor(cvsPathField);
		cvsBrowseButton=createBrowseButton(cvsPathField);

		/*
		 * connection type
		 */
		connectionTypeCombo = new JComboBox<>(ConnectionTypes.all());
		connectionTypeLabel = new JLabel(translator.translate("Connection type:"));
		connectionTypeLabel.setDisplayedMnemonic('y');
		connectionTypeLabel.setLabelFor(connectionTypeCombo);

		/*
		 * Server host and repository path
		 */
		serverHostField=new JTextField();
		serverHostLabel = new JLabel(translator.translate("Host:"));
		serverHostLabel.setDisplayedMnemonic('h');
		serverHostLabel.setLabelFor(serverHostField);
		repositoryPathField=new JTextField();
		repositoryPathLabel = new JLabel(translator.translate("Repository path:"));
		repositoryPathLabel.setDisplayedMnemonic('t');
		repositoryPathLabel.setLabelFor(repositoryPathField);

		/*
		 * port
		 */
		portNumberField = new JTextField();
		portLabel = new JLabel(translator.translate("Port:"));
		defaultPortRadio = new JRadioButton(translator.translate("Use default"));
		customPortRadio = new JRadioButton(translator.translate("User port"));
		portPanel = new JPanel();
		{
			// No gridwidth is set, so both radios and the number field share one row; only the
			// number field gets weight and horizontal fill and so takes all extra width.
			GridBagLayout bagLayout = new GridBagLayout();
			portPanel.setLayout(bagLayout);
			GridBagConstraints bagContraints = new GridBagConstraints();
			Insets defaultInsets = new Insets(2, 0, 2, 2);
			Insets portNumberInsets = new Insets(2, 2, 2, 0);
			bagContraints.insets = defaultInsets;
			bagLayout.setConstraints(defaultPortRadio, bagContraints);		
			bagLayout.setConstraints(customPortRadio, bagContraints);
			bagContraints.insets = portNumberInsets;
			bagContraints.ipady = 2;
			bagContraints.weightx = 1;
			bagContraints.fill = GridBagConstraints.HORIZONTAL;
			bagLayout.setConstraints(portNumberField, bagContraints);
			portPanel.add(defaultPortRadio);
			portPanel.add(customPortRadio);
			portPanel.add(portNumberField);
			// Typing into the number field switches the group to the custom-port radio.
			portNumberField.getDocument().addDocumentListener(new PortDocumentListener(this));
		}
		// The group makes the two radios exclusive; neither is selected at this point.
		ButtonGroup portGroup = new ButtonGroup();
		portGroup.add(defaultPortRadio);
		portGroup.add(customPortRadio);
		
		/*
		 * perforce
		 */
		perforcePathField=new JTextField();
		perforcePathLabel=new JLabel(translator.translate("Perfoce path:"));
		perforcePathLabel.setDisplayedMnemonic('p');
		perforcePathLabel.setLabelFor(perforcePathField);
		perforceBrowseButton=createBrowseButton(perforcePathField);

		perforceHostField=new JTextField();
		perforceHostLabel=new JLabel(translator.translate("Host:"));
		perforceHostLabel.setDisplayedMnemonic('h');
		perforceHostLabel.setLabelFor(perforceHostField);

		// Same size pinning as the main port field, for the same reason.
		perforcePortField=new PortTextField();
		perforcePortField.setColumns(4);
		perforcePortField.setMinimumSize(perforcePortField.getPreferredSize());
		perforcePortColonLabel=new JLabel(translator.translate(":"));

		/*
		 * clearcase
		 */
		cleartoolPathField = new JTextField();
		cleartoolPathLabel = new JLabel(translator.translate("cleartool execute path:"));
		cleartoolPathLabel.setDisplayedMnemonic('p');
		cleartoolPathLabel.setLabelFor(cleartoolPathField);
		cleartoolBrowseButton = createBrowseButton(cleartoolPathField);

		viewLocationField = new JTextField();
		viewLocationLabel = new JLabel(translator.translate("View location:"));
		viewLocationLabel.setDisplayedMnemonic('v');
		viewLocationLabel.setLabelFor(viewLocationField);
		// The view location browser passes true and no file filters, where createBrowseButton
		// passes false.
		viewLocationBrowseButton=BrowseButtons.create(this,viewLocationField, true, null);

		/*
		 * user name
		 */
		userNameField = new JTextField();
		userNameLabel = new JLabel(translator.translate("User name:"));
		userNameLabel.setDisplayedMnemonic('u');
		userNameLabel.setLabelFor(userNameField);

		/*
		 * password
		 */
		passwordField = new JPasswordField();
		passwordLabel = new JLabel(translator.translate("Password:"));
		passwordLabel.setDisplayedMnemonic('w');
		passwordLabel.setLabelFor(passwordField);

		/*
		 * remember password
		 */
		rememberPasswordBox = new JCheckBox();
		rememberPasswordBox.setText(translator.translate("Remember password"));
		rememberPasswordBox.setMnemonic('r');
		
		
		
		/*
		 * panel layout
		 */
		JPanel myPanel=new JPanel();
		GridBagLayout bagLayout=new GridBagLayout();
		myPanel.setLayout(bagLayout);
		// One constraints object is changed and reused; setConstraints stores a copy, so each
		// component keeps the values in force at its call, and the order of assignments below
		// defines the grid.
		GridBagConstraints bagConstraints=new GridBagConstraints();
		// Labels get 2 pixels on their right, fields 2 pixels on their left, leaving a 4 pixel gap
		// between a label and its field.
		Insets leftInsets=new Insets(2,0,2,2);
		Insets rightInsets=new Insets(2,2,2,0);
		Insets newRightInsets=new Insets(2,2,2,0);

		// left inset
		bagConstraints.anchor=GridBagConstraints.WEST;
		// The two colon labels take field insets and a single cell, so each sits between a host
		// field and its port field.
		bagConstraints.insets=rightInsets;
		bagLayout.setConstraints(portColonLabel, bagConstraints);
		bagLayout.setConstraints(perforcePortColonLabel, bagConstraints);
		
		// Each label takes one left-aligned cell at the start of its row.
		bagConstraints.insets=leftInsets;
		bagLayout.setConstraints(serverLabel, bagConstraints);
		bagLayout.setConstraints(hostLabel, bagConstraints);
		bagLayout.setConstraints(urlLabel,bagConstraints);
		bagLayout.setConstraints(repositoryLabel, bagConstraints);
		bagLayout.setConstraints(svnPathLabel, bagConstraints);
		bagLayout.setConstraints(cvsPathLabel, bagConstraints);
		bagLayout.setConstraints(connectionTypeLabel, bagConstraints);
		bagLayout.setConstraints(serverHostLabel, bagConstraints);
		bagLayout.setConstraints(repositoryPathLabel, bagConstraints);
		bagLayout.setConstraints(portLabel, bagConstraints);
		bagLayout.setConstraints(perforcePathLabel, bagConstraints);
		bagLayout.setConstraints(perforceHostLabel, bagConstraints);
		bagLayout.setConstraints(viewLocationLabel, bagConstraints);
		bagLayout.setConstraints(cleartoolPathLabel, bagConstraints);
		bagLayout.setConstraints(userNameLabel, bagConstraints);
		bagLayout.setConstraints(passwordLabel, bagConstraints);
		
		// The account label spans two cells.
		bagConstraints.gridwidth=2;
		bagLayout.setConstraints(accountLabel, bagConstraints);
		
		// right inset
		bagConstraints.insets=newRightInsets;
		// hostField still carries the gridwidth of 2 set for the account label, and its weight of
		// 1 lets it take the row's extra width.
		bagConstraints.fill=GridBagConstraints.HORIZONTAL;
		bagConstraints.weightx=1;
		bagLayout.setConstraints(hostField, bagConstraints);
		// REMAINDER makes each component from here on end its row; the port field has weight 0, so
		// the host field absorbs the extra width.
		bagConstraints.gridwidth=GridBagConstraints.REMAINDER;
		bagConstraints.weightx=0;
		bagLayout.setConstraints(portField, bagConstraints);
		bagConstraints.weightx=1;
		bagLayout.setConstraints(urlField, bagConstraints);
		bagLayout.setConstraints(accountField, bagConstraints);
		bagLayout.setConstraints(serverCombo, bagConstraints);
		bagLayout.setConstraints(svnBrowseButton, bagConstraints);
		bagLayout.setConstraints(cvsBrowseButton, bagConstraints);
		bagLayout.setConstraints(connectionTypeCombo, bagConstraints);
		bagLayout.setConstraints(portPanel, bagConstraints);
		bagLayout.setConstraints(perforceBrowseButton, bagConstraints);
		bagLayout.setConstraints(viewLocationBrowseButton, bagConstraints);
		bagLayout.setConstraints(cleartoolBrowseButton, bagConstraints);

		// The Perforce host field takes one cell and is 2 pixels taller, leaving room for the
		// colon and port field on the same row.
		bagConstraints.ipady=2;
		bagConstraints.gridwidth = 1;
		bagLayout.setConstraints(perforceHostField, bagConstraints);

		// These text fields end their rows and are 2 pixels taller, as the port number field is.
		bagConstraints.gridwidth=GridBagConstraints.REMAINDER;
		bagLayout.setConstraints(repositoryField, bagConstraints);
		bagLayout.setConstraints(serverHostField, bagConstraints);
		bagLayout.setConstraints(repositoryPathField, bagConstraints);
		bagLayout.setConstraints(userNameField, bagConstraints);
		bagLayout.setConstraints(passwordField, bagConstraints);

		// The Perforce port field ends its row with weight 0, so its host field takes the extra
		// width.
		bagConstraints.weightx=0;
		bagLayout.setConstraints(perforcePortField, bagConstraints);

		// Column 1 with no fill puts the checkbox alone on its row, aligned under the password
		// field rather than under the label.
		bagConstraints.fill = GridBagConstraints.NONE;
		bagConstraints.ipady=0;
		bagConstraints.gridx = 1;
		bagLayout.setConstraints(rememberPasswordBox, bagConstraints);

		
		// gridx goes back to relative for the credentials panel, which fills its row in both
		// directions.
		bagConstraints.gridx=GridBagConstraints.RELATIVE;
		bagConstraints.weightx=1;
		bagConstraints.fill=GridBagConstraints.BOTH;
		bagLayout.setConstraints(credentialsPanel, bagConstraints);
		
		// With relative placement GridBagLayout places components in add order, so each label must
		// be added just before its field, and a row closes at the component whose constraints end
		// it.
		myPanel.add(serverLabel);
		myPanel.add(serverCombo);

		myPanel.add(hostLabel);
		myPanel.add(hostField);
		myPanel.add(portColonLabel);
		myPanel.add(portField);

		myPanel.add(urlLabel);
		myPanel.add(urlField);

		myPanel.add(repositoryLabel);
		myPanel.add(repositoryField);
		myPanel.add(svnPathLabel);
		myPanel.add(svnBrowseButton);
		myPanel.add(cvsPathLabel);
		myPanel.add(cvsBrowseButton);
		myPanel.add(connectionTypeLabel);
		myPanel.add(connectionTypeCombo);

		myPanel.add(serverHostLabel);
		myPanel.add(serverHostField);
		myPanel.add(repositoryPathLabel);
		myPanel.add(repositoryPathField);

		myPanel.add(portLabel);
		myPanel.add(portPanel);
		myPanel.add(perforcePathLabel);
		myPanel.add(perforceBrowseButton);
		myPanel.add(perforceHostLabel);
		myPanel.add(perforceHostField);
		myPanel.add(perforcePortColonLabel);
		myPanel.add(perforcePortField);
		
		myPanel.add(viewLocationLabel);
		myPanel.add(viewLocationBrowseButton);
		myPanel.add(cleartoolPathLabel);
		myPanel.add(cleartoolBrowseButton);
		
		myPanel.add(userNameLabel);
		myPanel.add(userNameField);
		myPanel.add(passwordLabel);
		myPanel.add(passwordField);
		myPanel.add(rememberPasswordBox);
		
		myPanel.add(accountLabel);
		myPanel.add(accountField);
		// The credentials panel goes last, as the bottom row of the grid.
		myPanel.add(credentialsPanel);
		
		/*
		 * this panel
		 */
		setLayout(new GridBagLayout());

		// The grid is inset 25 pixels on each side and sits under the header, which has 10 pixels
		// of space below it.
		Insets panelInsets=new Insets(0,25,0,25);
		add(label,new GridBagConstraints(0,0,1,1,1.0,0,GridBagConstraints.CENTER,GridBagConstraints.NONE,new Insets(2,0,10,0),0,0));
		// Only the grid stretches horizontally; the header keeps its preferred width, centered.
		add(myPanel, new GridBagConstraints(0, 1, 1, 1, 1.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, panelInsets, 0, 0));
	}


	public LoginDialog getSettings(){
		return settings;
	}


	/**
	 * update visibility and translation
	 */
	final void updateVisibility(){
		// The selection comes from loadConnection or from a user change in the combo.
		ServerComboItem item=(ServerComboItem)serverCombo.getSelectedItem();
		/*
		 * user name
		 */
		userNameLabel.setText(Messages.getInstance().translate("User name:"));
		userNameLabel.setDisplayedMnemonic('u');
		userNameLabel.setVisible(true);
		userNameField.setVisible(true);
		passwordLabel.setVisible(true);
		passwordField.setVisible(true);
		rememberPasswordBox.setVisible(true);
		/*
		 * others
		 */
		hostLabel.setVisible(false);
		hostField.setVisible(false);
		portColonLabel.setVisible(false);
		portField.setVisible(false);
		urlLabel.setVisible(false);
		urlField.setVisible(false);
		accountLabel.setVisible(false);
		accountField.setVisible(false);
		credentialsPanel.setVisible(false);
		webServerPanel.setVisible(false);
		repositoryLabel.setVisible(false);
		repositoryField.setVisible(false);
		svnPathLabel.setVisible(false);
		svnBrowseButton.setVisible(false);
		cvsPathLabel.setVisible(false);
		cvsBrowseButton.setVisible(false);
		connectionTypeLabel.setVisible(false);
		connectionTypeCombo.setVisible(false);
		serverHostLabel.setVisible(false);
		serverHostField.setVisible(false);
		repositoryPathLabel.setVisible(false);
		repositoryPathField.setVisible(false);
		portLabel.setVisible(false);
		portPanel.setVisible(false);
		perforcePathLabel.setVisible(false);
		perforceBrowseButton.setVisible(false);
		perforceHostLabel.setVisible(false);
		perforceHostField.setVisible(false);
		perforcePortColonLabel.setVisible(false);
		perforcePortField.setVisible(false);
		
		viewLocationLabel.setVisible(false);
		viewLocationBrowseButton.setVisible(false);
		cleartoolPathLabel.setVisible(false);
		cleartoolBrowseButton.setVisible(false);

		// activeStrategy is assigned only here; getRepositoryType, getServerInfo, onShow and
		// onLoginResult all read it.
		activeStrategy=item.strategy;
		activeStrategy.activate();
		// Hiding and showing rows changes the preferred size, so the dialog is asked to resize.
		settings.updateSizeLater();
	}
	
	
	/**
	 * Runs from LayoutRefreshTask after the credentials panel toggles: it lays out this panel,
	 * then asks the dialog to resize.
	 */
	final void refreshLayout(){
		doLayout();
		settings.updateSizeLater();
	}


	/**
	 * create the browse button
	 */
	private JComponent createBrowseButton(JTextField textField){
		// Filters stay null off Windows, so no filter is passed there.
		FileFilter[] filters=null;
		if(PlatformCheck.isWindows()){
			filters=new FileFilter[]{
				new ExecutableFileFilter(this)
			};
		}
		return BrowseButtons.create(this,textField, false, filters);
	}

	
	
	public JLabel getUserNameLabel(){
		return userNameLabel;
	}
	public JTextField getUserNameField(){
		return userNameField;
	}
	public JLabel getPasswordLabel(){
		return passwordLabel;
	}
	public JPasswordField getPasswordField(){
		return passwordField;
	}
	public JCheckBox getRememberPasswordBox(){
		return rememberPasswordBox;
	}
	public JLabel getHostLabel(){
		return hostLabel;
	}
	public JTextField getHostField(){
		return hostField;
	}
	public JLabel getPortColonLabel(){
		return portColonLabel;
	}
	public JTextField getPortField(){
		return portField;
	}
	public JLabel getUrlLabel(){
		return urlLabel;	
	}
	public JTextField getUrlField(){
		return urlField;
	}
	public JLabel getAccountLabel(){
		return accountLabel;
	}
	public JTextField getAccountField(){
		return accountField;
	}
	public Component getCredentialsPanel() {
		return credentialsPanel;
	}
	/**
	 * These accessors hand out the proxy settings panel's checkbox, host field and port field
	 * under credential names.
	 */
	public JCheckBox getCredentialsCheckBox() {
		return credentialsPanel.getUseProxyCheckBox();
	}
	public JTextField getCredentialsField(){
		return credentialsPanel.getHostField();
	}
	public JTextField getCredentialsExtraField(){
		return credentialsPanel.getPortField();
	}
	public JCheckBox getWebServerCheckBox() {
		return webServerCheckBox;
	}
	public JPanel getWebServerPanel() {
		return webServerPanel;
	}
	public JLabel getRepositoryLabel() {
		return repositoryLabel;
	}
	public JTextField getRepositoryField() {
		return repositoryField;
	}
	public JLabel getSvnPathLabel() {
		return svnPathLabel;
	}
	public JTextField getSvnPathField() {
		return svnPathField;
	}
	public JComponent getSvnBrowseButton() {
		return svnBrowseButton;
	}
	public JLabel getCvsPathLabel() {
		return cvsPathLabel;
	}
	public JTextField getCvsPathField() {
		return cvsPathField;
	}
	public JComponent getCvsBrowseButton() {
		return cvsBrowseButton;
	}
	public JLabel getConnectionTypeLabel() {
		return connectionTypeLabel;
	}
	public JComboBox getConnectionTypeCombo() {
		return connectionTypeCombo;
	}
	public JLabel getServerHostLabel() {
		return serverHostLabel;
	}
	public JTextField getServerHostField() {
		return serverHostField;
	}
	public JLabel getRepositoryPathLabel() {
		return repositoryPathLabel;
	}
	public JTextField getRepositoryPathField() {
		return repositoryPathField;
	}
	public JLabel getPortLabel() {
		return portLabel;
	}
	public JRadioButton getDefaultPortRadio() {
		return defaultPortRadio;
	}
	public JRadioButton getCustomPortRadio() {
		return customPortRadio;
	}
	public JTextField getPortNumberField() {
		return portNumberField;
	}
	public JPanel getPortPanel() {
		return portPanel;
	}
	public JLabel getPerforcePathLabel() {
		return perforcePathLabel;
	}
	public JTextField getPerforcePathField() {
		return perforcePathField;
	}
	public JComponent getPerforceBrowseButton() {
		return perforceBrowseButton;
	}
	public JLabel getPerforceHostLabel() {
		return perforceHostLabel;
	}
	public JTextField getPerforceHostField() {
		return perforceHostField;
	}
	public JLabel getPerforcePortColonLabel() {
		return perforcePortColonLabel;
	}
	public JTextField getPerforcePortField() {
		return perforcePortField;
	}
	public JLabel getViewLocationLabel() {
		return viewLocationLabel;
	}
	public JTextField getViewLocationField() {
		return viewLocationField;
	}
	public JComponent getViewLocationBrowseButton() {
		return viewLocationBrowseButton;
	}
	public JLabel getCleartoolPathLabel() {
		return cleartoolPathLabel;
	}
	public JTextField getCleartoolPathField() {
		return cleartoolPathField;
	}
	public JComponent getCleartoolBrowseButton() {
		return cleartoolBrowseButton;
	}
	/**
	 * The dialog gets this panel as the top part and the web-server panel, kept outside the grid,
	 * as the bottom part.
	 */
	public Component getTopComponent(){
		return this;
	}
	public Component getBottomComponent(){
		return webServerPanel;
	}

	public void onShow(){
		// Reruns updateVisibility so the active strategy is activated again before it refreshes.
		updateVisibility();
		activeStrategy.refresh();
	}
	
	/**
	 * get current repository type.
	 */
	public int getRepositoryType(){
		return activeStrategy.getType();
	}
	
	/**
	 * get current repository server info.
	 */
	public RepositoryInfo getServerInfo(){
		ServerStrategy handler=activeStrategy;
		// The strategy creates the connection object; the shared credentials are set next and
		// saveConnection runs last, so it sees them when it adds its own fields.
		RepositoryInfo remember=handler.createConnection();
		// The user name is trimmed, e.g. " bob " becomes "bob", while the password is kept exactly
		// as typed.
		String userName=userNameField.getText().trim();
		String password=new String(passwordField.getPassword());
		boolean rememberPassword=rememberPasswordBox.isSelected();
		remember.setUserName(userName);
		remember.setPassword(password);
		remember.setRememberPassword(rememberPassword);
		handler.saveConnection(remember);
		return remember;
	}
	
	public void onLoginResult(LoginResult result){
		// The login result goes only to the active strategy.
		if(!activeStrategy.handleLoginResult(result)){
		}
	}

}
