/*
 * Builds the tool set for an Android wireframe canvas and widens which mouse events count as
 * hitting a tool. createTools returns five tool groups: input, button, display, list and
 * container. Each group lists the same sixteen element types in the same order and differs only in
 * the weight it gives each type. A pointer hit counts when the parent's own test succeeds or when
 * findToolAt finds a tool under the pointer. Both overrides are final, so subclasses cannot change
 * the groups or the hit rule.
 */
package app.ui;

import java.awt.event.MouseEvent;

import javax.swing.JFrame;

/**
 * Abstract, so only subclasses are instantiated. It adds nothing to WireframeCanvas except the
 * tool groups and the hit rule, and its constructor passes every argument through unchanged.
 */
abstract class AndroidWireframeToolSet extends WireframeCanvas {

    protected AndroidWireframeToolSet(EditorTool editorTool, JFrame frame,
                                      ModelContext3 modelContext2, ViewMode drawMode) {
        super(editorTool, frame, modelContext2, drawMode);
    }

    /**
     * The || short-circuits, so findToolAt is only consulted when the parent's test fails. A null
     * from findToolAt means no tool is at that point and the method returns false.
     */
    @Override
    protected final boolean hitTestTools(MouseEvent mouseEvent) {
        return super.hitTestTools(mouseEvent) ||
                this.findToolAt(mouseEvent.getPoint()) != null;
    }

