/*
 * Steps through a sequence of playback states built from a StateSource's document, showing each as
 * a diagram preview with previous, annotation-toggle and next buttons plus keyboard shortcuts.
 * build creates the states, controls and key bindings once. Each move between states changes
 * stateIndex and calls refresh, which updates the buttons and starts a RenderStateThread to render
 * the current state into the preview. Subclasses supply the state source and the exit behaviour;
 * reset discards everything so build can run again.
 */
package app.ui;

import java.awt.Color;
import java.awt.Cursor;
import java.awt.event.KeyEvent;

import javax.swing.ActionMap;
import javax.swing.InputMap;
import javax.swing.JPanel;
import javax.swing.KeyStroke;

public abstract class PlaybackPanel extends JPanel {

   public PlaybackPanel() {
      super();
      setBackground(new Color(0x43, 0x54, 0x65));
      // With a null layout, children go exactly where doLayout puts them.
      setLayout(null);
      addMouseListener(new PlaybackMouseListener(this));
   }
   
   @Override
   public void addNotify() {
      super.addNotify();
      if (built && preview != null) {
         preview.requestFocus();
      }
   }

   @Override
   public void doLayout() {
      if (built) {
         final int PANEL_WIDTH = getWidth();
         final int PANEL_HEIGHT = getHeight();

         previousButton.setLocation(MARGIN, PANEL_HEIGHT - MARGIN - previousButton.getHeight());
         annotationButton.setLocation(previousButton.getX() + previousButton.getWidth() + 6, previousButton.getY());
         nextButton.setLocation(annotationButton.getX() + annotationButton.getWidth() + 6, previousButton.getY());
         preview.setBounds(INSET, INSET, PANEL_WIDTH - 2 * INSET, PANEL_HEIGHT - 2 * INSET);
      }
   }

   private KeyStroke escapeKey() {
      return KeyStroke.getKeyStroke(KeyEvent.VK_ESCAPE, 0);
   }

   private KeyStroke homeKey() {
      return KeyStroke.getKeyStroke(KeyEvent.VK_HOME, 0);
   }

   private KeyStroke endKey() {
      return KeyStroke.getKeyStroke(KeyEvent.VK_END, 0);
   }

   private KeyStroke leftKey() {
      return KeyStroke.getKeyStroke(KeyEvent.VK_LEFT, 0);
   }

   private KeyStroke rightKey() {
      return KeyStroke.getKeyStroke(KeyEvent.VK_RIGHT, 0);
   }

   private KeyStroke pageUpKey() {
      return KeyStroke.getKeyStroke(KeyEvent.VK_PAGE_UP, 0);
   }

   private KeyStroke pageDownKey() {
      return KeyStroke.getKeyStroke(KeyEvent.VK_PAGE_DOWN, 0);
   }

   protected abstract void onExit();
   
   /**
    * Runs once until reset. States come from the source's document through StateBuilder and stay
    * null when there is no source or document. The buttons and preview must be added before
    * refresh, which dereferences them.
    */
   public void build() {
      if (!built) {
         installKeyBindings();
         stateIndex = 0;
         StateSource stateSource = getStateSource();
         if (stateSource != null) {
            Document doc = stateSource.getDocument();
            if (doc != null) {
               StateBuilder stateBuilder = new StateBuilder();
               states = stateBuilder.buildStates(doc, stateSource.getContext());
            }
         }
         add(previousButton = new PreviousButton(this, "icons/VPUML/toolbar/UeXceler/PreviousScreen.png",
                                                 "icons/VPUML/toolbar/UeXceler/PreviousScreenMouseOver.png",
                                                 "icons/VPUML/toolbar/UeXceler/PreviousScreenMousePressed.png"));
         add(annotationButton = new AnnotationToggleButton(this));
         add(nextButton = new NextButton(this, "icons/VPUML/toolbar/UeXceler/NextScreen.png",
                                         "icons/VPUML/toolbar/UeXceler/NextScreenMouseOver.png",
                                         "icons/VPUML/toolbar/UeXceler/NextScreenMousePressed.png"));
         add(preview = new DiagramPreview(this));
         
         // Rendering starts only when there is at least one state. refresh runs while built is
         // still false, so it shows the wait cursor, which the render thread resets when done.
         if (states != null && states.length > 0) {
            refresh();
         }
                  
         built = true;
      }
   }

   protected abstract StateSource getStateSource();

   private void installKeyBindings() {
      InputMap inputMap = getInputMap(WHEN_ANCESTOR_OF_FOCUSED_COMPONENT);
      ActionMap actionMap = getActionMap();
      // Each keystroke maps to an action name bound to an action; removeKeyBindings must remove
      // the same keys and names to undo this.
      inputMap.put(escapeKey(), CLOSE_ACTION);
      actionMap.put(CLOSE_ACTION, new ExitAction(this));

      inputMap.put(leftKey(), PREVIOUS_ACTION);
      inputMap.put(pageUpKey(), PREVIOUS_ACTION);
      actionMap.put(PREVIOUS_ACTION, new PreviousAction(this));

      inputMap.put(rightKey(), NEXT_ACTION);
      inputMap.put(pageDownKey(), NEXT_ACTION);
      actionMap.put(NEXT_ACTION, new NextAction(this));
      
      inputMap.put(homeKey(), FIRST_ACTION);
      actionMap.put(FIRST_ACTION, new FirstAction(this));
      
      inputMap.put(endKey(), LAST_ACTION);
      actionMap.put(LAST_ACTION, new LastAction(this));
   }
   
