package app.ui;

class NumberFieldCommitTask implements Runnable {
    final NumberFieldFocusListener listener;

    NumberFieldCommitTask(final NumberFieldFocusListener l) {
        super();
        this.listener = l;
    }

    /**
     * An empty field becomes "0" in both the field and the panel value. Any other text is copied
     * unchecked, and validateInput checks it later.
     */
    public void run() {
        // If the field contains an empty string, set it to zero.
        final String value = this.listener.field.getText();
        if (value.length() == 0) {
            this.listener.panel.value = "0";
            this.listener.field.setText("0");
        }
        else {
            this.listener.panel.value = value;
        }
    }
}
