/*
 * Holds the state of a suspended call into SuspendingTask.execute. invokeStep stores the resumed
 * value, sets the top bit of label and re-enters execute with this object.
 */
package unnamed;

public final class ContinuationState extends SuspendStep {
    public SuspendingTask context;
    public Object result;
    public final SuspendingTask owner;
    public int label;

    public ContinuationState(SuspendingTask owner, SuspendStep completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeStep(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return owner.execute(this);
    }
}
