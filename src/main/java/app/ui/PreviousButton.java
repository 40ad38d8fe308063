/*
 * Icon button whose click steps back one state; refresh disables it on the first state, which
 * blocks its clicks.
 */
package app.ui;

class PreviousButton extends PlaybackIconButton {

   PreviousButton(PlaybackPanel owner, String iconPath, String hoverIconPath, String pressedIconPath) {
      super(owner, iconPath, hoverIconPath, pressedIconPath);
      this.owner = owner;
   }
   
   @Override
   protected void onClick() {
      owner.showPrevious();
   }

   final PlaybackPanel owner;
}
