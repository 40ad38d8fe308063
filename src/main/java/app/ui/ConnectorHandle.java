/*
 * Draggable 40 by 40 translucent blue raised-bevel square marking one end of a connector line.
 */
package app.ui;

import java.awt.Color;

import javax.swing.BorderFactory;
import javax.swing.JPanel;

public class ConnectorHandle extends JPanel
 {
 public ConnectorHandle()
 {
 setSize(40, 40) ;
 setBackground(new Color(102, 102, 255, 50)) ;
 setOpaque(true) ;
 setBorder(BorderFactory.createRaisedBevelBorder()) ;
 }
 }
