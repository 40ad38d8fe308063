/*
 * Wraps a Step as an item model whose id and model type mark that step's control end.
 */
package ui;

import app.ui.Step;

public class StepControlEnd extends ItemModel {

    private Step step;
    public StepControlEnd(Step step){
        this.step = step;
    }

    public Step getStep() {
        return step;
    }

    @Override
    public String getId(){
        // Suffixing keeps ids distinct from the step's own id, e.g. "s1" becomes
        // "s1-StepControlEnd".
        return step.getId() + "-StepControlEnd";
    }

    @Override
    public String getModelType(){
        return "StepControlEnd";
    }
}
