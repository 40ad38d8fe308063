/*
 * Keeps a stack of Frame objects split into nested scopes: count is the number of frames held,
 * mark is the count when the current scope opened, and marks saves each outer scope's mark.
 * openMark starts a scope, closeMark pops its frames, and finish either folds them into a target
 * frame or just leaves the scope.
 */
package app.ui;

import java.util.Stack;

class NodeStack {
    private Stack frames = new Stack();
    // Saved values of mark, one per open scope.
    private Stack marks = new Stack();
    private int count = 0;
    private int mark = 0;
    private boolean complete;

    boolean isComplete() {
        return this.complete;
    }

    void clear() {
        this.frames.removeAllElements();
        this.marks.removeAllElements();
        this.count = 0;
        this.mark = 0;
    }

    Frame bottom() {
        return (Frame) this.frames.elementAt(0);
    }

    void push(Frame f) {
        this.frames.push(f);
        this.count++;
    }

    Frame pop() {
        this.count--;
        if (this.count < this.mark) {
            this.mark = ((Integer) this.marks.pop()).intValue();
        }
        return (Frame) this.frames.pop();
    }

    Frame peek() {
        return (Frame) this.frames.peek();
    }

    /**
     * Counts only frames pushed since the current scope opened; with 5 frames and mark 3 it
     * returns 2.
     */
    int depth() {
        return this.count - this.mark;
    }

    void closeMark(Frame f) {
        while (this.count > this.mark) {
            pop();
        }
        this.mark = ((Integer) this.marks.pop()).intValue();
    }

    void openMark(Frame f) {
        this.marks.push(new Integer(this.mark));
        this.mark = this.count;
        f.open();
    }

    void collapse(Frame target, int offset) {
        this.mark = ((Integer) this.marks.pop()).intValue();
        while (offset-- > 0) {
            Frame f = pop();
            f.setParent(target);
            target.addChild(f, offset);
        }
        target.close();
        push(target);
        this.complete = true;
    }

    void finish(Frame target, boolean collapse) {
        // With depth 3, the top frame is added at index 2, then 1, then 0, so children keep push
        // order before target is pushed in their place.
        if (collapse) {
            int offset = depth();
            this.mark = ((Integer) this.marks.pop()).intValue();
            while (offset-- > 0) {
                Frame f = pop();
                f.setParent(target);
                target.addChild(f, offset);
            }
            target.close();
            push(target);
            this.complete = true;
            return;
        }
        this.mark = ((Integer) this.marks.pop()).intValue();
        this.complete = false;
    }
}
