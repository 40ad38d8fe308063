/*
 * Icon button whose click calls showNext; on the last state, refresh swaps its images to the exit
 * set.
 */
package app.ui;

class NextButton extends PlaybackIconButton {

   NextButton(PlaybackPanel owner, String iconPath, String hoverIconPath, String pressedIconPath) {
      super(owner, iconPath, hoverIconPath, pressedIconPath);
      this.owner = owner;
   }
   
   @Override
   protected void onClick() {
      owner.showNext();
   }

   final PlaybackPanel owner;
}