   /**
    * There is no bounds check here. PreviousAction checks hasPreviousState first, and
    * PreviousButton clicks arrive only while refresh keeps that button enabled.
    */
   final void showPrevious() {
      stateIndex--;
      refresh();
   }

   /**
    * On the last state, or with no states, Next exits rather than stepping, which matches the exit
    * icon refresh puts on the button.
    */
   final void showNext() {
      if (hasNextState()) {
         stepForward();
      }
      else {
         onExit();
      }
   }

   private void stepForward() {
      stateIndex++;
      refresh();
   }

   final boolean hasNextState() {
      // True only when a state exists after stateIndex; with one state, index 0 is already the
      // last.
      return states != null && stateIndex < states.length - 1;
   }

   final String getStateName(PlaybackState state) {
      return state.getName();
   }

   /**
    * Needs build to have created the buttons. The tooltips name the neighbouring state, which is
    * indexed only when hasNextState or the enabled previous button guarantees it exists.
    */
   final void refresh() {
      previousButton.setEnabled(hasPreviousState());

      Messages messages = Messages.getInstance();
      if (hasNextState()) {
         // All three paths are reset along with the icon, so later hover and press events load
         // images from the same set.
         nextButton.setNormalIconPath("icons/VPUML/toolbar/UeXceler/NextScreen.png");
         nextButton.setIcon(IconLoader.getIcon("icons/VPUML/toolbar/UeXceler/NextScreen.png"));
         nextButton.setHoverIconPath("icons/VPUML/toolbar/UeXceler/NextScreenMouseOver.png");
         nextButton.setPressedIconPath("icons/VPUML/toolbar/UeXceler/NextScreenMousePressed.png");
         nextButton.setToolTipText(messages.format("Show Next State \"{0}\"", getStateName(states[stateIndex + 1])));
      }
      else {
         nextButton.setNormalIconPath("icons/VPUML/toolbar/UeXceler/Exit.png");
         nextButton.setIcon(IconLoader.getIcon("icons/VPUML/toolbar/UeXceler/Exit.png"));
         nextButton.setHoverIconPath("icons/VPUML/toolbar/UeXceler/ExitMosueOver.png");
         nextButton.setPressedIconPath("icons/VPUML/toolbar/UeXceler/ExitMousePressed.png");
         nextButton.setToolTipText(messages.getText("Exit Playback"));
      }
      nextButton.repaint();
      previousButton.setToolTipText(previousButton.isEnabled()? messages.format("Show Previous State \"{0}\"", getStateName(states[stateIndex - 1])) : messages.getText("No Previous State"));
      // Renders only for a valid index; the wait cursor appears only for the first render during
      // build.
      if (states != null && stateIndex >= 0 && stateIndex < states.length) {
         if (!built) {
            setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
         }
         new RenderStateThread(this).start();
      }
   }

   final boolean hasPreviousState() {
      // Both PreviousAction and the previous button's enabled state depend on this check.
      return stateIndex > 0 && states != null && states.length > 0;
   }

   /**
    * Drops the controls, preview and states and removes the bindings so a later build starts
    * fresh. stateIndex is left as is, but build sets it back to 0.
    */
   public void reset() {
      if (built) {
         built = false;
         nextButton = null;
         previousButton = null;
         annotationButton = null;
         rendering = false;
         preview = null;
         states = null;
         
         removeAll();
         removeKeyBindings();
      }
   }

   private void removeKeyBindings() {
      InputMap inputMap = getInputMap(WHEN_ANCESTOR_OF_FOCUSED_COMPONENT);
      ActionMap actionMap = getActionMap();
      inputMap.remove(escapeKey());
      actionMap.remove(CLOSE_ACTION);

      inputMap.remove(leftKey());
      inputMap.remove(pageUpKey());
      actionMap.remove(PREVIOUS_ACTION);

      inputMap.remove(rightKey());
      inputMap.remove(pageDownKey());
      actionMap.remove(NEXT_ACTION);
      
      inputMap.remove(homeKey());
      actionMap.remove(FIRST_ACTION);
      
      inputMap.remove(endKey());
      actionMap.remove(LAST_ACTION);
   }
   
   // state
   private boolean built = false;
   /**
    * Null until build finds a document, and again after reset.
    */
   PlaybackState[] states;
   /**
    * Shared with the key actions and RenderStateThread, which reads states at this index.
    */
   int stateIndex = 0;

   /**
    * Set by RenderStateThread while it runs; icon button clicks are ignored while it is true.
    */
   boolean rendering = false;

   // controls & detail panels
   private PlaybackIconButton previousButton;
   private PlaybackIconButton nextButton;
   AnnotationToggleButton annotationButton;
   DiagramPreview preview;
   
   // constants
   private static final int MARGIN = 10;
   /**
    * Gap kept around the preview on every side.
    */
   private static final int INSET = 36;
   
   private static final String CLOSE_ACTION = "CloseAction";
   private static final String FIRST_ACTION = "FirstAction";
   private static final String PREVIOUS_ACTION = "PreviousAction";
   private static final String NEXT_ACTION = "NextAction";
   private static final String LAST_ACTION = "LastAction";
}