    /**
     * Each call builds fresh groups and a fresh seek bar icon. Within one call, that one icon
     * instance goes to all five seek bar entries. The other fifteen types use the two-argument
     * ToolWeight form and carry no icon of their own.
     */
    @Override
    protected final ToolGroup[] createTools() {
        //the seek bar entries share one icon
        ToolIcon seekBarIcon = new ToolIcon(
                Messages.getInstance().getString("Seek Bar"),
                IconLoader.loadIcon("icons/VPUML/diagram/wireframediagram/android/SeekBar.png"),
                "WFAndroidSeekBar");
        // Weights are plain doubles per group, so one type ranks differently from group to group.
        // List and grid views get 5.0 in the list group but 1.0 in the input group. In the
        // container group every type stays at 2.0 or below except list and grid views at 4.0. All
        // five arrays list the same types in the same order.
        return new ToolGroup[] {
                new InputToolGroup(this, new ToolWeight[] {
                        new ToolWeight("WFAndroidImage", 2.0),
                        new ToolWeight("WFWebLabel", 2.0),
                        new ToolWeight("WFAndroidTextField", 5.0),
                        new ToolWeight("WFAndroidButton", 3.0),
                        new ToolWeight("WFAndroidToggleButton", 3.0),
                        new ToolWeight("WFAndroidSwitch", 3.0),
                        new ToolWeight("WFAndroidCheckBox", 5.0),
                        new ToolWeight("WFAndroidRadioButton", 1.0),
                        new ToolWeight("WFAndroidSpinner", 5.0),
                        new ToolWeight("WFAndroidProgress", 2.0),
                        new ToolWeight("WFAndroidProgressBar", 5.0),
                        new ToolWeight("WFAndroidSeekBar", 5.0, seekBarIcon),
                        new ToolWeight("WFAndroidRankingStar", 4.0),
                        new ToolWeight("WFWebPanel", 3.0),
                        new ToolWeight("WFAndroidListView", 1.0),
                        new ToolWeight("WFAndroidGridView", 1.0),
                }),
                new ButtonToolGroup(this, new ToolWeight[] {
                        new ToolWeight("WFAndroidImage", 4.0),
                        new ToolWeight("WFWebLabel", 4.0),
                        new ToolWeight("WFAndroidTextField", 4.5),
                        new ToolWeight("WFAndroidButton", 5.0),
                        new ToolWeight("WFAndroidToggleButton", 5.0),
                        new ToolWeight("WFAndroidSwitch", 5.0),
                        new ToolWeight("WFAndroidCheckBox", 3.0),
                        new ToolWeight("WFAndroidRadioButton", 3.0),
                        new ToolWeight("WFAndroidSpinner", 4.0),
                        new ToolWeight("WFAndroidProgress", 3.0),
                        new ToolWeight("WFAndroidProgressBar", 4.0),
                        new ToolWeight("WFAndroidSeekBar", 4.0, seekBarIcon),
                        new ToolWeight("WFAndroidRankingStar", 5.0),
                        new ToolWeight("WFWebPanel", 2.0),
                        new ToolWeight("WFAndroidListView", 2.0),
                        new ToolWeight("WFAndroidGridView", 2.0),
                }),
                new DisplayToolGroup(this, new ToolWeight[] {
                        new ToolWeight("WFAndroidImage", 5.0),
                        new ToolWeight("WFWebLabel", 5.0),
                        new ToolWeight("WFAndroidTextField", 3.0),
                        new ToolWeight("WFAndroidButton", 4.0),
                        new ToolWeight("WFAndroidToggleButton", 4.0),
                        new ToolWeight("WFAndroidSwitch", 4.0),
                        new ToolWeight("WFAndroidCheckBox", 4.0),
                        new ToolWeight("WFAndroidRadioButton", 5.0),
                        new ToolWeight("WFAndroidSpinner", 3.0),
                        new ToolWeight("WFAndroidProgress", 4.5),
                        new ToolWeight("WFAndroidProgressBar", 3.0),
                        new ToolWeight("WFAndroidSeekBar", 3.0, seekBarIcon),
                        new ToolWeight("WFAndroidRankingStar", 3.0),
                        new ToolWeight("WFWebPanel", 5.0),
                        new ToolWeight("WFAndroidListView", 3.0),
                        new ToolWeight("WFAndroidGridView", 3.0),
                }),
                new ListToolGroup(this, new ToolWeight[] {
                        new ToolWeight("WFAndroidImage", 3.0),
                        new ToolWeight("WFWebLabel", 3.0),
                        new ToolWeight("WFAndroidTextField", 2.0),
                        new ToolWeight("WFAndroidButton", 2.0),
                        new ToolWeight("WFAndroidToggleButton", 2.0),
                        new ToolWeight("WFAndroidSwitch", 2.0),
                        new ToolWeight("WFAndroidCheckBox", 2.0),
                        new ToolWeight("WFAndroidRadioButton", 4.0),
                        new ToolWeight("WFAndroidSpinner", 2.0),
                        new ToolWeight("WFAndroidProgress", 5.0),
                        new ToolWeight("WFAndroidProgressBar", 2.0),
                        new ToolWeight("WFAndroidSeekBar", 2.0, seekBarIcon),
                        new ToolWeight("WFAndroidRankingStar", 2.0),
                        new ToolWeight("WFWebPanel", 4.0),
                        new ToolWeight("WFAndroidListView", 5.0),
                        new ToolWeight("WFAndroidGridView", 5.0),
                }),
                new ContainerToolGroup(this, new ToolWeight[] {
                        new ToolWeight("WFAndroidImage", 1.5),
                        new ToolWeight("WFWebLabel", 1.0),
                        new ToolWeight("WFAndroidTextField", 1.0),
                        new ToolWeight("WFAndroidButton", 1.0),
                        new ToolWeight("WFAndroidToggleButton", 1.0),
                        new ToolWeight("WFAndroidSwitch", 1.0),
                        new ToolWeight("WFAndroidCheckBox", 1.0),
                        new ToolWeight("WFAndroidRadioButton", 2.0),
                        new ToolWeight("WFAndroidSpinner", 1.0),
                        new ToolWeight("WFAndroidProgress", 1.0),
                        new ToolWeight("WFAndroidProgressBar", 1.0),
                        new ToolWeight("WFAndroidSeekBar", 1.0, seekBarIcon),
                        new ToolWeight("WFAndroidRankingStar", 1.0),
                        new ToolWeight("WFWebPanel", 1.5),
                        new ToolWeight("WFAndroidListView", 4.0),
                        new ToolWeight("WFAndroidGridView", 4.0),
                }),
        };
    }

}
