package app.ui;

import java.awt.Component;

/**
 * A list panel that edits an element's human resources, chosen from a HumanResourceProvider.
 */
public class HumanResourceSelectionDialog extends ModelElementListPanel {

	public HumanResourceSelectionDialog(CellComponentSpec spec, HumanResourceProvider provider, ModelContext3 model,
			Component parent, EditorTool tool, AbstractEditorBase editor, FontProvider font) {
		// The list's title goes through Messages. The editor and font provider are set after the
		// base constructor.
		super(spec, provider, model, Messages.getInstance().translate("Human Resources"), parent, tool, null, null);
		setEditor(editor);
		setFontProvider(font);
	}
}
